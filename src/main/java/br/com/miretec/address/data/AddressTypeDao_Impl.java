/*
 * Stores and reads address type rows in the address_type table through Room, where each row is a
 * name and a value. Writes go through one insertion adapter inside a transaction. Reads either
 * return a LiveData that re-queries whenever the table changes, or run a one-off substring search
 * on the caller's thread. Both readers map cursor columns to AddressTypeEntity by column name.
 */
package br.com.miretec.address.data;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import br.com.miretec.database.entity.address.AddressTypeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class AddressTypeDao_Impl implements AddressTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAddressTypeEntity;

  public AddressTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressTypeEntity = new EntityInsertionAdapter<AddressTypeEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing unique key overwrites that row
        // instead of making the insert fail.
        return "INSERT OR REPLACE INTO `address_type`(`name`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressTypeEntity value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
  }

  @Override
  public void saveAddressTypes(List<AddressTypeEntity> addressTypeEntityList) {
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls every row back. An empty list commits nothing.
    this.__db.beginTransaction();
    try {
      __insertionAdapterOfAddressTypeEntity.insert(addressTypeEntityList);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public LiveData<List<AddressTypeEntity>> addressTypes() {
    final String _sql = "SELECT * FROM address_type";
    // This one statement is reused by every recompute of the LiveData and is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddressTypeEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddressTypeEntity> compute() {
        // The observer is registered lazily on the first compute. The tracker holds it only
        // weakly, so this field keeps it alive. Any write to address_type then calls invalidate(),
        // which schedules another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("address_type") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Looking up indices by name keeps the mapping correct whatever column order SELECT *
          // returns. A missing column throws.
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
          final List<AddressTypeEntity> _result = new ArrayList<AddressTypeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressTypeEntity _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _item = new AddressTypeEntity(_tmpName,_tmpValue);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<AddressTypeEntity> addressTypesByNameSync(String name) {
    // The pattern matches the argument anywhere in name: for example "cas" finds "Casa", since
    // SQLite LIKE ignores ASCII case by default. A % or _ inside the argument acts as a wildcard.
    // A null argument matches no rows, because concatenating NULL yields NULL.
    final String _sql = "SELECT * FROM address_type WHERE name LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final List<AddressTypeEntity> _result = new ArrayList<AddressTypeEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AddressTypeEntity _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item = new AddressTypeEntity(_tmpName,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
