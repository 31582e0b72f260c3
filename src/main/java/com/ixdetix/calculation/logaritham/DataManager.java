/*
 * Gives the app one shared access point to the bundled SQLite database and reads its data table
 * into Entry objects. Callers open the database, read, then close, in that order, because
 * getEntries needs the database field that openDatabase sets.
 */
package com.ixdetix.calculation.logaritham;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DataManager{
    SQLiteOpenHelper helper;
    SQLiteDatabase database;
    private static DataManager sInstance;

    public DataManager(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * Only the first call's context builds the helper, and contexts passed to later calls are
     * ignored.
     */
    public static DataManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DataManager(context);
        }
        return sInstance;
    }

    public SQLiteDatabase openDatabase(){
        // With SQLiteAssetHelper, the bundled database is copied from the app's assets on first
        // open.
        database = helper.getWritableDatabase();
        return database;
    }

    public void close(){
        // Does nothing if openDatabase never ran.
        if (database != null)
            database.close();
    }

    /**
     * Requires openDatabase to have run first, otherwise database is null. Returns an empty list
     * when the table has no rows. The "file" column is read into page.
     */
    public List<Entry> getEntries(){
        String sql = "select * from data";
        Cursor cursor = database.rawQuery(sql,null);
        List<Entry> list = new ArrayList<>();
        // moveToFirst places the cursor on the first row, so the do-while reads that row before
        // advancing.
        if(cursor.getCount()!=0&&cursor.moveToFirst()){
            do{
                Entry entry=new Entry();
                entry.id = cursor.getString(cursor.getColumnIndex("id"));
                entry.name = cursor.getString(cursor.getColumnIndex("name"));
                entry.page = cursor.getString(cursor.getColumnIndex("file"));
                list.add(entry);
            }while(cursor.moveToNext());
        }
        // The cursor is closed before returning, since the Entry objects already hold their own
        // strings.
        cursor.close();
        return list;
    }
}
