package br.com.miretec.database;

import androidx.room.i0_2;
import androidx.room.j_2;
import androidx.room.k0_2;
import androidx.room.p;

import app.database.dao.ShoppingListDao;
import app.database.dao.ShoppingListDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r3.g_2;
import r3.h_2;

/**
 * Room database holding shopping lists and their items, with a cascading foreign key between them;
 * the DAO is built lazily and shared.
 */
public final class GroceriesDatabase_Impl extends GroceriesDatabase {
  private volatile ShoppingListDao _shoppingListDao;

  @Override
  protected h_2 i(j_2 config) {
    final k0_2 _openCallback = new k0_2(config, new k0_2.a_2(1) {
      @Override
      public void a(g_2 _db) {
        // A list's description is its primary key, so two lists cannot share a description, and
        // items refer to a list by that text.
        _db.A("CREATE TABLE IF NOT EXISTS `shopping_list` (`description` TEXT NOT NULL, PRIMARY KEY(`description`))");
        // Deleting a list deletes its items through ON DELETE CASCADE, which only applies while
        // foreign keys are switched on in d().
        _db.A("CREATE TABLE IF NOT EXISTS `shopping_list_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `descriptionList` TEXT NOT NULL, `eanCode` TEXT NOT NULL, `quantity` INTEGER NOT NULL, FOREIGN KEY(`descriptionList`) REFERENCES `shopping_list`(`description`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f086271b788690cddccca57eabfe200')");
      }

      @Override
      public void b(g_2 _db) {
        // Order matters only while foreign keys are enforced; dropping the parent first is
        // accepted here because this runs in a destructive reset.
        _db.A("DROP TABLE IF EXISTS `shopping_list`");
        _db.A("DROP TABLE IF EXISTS `shopping_list_items`");
        if (GroceriesDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = GroceriesDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((i0_2.b_2) GroceriesDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void c(g_2 _db) {
        if (GroceriesDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = GroceriesDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((i0_2.b_2) GroceriesDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        GroceriesDatabase_Impl.this.a = _db;
        // SQLite leaves foreign keys off per connection, so they are turned on at every open;
        // without this the cascade and the reference check never run.
        _db.A("PRAGMA foreign_keys = ON");
        GroceriesDatabase_Impl.this.y(_db);
        if (GroceriesDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = GroceriesDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((i0_2.b_2) GroceriesDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        o3.c_2.b(_db);
      }

      @Override
      protected k0_2.b_2 g(g_2 _db) {
        final HashMap<String, o3.g_2.a_2> _columnsShoppingList = new HashMap<String, o3.g_2.a_2>(1);
        // NOT NULL is true and primary key position is 1, matching the TEXT NOT NULL primary key
        // in the create statement.
        _columnsShoppingList.put("description", new o3.g_2.a_2("description", "TEXT", true, 1, null, 1));
        final HashSet<o3.g_2.b_2> _foreignKeysShoppingList = new HashSet<o3.g_2.b_2>(0);
        final HashSet<o3.g_2.d_2> _indicesShoppingList = new HashSet<o3.g_2.d_2>(0);
        final o3.g_2 _infoShoppingList = new o3.g_2("shopping_list", _columnsShoppingList, _foreignKeysShoppingList, _indicesShoppingList);
        final o3.g_2 _existingShoppingList = o3.g_2.a(_db, "shopping_list");
        if (!_infoShoppingList.equals(_existingShoppingList)) {
          return new k0_2.b_2(false, "shopping_list(br.com.miretec.database.entity.shoppingList.ShoppingListEntity).\n"
                  + " Expected:\n" + _infoShoppingList + "\n"
                  + " Found:\n" + _existingShoppingList);
        }
        final HashMap<String, o3.g_2.a_2> _columnsShoppingListItems = new HashMap<String, o3.g_2.a_2>(4);
        // The NOT NULL flag is true here because the create statement declares id NOT NULL, unlike
        // the address table's id.
        _columnsShoppingListItems.put("id", new o3.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsShoppingListItems.put("descriptionList", new o3.g_2.a_2("descriptionList", "TEXT", true, 0, null, 1));
        _columnsShoppingListItems.put("eanCode", new o3.g_2.a_2("eanCode", "TEXT", true, 0, null, 1));
        _columnsShoppingListItems.put("quantity", new o3.g_2.a_2("quantity", "INTEGER", true, 0, null, 1));
        final HashSet<o3.g_2.b_2> _foreignKeysShoppingListItems = new HashSet<o3.g_2.b_2>(1);
        // Argument order is referenced table, on delete, on update, child columns, parent columns;
        // it must match the create statement or validation fails.
        _foreignKeysShoppingListItems.add(new o3.g_2.b_2("shopping_list", "CASCADE", "NO ACTION",Arrays.asList("descriptionList"),Arrays.asList("description")));
        final HashSet<o3.g_2.d_2> _indicesShoppingListItems = new HashSet<o3.g_2.d_2>(0);
        final o3.g_2 _infoShoppingListItems = new o3.g_2("shopping_list_items", _columnsShoppingListItems, _foreignKeysShoppingListItems, _indicesShoppingListItems);
        final o3.g_2 _existingShoppingListItems = o3.g_2.a(_db, "shopping_list_items");
        if (!_infoShoppingListItems.equals(_existingShoppingListItems)) {
          return new k0_2.b_2(false, "shopping_list_items(br.com.miretec.database.entity.shoppingList.ShoppingListItemEntity).\n"
                  + " Expected:\n" + _infoShoppingListItems + "\n"
                  + " Found:\n" + _existingShoppingListItems);
        }
        return new k0_2.b_2(true, null);
      }
    }, "7f086271b788690cddccca57eabfe200", "1ec44d0c5aa1c27ea3a8c00dd8f60d9d");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected p h() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are tracked, so writes to either one notify observers of that table.
    return new p(this, _shadowTablesMap, _viewTables, "shopping_list","shopping_list_items");
  }

  @Override
  public List<n3.b_2> k(Map<Class<? extends n3.a_2>, n3.a_2> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends n3.a_2>> q() {
    return new HashSet<Class<? extends n3.a_2>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> r() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShoppingListDao.class, ShoppingListDaoImpl.l());
    return _typeConvertersMap;
  }

  @Override
  public ShoppingListDao groceriesDao() {
    // Same double-checked locking as in the address database; the field is volatile for the
    // unlocked read.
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
