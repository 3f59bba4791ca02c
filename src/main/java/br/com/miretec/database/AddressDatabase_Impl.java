package br.com.miretec.database;

import androidx.room.i0_2;
import androidx.room.j_2;
import androidx.room.k0_2;
import androidx.room.p;

import app.database.dao.AddressDao;
import app.database.dao.AddressDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import r3.g_2;
import r3.h_2;

/**
 * Room database with a single address table at schema version 1; the DAO is built lazily and
 * shared.
 */
public final class AddressDatabase_Impl extends AddressDatabase {
  /**
   * Volatile so the unlocked read in addressDao() sees a fully built DAO published by another
   * thread.
   */
  private volatile AddressDao _addressDao;

  @Override
  protected h_2 i(j_2 config) {
    // The identity hash given below must match the one written into room_master_table, otherwise
    // opening is treated as a schema mismatch.
    final k0_2 _openCallback = new k0_2(config, new k0_2.a_2(1) {
      @Override
      public void a(g_2 _db) {
        // The column list and its NOT NULL flags must match the map in g() exactly, or the check
        // fails on open. The id column is nullable with AUTOINCREMENT, and g() marks it as primary
        // key position 1.
        _db.A("CREATE TABLE IF NOT EXISTS `address` (`uuid` TEXT, `addressId` INTEGER, `locationId` INTEGER, `street` TEXT NOT NULL, `district` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT, `zipCode` INTEGER, `latitude` REAL, `longitude` REAL, `streetNumber` TEXT, `reference` TEXT, `complement` TEXT, `alias` TEXT, `establishment` TEXT, `favorite` INTEGER NOT NULL, `requireComplement` INTEGER NOT NULL, `accurate` INTEGER NOT NULL, `account_email` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `updatedAt` INTEGER NOT NULL)");
        _db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash and is replaced on each create, so there is only ever one
        // hash row.
        _db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8c41460da1cc5eb02ee7df5b2ec9b56f')");
      }

      @Override
      public void b(g_2 _db) {
        // The table is dropped before the callbacks run, so a destructive reset leaves no old
        // address rows behind.
        _db.A("DROP TABLE IF EXISTS `address`");
        if (AddressDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AddressDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((i0_2.b_2) AddressDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      protected void c(g_2 _db) {
        if (AddressDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AddressDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((i0_2.b_2) AddressDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The database is stored before the callbacks run, so callbacks that query through this
        // database see an open handle.
        AddressDatabase_Impl.this.a = _db;
        AddressDatabase_Impl.this.y(_db);
        if (AddressDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AddressDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((i0_2.b_2) AddressDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        // Runs before validation; the helper called here works on the open database before the
        // schema check in g().
        o3.c_2.b(_db);
      }

      @Override
      protected k0_2.b_2 g(g_2 _db) {
        // Expected schema, one entry per column: name, type, NOT NULL flag, primary key position
        // (0 when not part of the key), default value and source. There are 22 columns.
        final HashMap<String, o3.g_2.a_2> _columnsAddress = new HashMap<String, o3.g_2.a_2>(22);
        _columnsAddress.put("uuid", new o3.g_2.a_2("uuid", "TEXT", false, 0, null, 1));
        _columnsAddress.put("addressId", new o3.g_2.a_2("addressId", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("locationId", new o3.g_2.a_2("locationId", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("street", new o3.g_2.a_2("street", "TEXT", true, 0, null, 1));
        _columnsAddress.put("district", new o3.g_2.a_2("district", "TEXT", true, 0, null, 1));
        _columnsAddress.put("city", new o3.g_2.a_2("city", "TEXT", true, 0, null, 1));
        _columnsAddress.put("state", new o3.g_2.a_2("state", "TEXT", true, 0, null, 1));
        _columnsAddress.put("country", new o3.g_2.a_2("country", "TEXT", false, 0, null, 1));
        _columnsAddress.put("zipCode", new o3.g_2.a_2("zipCode", "INTEGER", false, 0, null, 1));
        _columnsAddress.put("latitude", new o3.g_2.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsAddress.put("longitude", new o3.g_2.a_2("longitude", "REAL", false, 0, null, 1));
        _columnsAddress.put("streetNumber", new o3.g_2.a_2("streetNumber", "TEXT", false, 0, null, 1));
        _columnsAddress.put("reference", new o3.g_2.a_2("reference", "TEXT", false, 0, null, 1));
        _columnsAddress.put("complement", new o3.g_2.a_2("complement", "TEXT", false, 0, null, 1));
        _columnsAddress.put("alias", new o3.g_2.a_2("alias", "TEXT", false, 0, null, 1));
        _columnsAddress.put("establishment", new o3.g_2.a_2("establishment", "TEXT", false, 0, null, 1));
        _columnsAddress.put("favorite", new o3.g_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("requireComplement", new o3.g_2.a_2("requireComplement", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("accurate", new o3.g_2.a_2("accurate", "INTEGER", true, 0, null, 1));
        _columnsAddress.put("account_email", new o3.g_2.a_2("account_email", "TEXT", false, 0, null, 1));
        _columnsAddress.put("id", new o3.g_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsAddress.put("updatedAt", new o3.g_2.a_2("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet<o3.g_2.b_2> _foreignKeysAddress = new HashSet<o3.g_2.b_2>(0);
        final HashSet<o3.g_2.d_2> _indicesAddress = new HashSet<o3.g_2.d_2>(0);
        final o3.g_2 _infoAddress = new o3.g_2("address", _columnsAddress, _foreignKeysAddress, _indicesAddress);
        final o3.g_2 _existingAddress = o3.g_2.a(_db, "address");
        // A mismatch is returned as a failed result carrying both schemas, not thrown here, so the
        // caller decides how to report it.
        if (!_infoAddress.equals(_existingAddress)) {
          return new k0_2.b_2(false, "address(br.com.miretec.database.entity.address.AddressEntity).\n"
                  + " Expected:\n" + _infoAddress + "\n"
                  + " Found:\n" + _existingAddress);
        }
        return new k0_2.b_2(true, null);
      }
    }, "8c41460da1cc5eb02ee7df5b2ec9b56f", "8e8350bf6e555d55078864518ae14f41");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected p h() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the address table is tracked for invalidation; there are no views and no shadow tables.
    return new p(this, _shadowTablesMap, _viewTables, "address");
  }

  @Override
  public List<n3.b_2> k(Map<Class<? extends n3.a_2>, n3.a_2> autoMigrationSpecs) {
    // No auto migrations are declared, so upgrades rely on migrations supplied through the config.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends n3.a_2>> q() {
    return new HashSet<Class<? extends n3.a_2>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> r() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs, keyed by DAO class.
    _typeConvertersMap.put(AddressDao.class, AddressDaoImpl.l());
    return _typeConvertersMap;
  }

  @Override
  public AddressDao addressDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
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
