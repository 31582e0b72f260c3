/*
 * Opens the asset-bundled database named "log1", at schema version 1, through SQLiteAssetHelper.
 */
package com.ixdetix.calculation.logaritham;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseHelper extends SQLiteAssetHelper {

    public DatabaseHelper(Context context) {
        super(context,"log1",null,1);
    }
}
