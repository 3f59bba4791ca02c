/*
 * Room database at schema version 1 holding shopping lists and their items, where each item's
 * descriptionList refers to a list's description. createOpenHelper supplies a delegate that
 * creates, drops, validates and opens both tables. onOpen switches SQLite foreign key enforcement
 * on each time the database is opened, before callbacks run. The invalidation tracker watches both
 * tables, clearAllTables empties them while keeping foreign key checks from failing the delete,
 * and groceriesDao returns one lazily built DAO.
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

import app.database.dao.ShoppingListDao;
import app.database.dao.ShoppingListDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroceriesDatabase_Impl extends GroceriesDatabase {
  /**
   * Volatile so that groceriesDao's unlocked read sees a fully built DAO.
   */
  private volatile ShoppingListDao _shoppingListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // description is the list's primary key, so two lists cannot share a description.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list` (`description` TEXT NOT NULL, PRIMARY KEY(`description`))");
        // Deleting a list also deletes its items through ON DELETE CASCADE, but only while foreign
        // keys are enforced, which onOpen turns on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `descriptionList` TEXT NOT NULL, `eanCode` TEXT NOT NULL, `quantity` INTEGER NOT NULL, FOREIGN KEY(`descriptionList`) REFERENCES `shopping_list`(`description`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Holds the identity hash that is also passed first to RoomOpenHelper below, so the stored
        // schema identity can be compared on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f086271b788690cddccca57eabfe200')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are dropped before the destructive-migration callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_list_items`");
        if (GroceriesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GroceriesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) GroceriesDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (GroceriesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GroceriesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) GroceriesDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        GroceriesDatabase_Impl.this.mDatabase = _db;
        // SQLite leaves foreign keys off by default on each connection, so this must run on every
        // open for the CASCADE and reference checks to apply.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Runs after mDatabase is set and before user callbacks, so those callbacks get a ready
        // database.
        GroceriesDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (GroceriesDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = GroceriesDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) GroceriesDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsShoppingList = new HashMap<String, TableInfo.Column>(1);
        // Primary key position 1 marks description as the sole key column.
        _columnsShoppingList.put("description", new TableInfo.Column("description", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingList = new TableInfo("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        final TableInfo _existingShoppingList = TableInfo.read(_db, "shopping_list");
        if (!_infoShoppingList.equals(_existingShoppingList)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list(br.com.miretec.database.entity.shoppingList.ShoppingListEntity).\n"
                  + " Expected:\n" + _infoShoppingList + "\n"
                  + " Found:\n" + _existingShoppingList);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingListItems = new HashMap<String, TableInfo.Column>(4);
        // id is NOT NULL here, unlike the address table's id, because this CREATE statement states
        // NOT NULL.
        _columnsShoppingListItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsShoppingListItems.put("descriptionList", new TableInfo.Column("descriptionList", "TEXT", true, 0, null, 1));
        _columnsShoppingListItems.put("eanCode", new TableInfo.Column("eanCode", "TEXT", true, 0, null, 1));
        _columnsShoppingListItems.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListItems = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the on-delete action, the on-update action, the
        // local columns and the referenced columns, matching the CASCADE and NO ACTION in the
        // CREATE statement.
        _foreignKeysShoppingListItems.add(new TableInfo.ForeignKey("shopping_list", "CASCADE", "NO ACTION",Arrays.asList("descriptionList"),Arrays.asList("description")));
        final HashSet<TableInfo.Index> _indicesShoppingListItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListItems = new TableInfo("shopping_list_items", _columnsShoppingListItems, _foreignKeysShoppingListItems, _indicesShoppingListItems);
        // Each table is checked in turn, so a mismatch in shopping_list is reported before
        // shopping_list_items is read.
        final TableInfo _existingShoppingListItems = TableInfo.read(_db, "shopping_list_items");
        if (!_infoShoppingListItems.equals(_existingShoppingListItems)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_list_items(br.com.miretec.database.entity.shoppingList.ShoppingListItemEntity).\n"
                  + " Expected:\n" + _infoShoppingListItems + "\n"
                  + " Found:\n" + _existingShoppingListItems);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7f086271b788690cddccca57eabfe200", "1ec44d0c5aa1c27ea3a8c00dd8f60d9d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked, so a change to either one invalidates observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "shopping_list","shopping_list_items");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // SDK_INT at or above LOLLIPOP selects deferring foreign key checks; older versions switch
    // enforcement off instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // Must run before the transaction starts, since SQLite ignores foreign_keys changes inside
        // a transaction.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks wait until commit, when both tables are empty and no reference can
        // dangle.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parent rows go first, and the item delete then clears any rows the cascade did not already
      // remove.
      _db.execSQL("DELETE FROM `shopping_list`");
      _db.execSQL("DELETE FROM `shopping_list_items`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Enforcement is restored in finally, so it comes back on even if a delete throws.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The checkpoint runs after commit, and VACUUM runs only outside any outer transaction,
      // where SQLite allows it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so no specs are required.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the converter classes its implementation reports.
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ShoppingListDao groceriesDao() {
    // Double-checked locking: the lock is taken only while the DAO is still null, and the inner
    // test stops a second instance from being created.
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDaoImpl(this);
        }
        return _shoppingListDao;
      }
    }
  }
}
