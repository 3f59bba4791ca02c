package app.room;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A helper class that can provide statements on demand and guarantees that they won't be
 * used concurrently.
 */
public abstract class SharedSqlStatement {

    private final RoomDatabase database;

    /**
     * True while the cached statement is handed out. Only the caller that flips it from false to
     * true gets the cached statement.
     */
    private final AtomicBoolean inUse = new AtomicBoolean(false);

    private volatile SupportSQLiteStatement cachedStatement;

    public SharedSqlStatement(RoomDatabase database) {
        this.database = database;
    }

    /**
     * SQLite query to run. Must be a single query.
     *
     * @return The SQL query.
     */
    protected abstract String createQuery();

    /**
     * Creates a new statement.
     *
     * @return A new statement
     */
    private SupportSQLiteStatement createStatement() {
        final String query = createQuery();
        return database.compileStatement(query);
    }

    private SupportSQLiteStatement getStatement(boolean canUseCached) {
        SupportSQLiteStatement stmt;
        if (canUseCached) {
            // Only the thread holding the flag reaches this branch, so the lazy creation never
            // runs twice at once.
            if (cachedStatement == null) {
                cachedStatement = createStatement();
            }
            stmt = cachedStatement;
        } else {
            // it is in use, create a one off statement
            stmt = createStatement();
        }
        return stmt;
    }

    /**
     * Returns a statement that can be used until {@link #release(SupportSQLiteStatement)} is called.
     * <p/>
     * If it is called when the statement is already used, it will create a new one.
     *
     * @return A statement for the query returned by {@link #createQuery()}.
     */
    public SupportSQLiteStatement acquire() {
        // Runs before the flag is taken, so if it throws the cached statement stays free.
        assertNotMainThread();
        return getStatement(inUse.compareAndSet(false, true));
    }

    /**
     * Must be called when statement is not needed anymore.
     * <p/>
     * If the provided {@code statement} is the cached statement, it is marked as not in use.
     *
     * @param statement The statement that was returned from {@link #acquire()}.
     */
    public void release(SupportSQLiteStatement statement) {
        // One-off statements leave the flag alone and are not closed here.
        if (statement == cachedStatement) {
            inUse.set(false);
        }
    }

    /**
     * Asserts that we are not on the main thread.
     */
    protected void assertNotMainThread() {
        database.assertNotMainThread();
    }
}
