/*
 * Persists and reads address lookup results in the address_request_result table through Room.
 * Writes go through one insertion adapter that maps each entity's 26 fields to statement
 * parameters, and through a shared delete statement that clears the whole table; both run inside a
 * database transaction. Reads return LiveData built on ComputableLiveData. Each holder keeps its
 * pooled query, registers a table observer on its first computation, and reruns the query whenever
 * the table changes, so a save or delete pushes fresh results to active observers.
 */
package br.com.miretec.address.legacy.data;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import br.com.miretec.database.entity.address.AddressRequestResultEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements AddressResultDao against one RoomDatabase. The insertion adapter and the delete
 * statement are built once in the constructor, tied to that database, and reused by every call.
 */
@SuppressWarnings("unchecked")
public class AddressResultDao_Impl implements AddressResultDao {
  /**
   * Owns every statement and transaction used here, and its invalidation tracker drives both
   * LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Turns AddressRequestResultEntity values into rows and is reused for every save.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddressRequestResultEntity;

  /**
   * Pooled DELETE statement that is acquired and released around each deleteAddressResult call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddressResult;

  public AddressResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that conflicts with an existing row's primary or unique key
    // replaces that row instead of raising an error.
    this.__insertionAdapterOfAddressRequestResultEntity = new EntityInsertionAdapter<AddressRequestResultEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter positions: addressId is ?1 and numberEnd is
        // ?26, and bind() must use the same numbers, so adding a column means updating the list,
        // the placeholders and the indexes together.
        return "INSERT OR REPLACE INTO `address_request_result`(`addressId`,`locationId`,`street`,`district`,`city`,`state`,`addressType`,`dependentAddress`,`country`,`zipCode`,`latitude`,`longitude`,`streetNumber`,`streetNumberStr`,`reference`,`complement`,`alias`,`favorite`,`requireComplement`,`accurate`,`account_email`,`id`,`placeId`,`vicinity`,`numberBegin`,`numberEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressRequestResultEntity value) {
        if (value.getAddressId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getAddressId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStreet());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getState());
        }
        if (value.getAddressType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddressType());
        }
        if (value.getDependentAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDependentAddress());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        // zipCode goes straight to bindLong, unlike the other numeric fields, and the queries
        // below read it back into a primitive long.
        stmt.bindLong(10, value.getZipCode());
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          // A missing coordinate stays NULL rather than becoming 0.0, and the readers keep it null
          // by checking isNull first.
          stmt.bindDouble(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLongitude());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStreetNumber());
        }
        if (value.getStreetNumberStr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStreetNumberStr());
        }
        if (value.getReference() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReference());
        }
        if (value.getComplement() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getComplement());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAlias());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0, and the readers turn
        // any non-zero value back into true.
        stmt.bindLong(18, value.getFavorite() ? 1L : 0L);
        stmt.bindLong(19, value.getRequireComplement() ? 1L : 0L);
        stmt.bindLong(20, value.getAccurate() ? 1L : 0L);
        if (value.getAccountEmail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAccountEmail());
        }
        // id is bound like the other nullable keys, and getAddressResultById filters on this
        // column.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPlaceId());
        }
        if (value.getVicinity() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getVicinity());
        }
        // numberBegin and numberEnd are bound as longs but read back into Integer with getInt by
        // both queries.
        if (value.getNumberBegin() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getNumberBegin());
        }
        if (value.getNumberEnd() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getNumberEnd());
        }
      }
    };
    // Deletes every row of the table. It takes no parameters, so one compiled statement can be
    // shared across calls.
    this.__preparedStmtOfDeleteAddressResult = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM address_request_result";
        return _query;
      }
    };
  }

  @Override
  public List<Long> saveAddressResult(List<AddressRequestResultEntity> resultList) {
    // One transaction makes the batch all-or-nothing: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row written by this
    // call.
    __db.beginTransaction();
    try {
      // Returns one row id per entity in list order, so saving three results yields a list of
      // three ids.
      List<Long> _result = __insertionAdapterOfAddressRequestResultEntity.insertAndReturnIdsList(resultList);
      __db.setTransactionSuccessful();
      // The ids are returned only after the finally block has ended the transaction and committed
      // it.
      return _result;
    } finally {
      // Running this in finally ensures the transaction is never left open after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAddressResult() {
    // The statement is acquired before the transaction so that the finally block always hands it
    // back, even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddressResult.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause every row is removed. After commit, both LiveData queries are
      // invalidated and emit an empty list or null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction returns the statement to the shared pool so the next delete
      // can reuse it.
      __preparedStmtOfDeleteAddressResult.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AddressRequestResultEntity>> getAddressResult() {
    final String _sql = "SELECT * FROM address_request_result LIMIT 10";
    // This query is acquired once and held by the LiveData for its whole life. Only finalize
    // releases it, so it stays valid for every later compute() call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<AddressRequestResultEntity>>() {
      // Created lazily on the first compute and kept in this field because the tracker holds it
      // only weakly; without this reference, updates could stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddressRequestResultEntity> compute() {
        if (_observer == null) {
          // Any write to address_request_result marks the list stale, not only writes to the ten
          // rows shown.
          _observer = new InvalidationTracker.Observer("address_request_result") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate() makes ComputableLiveData run compute() again on a background executor
              // and post the new list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The same bound statement runs on each recompute, and the cursor is closed in finally
        // even if mapping a row throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per cursor rather than once per row.
          // getColumnIndexOrThrow throws if a column is absent, so the table schema and this
          // mapping must stay in step.
          final int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("addressId");
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfAddressType = _cursor.getColumnIndexOrThrow("addressType");
          final int _cursorIndexOfDependentAddress = _cursor.getColumnIndexOrThrow("dependentAddress");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfStreetNumber = _cursor.getColumnIndexOrThrow("streetNumber");
          final int _cursorIndexOfStreetNumberStr = _cursor.getColumnIndexOrThrow("streetNumberStr");
          final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
          final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("complement");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRequireComplement = _cursor.getColumnIndexOrThrow("requireComplement");
          final int _cursorIndexOfAccurate = _cursor.getColumnIndexOrThrow("accurate");
          final int _cursorIndexOfAccountEmail = _cursor.getColumnIndexOrThrow("account_email");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPlaceId = _cursor.getColumnIndexOrThrow("placeId");
          final int _cursorIndexOfVicinity = _cursor.getColumnIndexOrThrow("vicinity");
          final int _cursorIndexOfNumberBegin = _cursor.getColumnIndexOrThrow("numberBegin");
          final int _cursorIndexOfNumberEnd = _cursor.getColumnIndexOrThrow("numberEnd");
          // Pre-sized to the row count. With no rows the loop never runs, and an empty list, not
          // null, is posted.
          final List<AddressRequestResultEntity> _result = new ArrayList<AddressRequestResultEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressRequestResultEntity _item;
            final Long _tmpAddressId;
            // Nullable numeric columns are tested with isNull first, because getLong on a NULL
            // column does not give null.
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final String _tmpStreet;
            // Text columns are read directly with getString and passed on with no null branch.
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpAddressType;
            _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            final String _tmpDependentAddress;
            _tmpDependentAddress = _cursor.getString(_cursorIndexOfDependentAddress);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpZipCode;
            // zipCode has no isNull check, which matches its unconditional bind in the insert.
            _tmpZipCode = _cursor.getLong(_cursorIndexOfZipCode);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmpStreetNumber;
            if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
              _tmpStreetNumber = null;
            } else {
              _tmpStreetNumber = _cursor.getLong(_cursorIndexOfStreetNumber);
            }
            final String _tmpStreetNumberStr;
            _tmpStreetNumberStr = _cursor.getString(_cursorIndexOfStreetNumberStr);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpComplement;
            _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            // Booleans are decoded with a non-zero test: a stored 1 gives true and a stored 0
            // gives false.
            _tmpFavorite = _tmp != 0;
            final boolean _tmpRequireComplement;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequireComplement);
            _tmpRequireComplement = _tmp_1 != 0;
            final boolean _tmpAccurate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAccurate);
            _tmpAccurate = _tmp_2 != 0;
            final String _tmpAccountEmail;
            _tmpAccountEmail = _cursor.getString(_cursorIndexOfAccountEmail);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpPlaceId;
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            final String _tmpVicinity;
            _tmpVicinity = _cursor.getString(_cursorIndexOfVicinity);
            final Integer _tmpNumberBegin;
            if (_cursor.isNull(_cursorIndexOfNumberBegin)) {
              _tmpNumberBegin = null;
            } else {
              // These two columns are read with getInt into Integer, while the other numeric keys
              // use getLong.
              _tmpNumberBegin = _cursor.getInt(_cursorIndexOfNumberBegin);
            }
            final Integer _tmpNumberEnd;
            if (_cursor.isNull(_cursorIndexOfNumberEnd)) {
              _tmpNumberEnd = null;
            } else {
              _tmpNumberEnd = _cursor.getInt(_cursorIndexOfNumberEnd);
            }
            // The constructor arguments follow the insert's column order, so reordering the entity
            // constructor means reordering this call in both queries.
            _item = new AddressRequestResultEntity(_tmpAddressId,_tmpLocationId,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpAddressType,_tmpDependentAddress,_tmpCountry,_tmpZipCode,_tmpLatitude,_tmpLongitude,_tmpStreetNumber,_tmpStreetNumberStr,_tmpReference,_tmpComplement,_tmpAlias,_tmpFavorite,_tmpRequireComplement,_tmpAccurate,_tmpAccountEmail,_tmpId,_tmpPlaceId,_tmpVicinity,_tmpNumberBegin,_tmpNumberEnd);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the LiveData holder is finalized, since the query
        // must outlive every compute() call.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<AddressRequestResultEntity> getAddressResultById(long id) {
    final String _sql = "SELECT * FROM address_request_result WHERE id = ?";
    // The id is bound once here, so every recompute looks up the same row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<AddressRequestResultEntity>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected AddressRequestResultEntity compute() {
        if (_observer == null) {
          // Watches the whole table, so a change to any row reruns this lookup even when the
          // matching row is untouched.
          _observer = new InvalidationTracker.Observer("address_request_result") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("addressId");
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("street");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
          final int _cursorIndexOfAddressType = _cursor.getColumnIndexOrThrow("addressType");
          final int _cursorIndexOfDependentAddress = _cursor.getColumnIndexOrThrow("dependentAddress");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("zipCode");
          final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
          final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
          final int _cursorIndexOfStreetNumber = _cursor.getColumnIndexOrThrow("streetNumber");
          final int _cursorIndexOfStreetNumberStr = _cursor.getColumnIndexOrThrow("streetNumberStr");
          final int _cursorIndexOfReference = _cursor.getColumnIndexOrThrow("reference");
          final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("complement");
          final int _cursorIndexOfAlias = _cursor.getColumnIndexOrThrow("alias");
          final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
          final int _cursorIndexOfRequireComplement = _cursor.getColumnIndexOrThrow("requireComplement");
          final int _cursorIndexOfAccurate = _cursor.getColumnIndexOrThrow("accurate");
          final int _cursorIndexOfAccountEmail = _cursor.getColumnIndexOrThrow("account_email");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfPlaceId = _cursor.getColumnIndexOrThrow("placeId");
          final int _cursorIndexOfVicinity = _cursor.getColumnIndexOrThrow("vicinity");
          final int _cursorIndexOfNumberBegin = _cursor.getColumnIndexOrThrow("numberBegin");
          final int _cursorIndexOfNumberEnd = _cursor.getColumnIndexOrThrow("numberEnd");
          final AddressRequestResultEntity _result;
          // moveToFirst is false on an empty result, which sends control to the null branch.
          if(_cursor.moveToFirst()) {
            final Long _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
            }
            final Long _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
            }
            final String _tmpStreet;
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            final String _tmpDistrict;
            _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpAddressType;
            _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            final String _tmpDependentAddress;
            _tmpDependentAddress = _cursor.getString(_cursorIndexOfDependentAddress);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpZipCode;
            _tmpZipCode = _cursor.getLong(_cursorIndexOfZipCode);
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmpStreetNumber;
            if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
              _tmpStreetNumber = null;
            } else {
              _tmpStreetNumber = _cursor.getLong(_cursorIndexOfStreetNumber);
            }
            final String _tmpStreetNumberStr;
            _tmpStreetNumberStr = _cursor.getString(_cursorIndexOfStreetNumberStr);
            final String _tmpReference;
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
            final String _tmpComplement;
            _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
            final String _tmpAlias;
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            final boolean _tmpFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp != 0;
            final boolean _tmpRequireComplement;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequireComplement);
            _tmpRequireComplement = _tmp_1 != 0;
            final boolean _tmpAccurate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAccurate);
            _tmpAccurate = _tmp_2 != 0;
            final String _tmpAccountEmail;
            _tmpAccountEmail = _cursor.getString(_cursorIndexOfAccountEmail);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpPlaceId;
            _tmpPlaceId = _cursor.getString(_cursorIndexOfPlaceId);
            final String _tmpVicinity;
            _tmpVicinity = _cursor.getString(_cursorIndexOfVicinity);
            final Integer _tmpNumberBegin;
            if (_cursor.isNull(_cursorIndexOfNumberBegin)) {
              _tmpNumberBegin = null;
            } else {
              _tmpNumberBegin = _cursor.getInt(_cursorIndexOfNumberBegin);
            }
            final Integer _tmpNumberEnd;
            if (_cursor.isNull(_cursorIndexOfNumberEnd)) {
              _tmpNumberEnd = null;
            } else {
              _tmpNumberEnd = _cursor.getInt(_cursorIndexOfNumberEnd);
            }
            _result = new AddressRequestResultEntity(_tmpAddressId,_tmpLocationId,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpAddressType,_tmpDependentAddress,_tmpCountry,_tmpZipCode,_tmpLatitude,_tmpLongitude,_tmpStreetNumber,_tmpStreetNumberStr,_tmpReference,_tmpComplement,_tmpAlias,_tmpFavorite,_tmpRequireComplement,_tmpAccurate,_tmpAccountEmail,_tmpId,_tmpPlaceId,_tmpVicinity,_tmpNumberBegin,_tmpNumberEnd);
          } else {
            // No match, including after deleteAddressResult, posts null to observers instead of
            // keeping the previous entity.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the holder is finalized, because every recompute reuses this bound
        // query.
        _statement.release();
      }
    }.getLiveData();
  }
}
