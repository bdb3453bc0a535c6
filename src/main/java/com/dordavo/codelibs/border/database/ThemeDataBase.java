package com.dordavo.codelibs.border.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The themes database. Its callers create the Themes table themselves (CREATE TABLE IF NOT EXISTS
 * through queryData), so onCreate has nothing to do.
 */
public class ThemeDataBase extends SQLiteOpenHelper {

    public ThemeDataBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs one SQL statement that returns no rows.
     */
    public void queryData(String sql) {
        getWritableDatabase().execSQL(sql);
    }

    /**
     * Runs one SQL statement that returns no rows, with bindArgs as the values of its ? marks.
     */
    public void queryData(String sql, Object[] bindArgs) {
        getWritableDatabase().execSQL(sql, bindArgs);
    }

    /**
     * Every row of Themes, in Id order.
     */
    public Cursor getAllData() {
        return getReadableDatabase().rawQuery("SELECT * FROM Themes ORDER BY Id", null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
