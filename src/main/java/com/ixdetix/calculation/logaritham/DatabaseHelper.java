package com.ixdetix.calculation.logaritham;

import android.content.Context;

/**
 * Opens the database named "log1" at schema version 1 through the superclass.
 */
public class DatabaseHelper extends b.c.a.a_2 {

    public DatabaseHelper(Context context) {
        super(context,"log1",null,1);
    }
}
