/*
 * Stores and searches pathwayType rows, each a name and a value string, through the RoomDatabase
 * given to the constructor. Inserts reuse one adapter built in the constructor and run as a single
 * transaction. The search binds a pooled query, maps each cursor row back to an entity, and
 * releases both in a finally block.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.miretec.database.entity.address.PathwayTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PathwayTypeDaoImpl implements PathwayTypeDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<PathwayTypeEntity> insertionAdapter;

    public PathwayTypeDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Built once and reused for every insert; the adapter takes its SQL from createQuery and
        // calls bind once per entity.
        this.insertionAdapter = new EntityInsertionAdapter<PathwayTypeEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique key overwrite the stored one
                // instead of aborting the batch.
                return "INSERT OR REPLACE INTO `pathwayType` (`name`,`value`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PathwayTypeEntity value) {
                // Placeholders count from 1 in column-list order, name then value; null fields
                // bind SQL NULL.
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getValue());
                }
            }
        };
    }

    /**
     * Any throw skips setTransactionSuccessful, so endTransaction rolls back the whole list: all
     * rows are kept or none.
     */
    @Override
    public void insertPathwayTypes(List<PathwayTypeEntity> pathwayTypes) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(pathwayTypes);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<PathwayTypeEntity> getPathwayTypesByName(String query) {
        // The same text fills both placeholders, so a row matches when name or value contains it,
        // e.g. "Av" matches "Avenida"; SQLite LIKE ignores ASCII case. A null query makes the
        // concatenated pattern NULL, so no row matches and the list is empty.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pathwayType WHERE name LIKE '%' || ? || '%' OR value LIKE '%' || ? || '%'", 2);
        if (query == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, query);
        }
        if (query == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, query);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            List<PathwayTypeEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : _cursor.getString(_cursorIndexOfValue);
                _result.add(new PathwayTypeEntity(tmpName, tmpValue));
            }
            return _result;
        } finally {
            // Closing and releasing here runs even when mapping throws, returning the query object
            // to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty, immutable list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
