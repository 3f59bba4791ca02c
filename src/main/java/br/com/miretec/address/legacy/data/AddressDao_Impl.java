/*
 * Stores and reads address rows in a Room-managed SQLite table named address, implementing the
 * abstract AddressDao on the RoomDatabase passed to the constructor. The constructor builds
 * adapters and shared statements once, and the write methods reuse them. Each write runs in its
 * own transaction, which commits only when the work returns without an exception. Entity fields
 * map to 27 columns in a fixed order that the insert bind, the update bind and every read loop
 * repeat, by position or by name. The two LiveData reads run their query again whenever the
 * invalidation tracker reports a change to the address table, while the synchronous read runs once
 * on the caller's thread.
 */
package br.com.miretec.address.legacy.data;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;

import br.com.miretec.database.entity.address.AddressEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Each override either runs its own SQL against the address table or wraps the superclass
 * implementation in a transaction.
 */
public class AddressDao_Impl extends AddressDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker; every
   * statement and query in this class runs against it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so a row that collides on a unique or primary
   * key is removed and replaced instead of raising a constraint error. Both insertAddress and
   * saveAddressHistory use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAddressEntity;

  /**
   * Deletes by the id column only, so no other field of the entity passed in affects which row is
   * removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAddressEntity;

  /**
   * Rewrites every column of the row whose id matches the entity's id; both updateAddress
   * overloads use it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAddressEntity;

  /**
   * Shared statements are reused across calls, so each caller must acquire one and release it
   * after use, which the methods below do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAddressHistory;

  /**
   * Removes every row whose accurate flag is 0, across all accounts, with no parameter to narrow
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteApproximateAddress;

  /**
   * Sets favorite to 1 on the rows that match an addressId and leaves every other row unchanged.
   */
  private final SharedSQLiteStatement __preparedStmtOfFavoriteAddress;

  /**
   * Clears favorite on every row in the table, for all accounts.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnFavoriteAllAddresses;

  /**
   * Builds every adapter and shared statement up front against the same database; each createQuery
   * is only consulted when its statement is acquired, so construction runs no SQL.
   */
  public AddressDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder positions: the bind method below must set
        // index 1 to uuid through index 27 to numberEnd in exactly this order, or values land in
        // the wrong columns.
        return "INSERT OR REPLACE INTO `address`(`uuid`,`addressId`,`locationId`,`street`,`district`,`city`,`state`,`addressType`,`dependentAddress`,`country`,`zipCode`,`latitude`,`longitude`,`streetNumber`,`streetNumberStr`,`reference`,`complement`,`alias`,`favorite`,`requireComplement`,`accurate`,`account_email`,`id`,`placeId`,`vicinity`,`numberBegin`,`numberEnd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds each nullable field as SQL NULL when it is absent, and otherwise with the matching
      // type: text for strings, 64-bit integers for ids and numbers, and doubles for coordinates.
      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getAddressId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAddressId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLocationId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreet());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getAddressType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddressType());
        }
        if (value.getDependentAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDependentAddress());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        // zipCode is bound with no null check because its getter yields a primitive long, so it is
        // stored as an integer and any leading zero a postal code had as text is not kept.
        stmt.bindLong(11, value.getZipCode());
        if (value.getLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLongitude());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStreetNumber());
        }
        if (value.getStreetNumberStr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStreetNumberStr());
        }
        if (value.getReference() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReference());
        }
        if (value.getComplement() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComplement());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAlias());
        }
        // SQLite has no boolean type, so favorite, requireComplement and accurate are stored as 1
        // for true and 0 for false; the queries that filter on accurate = 1 or sort on favorite
        // depend on this encoding.
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRequireComplement() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAccurate() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.getAccountEmail() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAccountEmail());
        }
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getId());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlaceId());
        }
        if (value.getVicinity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVicinity());
        }
        if (value.getNumberBegin() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getNumberBegin());
        }
        if (value.getNumberEnd() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getNumberEnd());
        }
      }
    };
    this.__deletionAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `address` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        // With a null id this binds NULL, and id = NULL is never true in SQL, so the delete
        // removes nothing and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert column order and adds a 28th placeholder for the WHERE
        // clause. OR REPLACE means that if the new values collide with another row's unique key,
        // SQLite deletes that other row so the update can go ahead.
        return "UPDATE OR REPLACE `address` SET `uuid` = ?,`addressId` = ?,`locationId` = ?,`street` = ?,`district` = ?,`city` = ?,`state` = ?,`addressType` = ?,`dependentAddress` = ?,`country` = ?,`zipCode` = ?,`latitude` = ?,`longitude` = ?,`streetNumber` = ?,`streetNumberStr` = ?,`reference` = ?,`complement` = ?,`alias` = ?,`favorite` = ?,`requireComplement` = ?,`accurate` = ?,`account_email` = ?,`id` = ?,`placeId` = ?,`vicinity` = ?,`numberBegin` = ?,`numberEnd` = ? WHERE `id` = ?";
      }

      // Positions 1 to 27 mirror the insertion bind exactly; only position 28 is new.
      @Override
      public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getAddressId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAddressId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLocationId());
        }
        if (value.getStreet() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreet());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDistrict());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getAddressType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddressType());
        }
        if (value.getDependentAddress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDependentAddress());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCountry());
        }
        stmt.bindLong(11, value.getZipCode());
        if (value.getLatitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getLongitude());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStreetNumber());
        }
        if (value.getStreetNumberStr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStreetNumberStr());
        }
        if (value.getReference() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getReference());
        }
        if (value.getComplement() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getComplement());
        }
        if (value.getAlias() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAlias());
        }
        final int _tmp;
        _tmp = value.getFavorite() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRequireComplement() ? 1 : 0;
        stmt.bindLong(20, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAccurate() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.getAccountEmail() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAccountEmail());
        }
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getId());
        }
        if (value.getPlaceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPlaceId());
        }
        if (value.getVicinity() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getVicinity());
        }
        if (value.getNumberBegin() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getNumberBegin());
        }
        if (value.getNumberEnd() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getNumberEnd());
        }
        // id is bound twice: at 23 as the new value and at 28 to find the row. For an entity with
        // id 7 this runs SET ..., id = 7 WHERE id = 7, so the key itself stays the same. A null id
        // matches no row and updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId());
        }
      }
    };
    // deleteAddressHistory uses this to remove all rows of one account, whatever their accurate or
    // favorite flags.
    this.__preparedStmtOfDeleteAddressHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM address WHERE account_email = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteApproximateAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM address WHERE accurate = 0";
        return _query;
      }
    };
    this.__preparedStmtOfFavoriteAddress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // addressId is a different column from the id that delete and update match on, and every
        // row that shares the given addressId is marked.
        String _query = "UPDATE address SET favorite = 1 WHERE addressId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUnFavoriteAllAddresses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row of every account loses its favorite flag.
        String _query = "UPDATE address SET favorite = 0";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid SQLite reports for the written row. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction then rolls the write back.
   */
  @Override
  public long insertAddress(AddressEntity address) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAddressEntity.insertAndReturnId(address);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are inserted inside one transaction, so a failure on any element rolls back the
   * whole list; an empty list commits with no rows written.
   */
  @Override
  public void saveAddressHistory(List<AddressEntity> addressList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressEntity.insert(addressList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Matches only on the entity's id, so the argument's other fields may be out of date with no
   * effect on the delete.
   */
  @Override
  public void removeAddress(AddressEntity address) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfAddressEntity.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces all 27 columns of the row with the entity's id, so any field that is null in the
   * entity overwrites the stored value with NULL.
   */
  @Override
  public void updateAddress(AddressEntity addressEntity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAddressEntity.handle(addressEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs one UPDATE per entity inside a single transaction; an exception on any element also rolls
   * back the updates already made for earlier elements.
   */
  @Override
  public void updateAddress(List<AddressEntity> addressList) {
    __db.beginTransaction();
    try {
      __updateAdapterOfAddressEntity.handleMultiple(addressList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass implementation in a transaction and returns its result unchanged, so
   * every write it makes commits together or not at all. Transactional methods of this class that
   * it calls nest inside this one, and a failure in any of them marks the whole transaction as
   * failed.
   */
  @Override
  public long removeApproximateAddressAndInsert(AddressEntity address) {
    __db.beginTransaction();
    try {
      long _result = super.removeApproximateAddressAndInsert(address);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose account_email equals the argument. A null argument binds NULL, and
   * account_email = NULL is never true, so nothing is deleted.
   */
  @Override
  public void deleteAddressHistory(String accountEmail) {
    // The statement is acquired before the transaction starts and released in the finally after it
    // ends, so it goes back to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAddressHistory.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (accountEmail == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, accountEmail);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAddressHistory.release(_stmt);
    }
  }

  /**
   * Clears approximate rows for all accounts at once, not only for one account.
   */
  @Override
  public void deleteApproximateAddress() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApproximateAddress.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteApproximateAddress.release(_stmt);
    }
  }

  /**
   * Other rows keep their favorite flag. Clearing them is the job of unFavoriteAllAddresses, and
   * combining the two calls uses two separate transactions.
   */
  @Override
  public void favoriteAddress(long addressId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfFavoriteAddress.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The argument is a primitive long, so no null branch is needed; an addressId with no
      // matching row updates nothing.
      _stmt.bindLong(_argIndex, addressId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfFavoriteAddress.release(_stmt);
    }
  }

  @Override
  public void unFavoriteAllAddresses() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnFavoriteAllAddresses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnFavoriteAllAddresses.release(_stmt);
    }
  }

  /**
   * Returns one account's accurate rows, favorites first because favorite DESC puts 1 before 0,
   * then by street and streetNumber in ascending order. Example: rows (street B, fav 0), (street
   * A, fav 0) and (street C, fav 1) come back as C, A, B. A null email matches no row.
   */
  @Override
  public LiveData<List<AddressEntity>> getAddressHistory(String accountEmail) {
    final String _sql = "SELECT * FROM address WHERE account_email = ? AND accurate = 1 ORDER BY favorite DESC, street, streetNumber";
    // The query object is acquired once and kept for the lifetime of the LiveData, so every
    // recompute reuses the same bound argument; only finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountEmail == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountEmail);
    }
    return new ComputableLiveData<List<AddressEntity>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<AddressEntity> compute() {
        // The observer is created on the first compute and not when the LiveData is built, so
        // tracking starts only once the first computation runs.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("address") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the address table marks this LiveData stale, which makes compute run
              // again and publish a fresh list.
              invalidate();
            }
          };
          // The tracker holds the observer only weakly; the _observer field keeps it alive while
          // this ComputableLiveData is reachable, and once it is collected the tracking ends with
          // it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query instead of once per row, and
          // getColumnIndexOrThrow fails at once if the result lacks any expected column.
          final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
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
          // Sized from the cursor's row count; an account with no matching rows yields an empty
          // list, never null.
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddressEntity _item;
            final String _tmpUuid;
            // String columns need no null check because Cursor.getString returns null for a NULL
            // value, while the numeric getters would return 0, hence the isNull checks before the
            // boxed Long, Double and Integer fields.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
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
            // zipCode is read with no isNull check to match its primitive type.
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
            // Any nonzero stored value reads as true, so 1 and 2 both become true and only 0
            // becomes false.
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
            // numberBegin and numberEnd are read as 32-bit ints, although the bind methods write
            // them with bindLong.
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
            // The constructor arguments follow the same column order as the insert, so any change
            // to AddressEntity's constructor parameters needs this call changed too.
            _item = new AddressEntity(_tmpUuid,_tmpAddressId,_tmpLocationId,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpAddressType,_tmpDependentAddress,_tmpCountry,_tmpZipCode,_tmpLatitude,_tmpLongitude,_tmpStreetNumber,_tmpStreetNumberStr,_tmpReference,_tmpComplement,_tmpAlias,_tmpFavorite,_tmpRequireComplement,_tmpAccurate,_tmpAccountEmail,_tmpId,_tmpPlaceId,_tmpVicinity,_tmpNumberBegin,_tmpNumberEnd);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping throws, while the query
          // object stays alive for the next recompute.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to its pool once this holder is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Uses the same live mechanism as getAddressHistory but yields a single entity, or null when no
   * row has the id; the value becomes non-null later if such a row is inserted, because the insert
   * triggers a recompute.
   */
  @Override
  public LiveData<AddressEntity> getAddressById(long id) {
    final String _sql = "SELECT * FROM address WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return new ComputableLiveData<AddressEntity>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected AddressEntity compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("address") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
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
          final AddressEntity _result;
          // Only the first row is read, and any further rows with the same id would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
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
            _result = new AddressEntity(_tmpUuid,_tmpAddressId,_tmpLocationId,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpAddressType,_tmpDependentAddress,_tmpCountry,_tmpZipCode,_tmpLatitude,_tmpLongitude,_tmpStreetNumber,_tmpStreetNumberStr,_tmpReference,_tmpComplement,_tmpAlias,_tmpFavorite,_tmpRequireComplement,_tmpAccurate,_tmpAccountEmail,_tmpId,_tmpPlaceId,_tmpVicinity,_tmpNumberBegin,_tmpNumberEnd);
          } else {
            _result = null;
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

  /**
   * Blocking lookup on the caller's thread, outside any transaction. Several rows may share an
   * addressId, and with no ORDER BY the LIMIT 1 returns whichever row SQLite finds first.
   */
  @Override
  public AddressEntity getAddressByAddressIdSync(long addressId) {
    final String _sql = "SELECT * FROM address WHERE addressId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, addressId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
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
      final AddressEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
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
        _result = new AddressEntity(_tmpUuid,_tmpAddressId,_tmpLocationId,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpAddressType,_tmpDependentAddress,_tmpCountry,_tmpZipCode,_tmpLatitude,_tmpLongitude,_tmpStreetNumber,_tmpStreetNumberStr,_tmpReference,_tmpComplement,_tmpAlias,_tmpFavorite,_tmpRequireComplement,_tmpAccurate,_tmpAccountEmail,_tmpId,_tmpPlaceId,_tmpVicinity,_tmpNumberBegin,_tmpNumberEnd);
      } else {
        // null means no row has this addressId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData reads, this method releases its query object at once, since nothing
      // reuses it.
      _statement.release();
    }
  }

  /**
   * Removes the rows of one account whose addressId is not in the given list, so only the listed
   * addressIds survive for that account.
   */
  @Override
  public void deleteUnavailableAddresses(String accountEmail, List<String> ids) {
    // The SQL is built on each call because the number of placeholders depends on the list size.
    // Example: two ids give ... NOT IN (?,?), with the email at index 1 and the ids at 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM address WHERE account_email = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND addressId NOT IN (");
    final int _inputSize = ids.size();
    // An empty list appends no placeholders and gives NOT IN (), which SQLite treats as true for
    // every row, so all rows of the account are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call instead of taken from a shared statement, since its text changes
    // with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (accountEmail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, accountEmail);
    }
    // Ids start at index 2 because index 1 holds the email, and the counter advances once per
    // element so the positions follow placeholder order.
    _argIndex = 2;
    for (String _item : ids) {
      // A null element binds NULL, and NOT IN over a list that contains NULL is never true in SQL,
      // so the whole call then deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction starts and only the execution runs inside it; it
    // commits only when executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
