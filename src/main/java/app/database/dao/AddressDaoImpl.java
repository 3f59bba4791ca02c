package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.entity.address.AddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room implementation of {@link AddressDao} for the `tbl_address` table of the AddressDatabase,
 * written in Room's generated style from the DAO's annotations; the query SQL is the DAO's @Query
 * text with its named arguments bound as parameters.
 */
public final class AddressDaoImpl extends AddressDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<AddressEntity> __deletionAdapterOfAddressEntity;

  private final EntityDeletionOrUpdateAdapter<AddressEntity> __updateAdapterOfAddressEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAddresses;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByEmail;

  public AddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_address` (`uuid`,`addressId`,`locationId`,`street`,`district`,`city`,`state`,`country`,`zipCode`,`latitude`,`longitude`,`streetNumber`,`reference`,`complement`,`alias`,`establishment`,`favorite`,`requireComplement`,`accurate`,`userEmail`,`id`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AddressEntity entity) {
        bindColumns(statement, entity);
      }
    };
    this.__deletionAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tbl_address` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AddressEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `tbl_address` SET `uuid` = ?,`addressId` = ?,`locationId` = ?,`street` = ?,`district` = ?,`city` = ?,`state` = ?,`country` = ?,`zipCode` = ?,`latitude` = ?,`longitude` = ?,`streetNumber` = ?,`reference` = ?,`complement` = ?,`alias` = ?,`establishment` = ?,`favorite` = ?,`requireComplement` = ?,`accurate` = ?,`userEmail` = ?,`id` = ?,`updatedAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AddressEntity entity) {
        bindColumns(statement, entity);
        if (entity.getId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getId());
        }
      }
    };
    this.__preparedStmtOfClearAddresses = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM tbl_address";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM tbl_address WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByEmail = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM tbl_address WHERE userEmail = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final AddressEntity address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfAddressEntity.insertAndReturnId(address);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AddressEntity> address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressEntity.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AddressEntity address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAddressEntity.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AddressEntity address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAddressEntity.handle(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAddresses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAddresses.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAddresses.release(_stmt);
    }
  }

  @Override
  public void deleteByUuid(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  @Override
  public void deleteByEmail(final String email) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByEmail.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, email);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByEmail.release(_stmt);
    }
  }

  @Override
  public List<AddressEntity> findByEmail(final String email) {
    final String _sql = "SELECT * FROM tbl_address WHERE userEmail = ? order by id desc limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, email);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "addressId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "streetNumber");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "complement");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfEstablishment = CursorUtil.getColumnIndexOrThrow(_cursor, "establishment");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfRequireComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "requireComplement");
      final int _cursorIndexOfAccurate = CursorUtil.getColumnIndexOrThrow(_cursor, "accurate");
      final int _cursorIndexOfAccountEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "userEmail");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AddressEntity _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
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
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final Long _tmpZipCode;
        if (_cursor.isNull(_cursorIndexOfZipCode)) {
          _tmpZipCode = null;
        } else {
          _tmpZipCode = _cursor.getLong(_cursorIndexOfZipCode);
        }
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
        final String _tmpStreetNumber;
        if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
          _tmpStreetNumber = null;
        } else {
          _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpComplement;
        if (_cursor.isNull(_cursorIndexOfComplement)) {
          _tmpComplement = null;
        } else {
          _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final String _tmpEstablishment;
        if (_cursor.isNull(_cursorIndexOfEstablishment)) {
          _tmpEstablishment = null;
        } else {
          _tmpEstablishment = _cursor.getString(_cursorIndexOfEstablishment);
        }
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
        if (_cursor.isNull(_cursorIndexOfAccountEmail)) {
          _tmpAccountEmail = null;
        } else {
          _tmpAccountEmail = _cursor.getString(_cursorIndexOfAccountEmail);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Date _tmpUpdatedAt;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        final Date _tmp_4 = __converters.longToDate(_tmp_3);
        if (_tmp_4 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpUpdatedAt = _tmp_4;
        }
        _item = new AddressEntity(_tmpUuid,_tmpAddressId,_tmpLocationId,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpCountry,_tmpZipCode,_tmpLatitude,_tmpLongitude,_tmpStreetNumber,_tmpReference,_tmpComplement,_tmpAlias,_tmpEstablishment,_tmpFavorite,_tmpRequireComplement,_tmpAccurate,_tmpAccountEmail,_tmpId,_tmpUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /** Binds the 22 columns in table order, as the insert and the update statements list them. */
  private void bindColumns(SupportSQLiteStatement statement, AddressEntity entity) {
    if (entity.getUuid() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getUuid());
    }
    if (entity.getAddressId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindLong(2, entity.getAddressId());
    }
    if (entity.getLocationId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getLocationId());
    }
    statement.bindString(4, entity.getStreet());
    statement.bindString(5, entity.getDistrict());
    statement.bindString(6, entity.getCity());
    statement.bindString(7, entity.getState());
    if (entity.getCountry() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getCountry());
    }
    if (entity.getZipCode() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.getZipCode());
    }
    if (entity.getLatitude() == null) {
      statement.bindNull(10);
    } else {
      statement.bindDouble(10, entity.getLatitude());
    }
    if (entity.getLongitude() == null) {
      statement.bindNull(11);
    } else {
      statement.bindDouble(11, entity.getLongitude());
    }
    if (entity.getStreetNumber() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getStreetNumber());
    }
    if (entity.getReference() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getReference());
    }
    if (entity.getComplement() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getComplement());
    }
    if (entity.getAlias() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getAlias());
    }
    if (entity.getEstablishment() == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, entity.getEstablishment());
    }
    final int _tmp = entity.getFavorite() ? 1 : 0;
    statement.bindLong(17, _tmp);
    final int _tmp_1 = entity.getRequireComplement() ? 1 : 0;
    statement.bindLong(18, _tmp_1);
    final int _tmp_2 = entity.getAccurate() ? 1 : 0;
    statement.bindLong(19, _tmp_2);
    if (entity.getAccountEmail() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getAccountEmail());
    }
    if (entity.getId() == null) {
      statement.bindNull(21);
    } else {
      statement.bindLong(21, entity.getId());
    }
    final Long _tmp_3 = __converters.dateToLong(entity.getUpdatedAt());
    if (_tmp_3 == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, _tmp_3);
    }
  }
}
