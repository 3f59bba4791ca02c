package app.room;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A helper class that binds entities into a shared statement and runs it, e.g. to delete them.
 *
 * @param <T> The type of the entity to delete.
 */
public abstract class DeleteAdapter<T> extends SharedSqlStatement {
    /**
     * Creates an Adapter for the entity type in the given database.
     *
     * @param database The database to delete the item in.
     */
    public DeleteAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Binds the entity into the statement.
     *
     * @param statement The SQLite statement that deletes the entity.
     * @param entity    The entity whose values are bound to the statement.
     * @see SharedSqlStatement#createQuery()
     */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    /**
     * Binds and runs the statement once for each of the given entities.
     *
     * @param entities Entities to delete
     * @return Total number of rows affected
     */
    public final int handleMultiple(Iterable<? extends T> entities) {
        // This may be the shared cached statement or a one-off one. Releasing it in finally frees
        // the cached one even when bind or the update throws.
        final SupportSQLiteStatement stmt = acquire();
        int sum = 0;
        try {
            for (T entity : entities) {
                bind(stmt, entity);
                // Counts add up across entities, so an empty iterable returns 0. If a later entity
                // throws, the partial count is lost with the exception.
                sum += stmt.executeUpdateDelete();
            }
        } finally {
            release(stmt);
        }
        return sum;
    }

    /**
     * Binds and runs the statement for the given entity.
     *
     * @param entity The entity instance to delete
     * @return Number of rows affected
     */
    public final int handle(T entity) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }
}
