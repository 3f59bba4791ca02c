package chat.callbacks;

import android.database.sqlite.SQLiteDatabase;

/**
 * Receives the stages of the cache database migration.
 */
public interface DbMigrationListener {
    /**
     * Implementers must handle every stage. onUpgrade receives the old and new versions, while
     * onDowngrade receives only the database.
     */
    void onOpen();

    /**
     * Called when the database is created.
     *
     * @param db The database.
     */
    void onCreate(SQLiteDatabase db);

    /**
     * Called when the database is upgraded.
     *
     * @param db The database.
     * @param oldVersion The old database version.
     * @param newVersion The new database version.
     */
    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * Called when the database is downgraded.
     *
     * @param db The database.
     */
    void onDowngrade(SQLiteDatabase db);

    /**
     * Called once the migration is completed.
     */
    void onCompleted();
}
