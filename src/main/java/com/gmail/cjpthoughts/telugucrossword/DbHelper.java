/*
 * Same SQLiteOpenHelper pattern as the crossword helper, but for a separate myDb.db file whose
 * single table holds an auto-numbered _id and one text column, myColumn.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;
    static final String DATABASE_NAME = "myDb.db";
    public static final String TABLE_NAME = "myTable";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME , null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL( "CREATE TABLE " + TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "myColumn TEXT " +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns the new _id, or -1 if the insert fails.
     */
    public long insertRecord(ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        return db.insert(TABLE_NAME, null, values);
    }

    public long updateRecord(ContentValues values, long id) {
        return getWritableDatabase().update(TABLE_NAME, values, "_id="+id, null);

    }
    /**
     * The cursor holds at most one row, because _id is the primary key, and the caller must close
     * it.
     */
    public Cursor queryRecord(long id) {
        SQLiteDatabase db = getReadableDatabase();
        String selectQuery = "SELECT  * from " + TABLE_NAME + " where _id=" + String.valueOf(id);
        return db.rawQuery(selectQuery, null);
    }
}
