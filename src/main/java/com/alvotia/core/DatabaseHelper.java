/*
 * Wraps an SQLiteOpenHelper so that callers read and write through one cached SQLiteDatabase
 * handle. open() fills that handle through getWritableDatabase. The create, upgrade and downgrade
 * hooks also store the handle they receive before they notify the optional ChangeListener. Most
 * wrappers check the handle for null and then return null or -1, or do nothing, while
 * getDatabaseSize and countRows expect it to be set already. Transactions use beginTransaction,
 * then markTransactionSuccessful, then endTransaction, in that order.
 */
package com.alvotia.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

import java.io.File;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Kept here so that getVersion returns the version passed to the constructor.
     */
    private final int version;
    private SQLiteDatabase database;
    /**
     * Optional; when it is null, the create, upgrade and downgrade hooks only store the handle.
     */
    private ChangeListener callback;
    /**
     * The loop bound i <= MAX_OPEN_RETRIES allows six attempts in all, with a 100 ms pause after
     * each of the first five failures, which is about 500 ms of waiting before the sixth failure
     * is rethrown.
     */
    private static final int MAX_OPEN_RETRIES = 5;
    private static final String LOG_TAG = AlvotiaLogger.tagFor(DatabaseHelper.class);

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.version = version;
    }

    public void setCallback(ChangeListener callback) {
        this.callback = callback;
    }

    public void execSql(String sql) {
        if (this.database != null) {
            this.database.execSQL(sql);
        }

    }

    public Cursor queryTable(String table) {
        return this.query(table, null, null, null, null, null, null, null);
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    public long getDatabaseSize() {
        // Reports the length of the file on disk at the open database's path, so open() must have
        // set the handle first.
        return (new File(this.database.getPath())).length();
    }

    public DatabaseHelper open() {

        // Retries after a short pause; the last failure is rethrown.
        for (int i = 0; i <= MAX_OPEN_RETRIES; ++i) {
            try {
                this.database = getWritableDatabase();
                break;
            } catch (SQLiteException e) {
                // On the last attempt (i equal to 5) the exception propagates instead of sleeping,
                // so a failed open never returns a helper with a null handle.
                if (i == MAX_OPEN_RETRIES) {
                    throw e;
                }

                // SystemClock.sleep does not throw InterruptedException, so an interrupt cannot
                // end the pause or the loop early.
                SystemClock.sleep(100L);
            }
        }

        return this;
    }

    public void markTransactionSuccessful() {
        if (this.database != null) {
            this.database.setTransactionSuccessful();
        }

    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        this.database = database;
        if (this.callback != null) {
            this.callback.onEvent(this);
        }

    }

    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.database = database;
        if (this.callback != null) {
            this.callback.onEventRange(this, oldVersion, newVersion);
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.database = database;
        if (this.callback != null) {
            this.callback.onEventRangeRemoved(this, oldVersion, newVersion);
        }

    }

    /**
     * Returns null instead of throwing when no handle is set, so callers must check the cursor
     * before using it.
     */
    public Cursor rawQuery(String sql, String[] args) {
        Cursor cursor = null;
        if (this.database != null) {
            cursor = this.database.rawQuery(sql, args);
        }

        return cursor;
    }

    public void endTransaction() {
        if (this.database != null) {
            this.database.endTransaction();
        }

    }

    public long countRows(String table) {
        // Counts every row in the table through DatabaseUtils and needs an open handle.
        return DatabaseUtils.queryNumEntries(this.database, table);
    }

    public Cursor rawQueryWithoutArgs(String sql) {
        return this.rawQuery(sql, (String[])null);
    }

    public void closeDatabase() {
        if (this.database != null) {
            this.database.close();
        }

    }

    /**
     * limit is a SQL LIMIT clause as text; queryWithoutLimit and queryTable pass null here for no
     * limit.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        Cursor cursor = null;
        if (this.database != null) {
            cursor = this.database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        }

        return cursor;
    }

    public Cursor queryWithoutLimit(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return this.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, null);
    }

    public int deleteRows(String table, String whereClause, String[] whereArgs) {
        // -1 means no handle was set; a delete that ran returns zero or more.
        int affectedLines = -1;
        if (this.database != null) {
            affectedLines = this.database.delete(table, whereClause, whereArgs);
        }

        return affectedLines;
    }

    /**
     * A null where clause makes SQLiteDatabase.delete remove every row in the table.
     */
    public void clearTable(String table) {
        this.deleteRows(table, null, null);
    }

    /**
     * Pair each call with endTransaction; if markTransactionSuccessful is not called in between,
     * endTransaction rolls the work back.
     */
    public void beginTransaction() {
        if (this.database != null) {
            this.database.beginTransaction();
        }

    }

    public long insertRow(String table, ContentValues content) {
        // -1 comes back both when no handle is set and when SQLiteDatabase.insert fails, so the
        // two cases cannot be told apart here.
        long id = -1L;
        if (this.database != null) {
            id = this.database.insert(table, null, content);
        }

        return id;
    }

    public int updateRows(String table, ContentValues values, String whereClause, String[] whereArgs) {
        // -1 only when no handle is set; otherwise the result is the number of rows changed.
        int affectedLines = -1;
        if (this.database != null) {
            affectedLines = this.database.update(table, values, whereClause, whereArgs);
        }

        return affectedLines;
    }

    public int getVersion() {
        return this.version;
    }

    public boolean isOpen() {
        // True after open() or a create, upgrade or downgrade hook has stored a handle, and until
        // closeDatabase closes it.
        return this.database != null && this.database.isOpen();
    }

    @Override
    public String getDatabaseName() {
        return super.getDatabaseName();
    }
}
