/*
 * Room database for a single address table at schema version 1. createOpenHelper wires in a
 * delegate whose callbacks create, drop, validate and open the schema, and the create, drop and
 * open paths also forward to any registered RoomDatabase callbacks. The invalidation tracker
 * watches tbl_address, clearAllTables empties that table inside a transaction, and addressDao
 * hands out one lazily built DAO shared by all callers.
 */
package br.com.miretec.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.AddressDao;
import app.database.dao.AddressDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AddressDatabase_Impl extends AddressDatabase {
  /**
   * Volatile so that the unsynchronized read in addressDao sees a DAO fully published by another
   * thread.
   */
  private volatile AddressDao _addressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version this code expects.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column lacks NOT NULL, which is why its validation entry below marks it nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_address` (`uuid` TEXT, `addressId` INTEGER, `locationId` INTEGER, `street` TEXT NOT NULL, `district` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT, `zipCode` INTEGER, `latitude` REAL, `longitude` REAL, `streetNumber` TEXT, `reference` TEXT, `complement` TEXT, `alias` TEXT, `establishment` TEXT, `favorite` INTEGER NOT NULL, `requireComplement` INTEGER NOT NULL, `accurate` INTEGER NOT NULL, `userEmail` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `updatedAt` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 records the identity hash, the same string given as the first hash to
        // RoomOpenHelper below, so a later open can compare the stored schema identity with the
        // expected one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c41460da1cc5eb02ee7df5b2ec9b56f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Callbacks are told of the destructive migration only after the table is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_address`");
        if (AddressDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AddressDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AddressDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AddressDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AddressDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AddressDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialized, and both happen before
        // user callbacks run, so those callbacks see a ready database.
        AddressDatabase_Impl.this.mDatabase = _db;
        AddressDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AddressDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AddressDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AddressDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrating; the schema here declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, whether it is NOT NULL, its position in the
        // primary key (0 if not part of it), its default value and how it was created. The
        // capacity of 22 matches the 22 columns.
        final HashMap<String, TableInfo.Column> _columnsAddress = new HashMap<String, TableInfo.Column>(22);
        _columnsAddress.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, 1));
        _columnsAddress.put("addressId", new TableInfo.Column("addressId", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("locationId", new TableInfo.Column("locationId", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, 1));
        _columnsAddress.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, 1));
        _columnsAddress.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        _columnsAddress.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
        _columnsAddress.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsAddress.put("zipCode", new TableInfo.Column("zipCode", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsAddress.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsAddress.put("streetNumber", new TableInfo.Column("streetNumber", "TEXT", false, 0, null, 1));
        _columnsAddress.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, 1));
        _columnsAddress.put("complement", new TableInfo.Column("complement", "TEXT", false, 0, null, 1));
        _columnsAddress.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, 1));
        _columnsAddress.put("establishment", new TableInfo.Column("establishment", "TEXT", false, 0, null, 1));
        _columnsAddress.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("requireComplement", new TableInfo.Column("requireComplement", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("accurate", new TableInfo.Column("accurate", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("userEmail", new TableInfo.Column("userEmail", "TEXT", false, 0, null, 1));
        // id is the only primary key column, at position 1, and is nullable to match the CREATE
        // statement.
        _columnsAddress.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAddress.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddress = new TableInfo("tbl_address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        // TableInfo.read builds the same description from the live database, so any drift in
        // columns, keys or indices makes equals fail.
        final TableInfo _existingAddress = TableInfo.read(_db, "tbl_address");
        if (!_infoAddress.equals(_existingAddress)) {
          // The failure message prints the expected and found layouts side by side for diagnosing
          // a schema mismatch.
          return new RoomOpenHelper.ValidationResult(false, "tbl_address(br.com.miretec.database.entity.address.AddressEntity).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8c41460da1cc5eb02ee7df5b2ec9b56f", "8e8350bf6e555d55078864518ae14f41");
    // The file name and callback come from the Room configuration, and the configured factory
    // builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables, so only changes to tbl_address trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_address");
  }

  @Override
  public void clearAllTables() {
    // Rejects main-thread calls, since deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_address`");
      // Without this mark, endTransaction rolls the delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction closes, and VACUUM runs only when no outer
      // transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so no specs are required either.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO maps to the converter classes its implementation reports it needs.
    _typeConvertersMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AddressDao addressDao() {
    // Double-checked locking: the fast path skips the lock once the DAO is built, and the second
    // null test inside synchronized stops two threads from each creating a DAO.
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDaoImpl(this);
        }
        return _addressDao;
      }
    }
  }
}
