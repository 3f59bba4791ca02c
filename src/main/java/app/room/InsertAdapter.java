package app.room;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert adapters call the abstract bind method in order to convert the entities into
 * database queries.
 *
 * @param <T> The type parameter of the item to insert.
 */
public abstract class InsertAdapter<T> extends SharedSqlStatement {
    /**
     * Creates a new InsertionAdapter.
     *
     * @param database The database to insert into.
     */
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Binds the entity information into the provided insert query.
     *
     * @param statement The insert query.
     * @param entity    The entity that holds the information to bind into the insert query.
     */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    /**
     * Inserts the entity and returns the row id reported by the statement.
     *
     * @param entity The entity object to insert into the database
     * @return The row id reported by the statement
     */
    public final long handleAndGetId(T entity) {
        // Released in finally so the cached statement is freed even if bind or the insert throws.
        final SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            // The value from executeInsert is passed back unchanged; nothing here checks it.
            return stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    /**
     * Inserts the entity into the database.
     *
     * @param entity The entity instance to insert
     */
    public final void handle(T entity) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }

    /**
     * Inserts each of the given entity instances into the database.
     *
     * @param entities Iterable of entity instances to insert
     */
    public final void handleMultiple(Iterable<? extends T> entities) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            for (T entity : entities) {
                bind(stmt, entity);
                // Each row id is discarded; use insertMultipleAndReturnIds when the ids are
                // needed.
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }

    /**
     * Inserts each of the given entity instances into the database and collects the row ids.
     *
     * @param entities Collection of entity instances to insert
     * @return List of row ids of the inserted entities, in iteration order
     */
    public final List<Long> insertMultipleAndReturnIds(Collection<? extends T> entities) {
        final SupportSQLiteStatement stmt = acquire();
        try {
            int i = 0;
            // Sized from entities.size(), which is why this overload takes a Collection rather
            // than an Iterable.
            final List<Long> result = new ArrayList<>(entities.size());
            for (T entity : entities) {
                bind(stmt, entity);
                // i always equals the current list size, so add(i, ...) appends and the ids stay
                // in iteration order. An empty collection yields an empty list.
                result.add(i, stmt.executeInsert());
                i++;
            }
            return result;
        } finally {
            release(stmt);
        }
    }
}
