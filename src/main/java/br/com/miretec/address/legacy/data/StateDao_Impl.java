/*
 * Reads and writes rows of the `state` table through Room on the RoomDatabase handed to the
 * constructor. saveStates writes a whole list in one transaction, using an insertion adapter built
 * once in the constructor that binds each entity's code and name to an INSERT OR REPLACE
 * statement. states() returns a LiveData that recomputes its list whenever the invalidation
 * tracker reports a change to `state`, so rows written through saveStates reach its observers.
 * statesByNameSync runs a substring search over name or code on the calling thread and returns a
 * plain list.
 */
package br.com.miretec.address.legacy.data;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import br.com.miretec.database.entity.address.StateEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class StateDao_Impl implements StateDao {
  /**
   * Shared handle: the insertion adapter, the transaction in saveStates and every query use it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the per-row binding; built once and reused by every saveStates call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStateEntity;

  public StateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateEntity = new EntityInsertionAdapter<StateEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint replaces the existing row
        // instead of aborting the batch.
        return "INSERT OR REPLACE INTO `state`(`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateEntity value) {
        // Placeholders are 1-based and follow the column list: 1 is code, 2 is name; a null field
        // is bound explicitly as SQL NULL.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  /**
   * The insert runs inside one transaction, so the whole list is committed together, or rolled
   * back if insert throws; an empty list commits nothing.
   */
  @Override
  public void saveStates(List<StateEntity> data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStateEntity.insert(data);
      // Must sit after the insert and before endTransaction; without it endTransaction rolls the
      // writes back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<StateEntity>> states() {
    final String _sql = "SELECT * FROM state";
    // Acquired once per states() call and reused by every later compute run, so it is released
    // only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<StateEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StateEntity> compute() {
        // The observer is registered on the first compute only; as a weak observer it does not
        // keep this LiveData alive through the tracker.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("state") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A change to `state` marks the data stale, so compute runs again and the LiveData
              // emits the new list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow throws if the column is missing, so renaming a table column
          // needs matching names here.
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          // Sized to the row count; an empty table gives an empty list, never null.
          final List<StateEntity> _result = new ArrayList<StateEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StateEntity _item;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item = new StateEntity(_tmpCode,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even if mapping a row throws; the statement stays open for the next
          // compute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<StateEntity> statesByNameSync(final String filter) {
    // The same filter fills both placeholders: with "SP" both patterns become '%SP%', matching
    // rows whose name or code contains SP; an empty filter matches every non-null value, and a
    // null filter makes the pattern NULL, so no row matches.
    final String _sql = "SELECT * FROM state WHERE name LIKE '%' || ? || '%' OR code LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (filter == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, filter);
    }
    if (filter == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, filter);
    }
    // Runs synchronously and blocks the caller until every row has been read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<StateEntity> _result = new ArrayList<StateEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StateEntity _item;
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new StateEntity(_tmpCode,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike states(), this statement serves one call only, so it is released together with the
      // cursor.
      _cursor.close();
      _statement.release();
    }
  }
}
