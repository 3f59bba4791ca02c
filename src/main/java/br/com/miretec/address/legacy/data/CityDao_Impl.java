/*
 * Stores city names with their state code in the city table through Room and reads them back by
 * state. Saving runs one insertion adapter inside a transaction. citiesByState returns LiveData
 * that reruns when the city table changes, while citiesByNameAndStateSync queries once on the
 * calling thread and releases its own statement.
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

import br.com.miretec.database.entity.address.CityEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class CityDao_Impl implements CityDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCityEntity;

  public CityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a city that conflicts with an existing row's key replaces it
        // instead of failing, so saving the same list again does not throw.
        return "INSERT OR REPLACE INTO `city`(`name`,`state_code`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getStateCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStateCode());
        }
      }
    };
  }

  @Override
  public void saveCities(List<CityEntity> cities) {
    // One transaction covers the whole list: either every city is written or, if an insert throws,
    // none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCityEntity.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CityEntity>> citiesByState(String stateCode) {
    final String _sql = "SELECT * FROM city WHERE state_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null state code binds SQL NULL, and because state_code = NULL is never true, the result is
    // then an empty list.
    if (stateCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateCode);
    }
    return new ComputableLiveData<List<CityEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<CityEntity> compute() {
        // Registered on the first compute and kept in this field, because the tracker holds the
        // observer only through a weak reference.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("city") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("state_code");
          // Pre-sized to the row count, so a state with no cities yields an empty list rather than
          // null.
          final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityEntity _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpStateCode;
            _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
            _item = new CityEntity(_tmpName,_tmpStateCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is held for the LiveData's whole life and handed back to the pool only here.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<CityEntity> citiesByNameAndStateSync(String name, String stateCode) {
    // The name is matched as a substring: with name "Rio" the pattern becomes %Rio%, which matches
    // any city in the state containing that text. A % or _ inside name also acts as a wildcard,
    // and a null name makes the whole pattern NULL, so no rows match.
    final String _sql = "SELECT * FROM city WHERE state_code = ? AND name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (stateCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stateCode);
    }
    _argIndex = 2;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("state_code");
      final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CityEntity _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpStateCode;
        _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
        _item = new CityEntity(_tmpName,_tmpStateCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Nothing else holds this statement, so it is released as soon as the cursor is closed.
      _statement.release();
    }
  }
}
