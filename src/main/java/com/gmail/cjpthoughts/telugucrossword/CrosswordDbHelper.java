/*
 * Opens the crossword.db SQLite file with one table whose rows are an auto-numbered _id plus 64
 * text columns, v1 to v64. Callers insert, update and read a single row by _id through the three
 * record methods. onCreate runs only when the database file does not exist yet, so schema edits
 * here leave files that were already created unchanged.
 */
package com.gmail.cjpthoughts.telugucrossword;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CrosswordDbHelper extends SQLiteOpenHelper {

    /**
     * The framework compares this with the version stored in the file, and a higher value makes it
     * call onUpgrade.
     */
    private static final int DATABASE_VERSION = 1;
    static final String DATABASE_NAME = "crossword.db";
    public static final String TABLE_NAME = "crossWords";

    public CrosswordDbHelper(Context context) {
        super(context, DATABASE_NAME , null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL( "CREATE TABLE " + TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "v1 TEXT, " +
                "v2 TEXT, " +
                "v3 TEXT, " +
                "v4 TEXT, " +
                "v5 TEXT, " +
                "v6 TEXT, " +
                "v7 TEXT, " +
                "v8 TEXT, " +
                "v9 TEXT, " +
                "v10 TEXT, " +
                "v11 TEXT, " +
                "v12 TEXT, " +
                "v13 TEXT, " +
                "v14 TEXT, " +
                "v15 TEXT, " +
                "v16 TEXT, " +
                "v17 TEXT, " +
                "v18 TEXT, " +
                "v19 TEXT, " +
                "v20 TEXT, " +
                "v21 TEXT, " +
                "v22 TEXT, " +
                "v23 TEXT, " +
                "v24 TEXT, " +
                "v25 TEXT, " +
                "v26 TEXT, " +
                "v27 TEXT, " +
                "v28 TEXT, " +
                "v29 TEXT, " +
                "v30 TEXT, " +
                "v31 TEXT, " +
                "v32 TEXT, " +
                "v33 TEXT, " +
                "v34 TEXT, " +
                "v35 TEXT, " +
                "v36 TEXT, " +
                "v37 TEXT, " +
                "v38 TEXT, " +
                "v39 TEXT, " +
                "v40 TEXT, " +
                "v41 TEXT, " +
                "v42 TEXT, " +
                "v43 TEXT, " +
                "v44 TEXT, " +
                "v45 TEXT, " +
                "v46 TEXT, " +
                "v47 TEXT, " +
                "v48 TEXT, " +
                "v49 TEXT, " +
                "v50 TEXT, " +
                "v51 TEXT, " +
                "v52 TEXT, " +
                "v53 TEXT, " +
                "v54 TEXT, " +
                "v55 TEXT, " +
                "v56 TEXT, " +
                "v57 TEXT, " +
                "v58 TEXT, " +
                "v59 TEXT, " +
                "v60 TEXT, " +
                "v61 TEXT, " +
                "v62 TEXT, " +
                "v63 TEXT, " +
                "v64 TEXT " +
                ");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns the new row's _id, or -1 if the insert fails. Keys in values must name existing
     * columns.
     */
    public long insertRecord(ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        return db.insert(TABLE_NAME, null, values);
    }

    /**
     * Returns the number of rows that matched id, so 0 means there is no such row; only the
     * columns present in values change.
     */
    public long updateRecord(ContentValues values, long id) {
        return getWritableDatabase().update(TABLE_NAME, values, "_id="+id, null);

    }
    /**
     * The cursor holds at most one row, since _id is the primary key, and the caller must close
     * it. Columns come back in declared order, with _id first.
     */
    public Cursor queryRecord(long id) {
        SQLiteDatabase db = getReadableDatabase();
        String selectQuery = "SELECT  * from " + TABLE_NAME + " where _id=" + String.valueOf(id);
        return db.rawQuery(selectQuery, null);
    }
}
