/*
 * Reads and writes a restaurant's menu tree in a Room database: categories, their items, each
 * item's complements and each complement's choices, kept in four tables linked by mc_id, mi_id and
 * mic_id. Writes go through one insertion adapter per table. Each adapter binds an entity's fields
 * to an INSERT OR REPLACE statement inside a transaction, so a row whose primary key already
 * exists is replaced. Reads return LiveData whose compute step runs the top-level query and builds
 * one model per row. It then hands a map of parent id to empty child lists down a chain of
 * fetchRelationship methods, which fill those lists level by level, all inside one transaction. An
 * invalidation observer on the tables involved makes the LiveData recompute whenever any of them
 * changes.
 */
package br.com.miretec.restaurant.data;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.entity.menu.MenuCategoryEntity;
import br.com.miretec.database.entity.menu.MenuItemComplementEntity;
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity;
import br.com.miretec.database.entity.menu.MenuItemEntity;
import br.com.miretec.database.model.MenuCategoryModel;
import br.com.miretec.database.model.MenuItemComplementModel;
import br.com.miretec.database.model.MenuItemModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below are declared with the raw EntityInsertionAdapter type, so passing typed
 * lists to them would otherwise raise unchecked warnings.
 */
@SuppressWarnings("unchecked")
public class CategoryMenuDao_Impl implements CategoryMenuDao {
  /**
   * The database that every statement runs against; its transaction calls and its invalidation
   * tracker are shared by all reads and writes in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes menu_category rows. It is built once in the constructor and reused, so every save call
   * shares one prepared statement instead of preparing the SQL again.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMenuCategoryEntity;

  /**
   * Writes menu_item rows; the same reuse applies as for the category adapter.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMenuItemEntity;

  /**
   * Writes menu_item_complement rows.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMenuItemComplementEntity;

  /**
   * Writes menu_item_complement_choice rows; saveMenuItemComplementChoices uses it without asking
   * for row ids.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMenuItemComplementOptionEntity;

  /**
   * Converts BigDecimal prices to strings for binding and back to BigDecimal when reading. It
   * handles every price column in the item and choice tables, so those prices are stored as text
   * in both directions.
   */
  private final Converters __converters = new Converters();

  /**
   * A shared prepared DELETE used only by deleteAll; it must be acquired before each use and
   * released afterwards so that it returns for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only sets up the adapters and the delete statement against the given database; no SQL runs
   * until a save, delete or read method is called.
   */
  public CategoryMenuDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMenuCategoryEntity = new EntityInsertionAdapter<br.com.miretec.database.entity.menu.MenuCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // The columns are listed in the same order as the bind indexes 1 to 6 below. Adding a
        // column means changing this list, the placeholder count and bind together. `order` is
        // quoted because ORDER is an SQL keyword.
        return "INSERT OR REPLACE INTO `menu_category`(`mc_id`,`code`,`restaurantUuid`,`name`,`order`,`template`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, br.com.miretec.database.entity.menu.MenuCategoryEntity value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString rejects null.
        // Statement indexes start at 1, not 0.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getRestaurantUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRestaurantUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // The order value is bound directly as a long, with no null branch, unlike the string
        // columns.
        stmt.bindLong(5, value.getOrder());
        if (value.getTemplate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTemplate());
        }
      }
    };
    this.__insertionAdapterOfMenuItemEntity = new EntityInsertionAdapter<br.com.miretec.database.entity.menu.MenuItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns match bind indexes 1 to 14. mc_id at index 2 is the link that the read
        // path uses to group items under their category.
        return "INSERT OR REPLACE INTO `menu_item`(`mi_id`,`mc_id`,`code`,`m_description`,`details`,`m_logoUrl`,`needChoices`,`unitPrice`,`unitOriginalPrice`,`unitMinPrice`,`m_order`,`availability`,`restaurantUuid`,`promotionId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, br.com.miretec.database.entity.menu.MenuItemEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // This mc_id value is the key that fetchRelationshipMenuItem... later matches against
        // category ids; an item saved with a null one never appears under any category.
        if (value.getMenuCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuCategoryId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getM_description() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getM_description());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetails());
        }
        if (value.getM_logoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getM_logoUrl());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the read paths turn any nonzero integer back into true.
        _tmp = value.getNeedChoices() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final String _tmp_1;
        // Each price goes through the converter first. Whenever the converter returns null, the
        // column is bound as NULL rather than passed to bindString.
        _tmp_1 = __converters.bigDecimalToString(value.getUnitPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.bigDecimalToString(value.getUnitOriginalPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.bigDecimalToString(value.getUnitMinPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        // m_order is bound as a long here but read back with getInt in every query below.
        stmt.bindLong(11, value.getM_order());
        if (value.getAvailability() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvailability());
        }
        if (value.getRestaurantUuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRestaurantUuid());
        }
        if (value.getPromotionId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPromotionId());
        }
      }
    };
    this.__insertionAdapterOfMenuItemComplementEntity = new EntityInsertionAdapter<br.com.miretec.database.entity.menu.MenuItemComplementEntity>(__db) {
      @Override
      public String createQuery() {
        // mi_id ties each complement to its menu item; min and max are bound as plain integers
        // with no null branch.
        return "INSERT OR REPLACE INTO `menu_item_complement`(`mic_id`,`mi_id`,`code`,`name`,`min`,`max`,`availability`,`enabled`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          br.com.miretec.database.entity.menu.MenuItemComplementEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The read path groups complements under their item by this mi_id value, so a null here
        // detaches the complement from every item.
        if (value.getMenuItemId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuItemId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getMin());
        stmt.bindLong(6, value.getMax());
        if (value.getAvailability() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvailability());
        }
        final int _tmp;
        // As with needChoices, enabled is stored as 1 or 0.
        _tmp = value.getEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__insertionAdapterOfMenuItemComplementOptionEntity = new EntityInsertionAdapter<br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity>(__db) {
      @Override
      public String createQuery() {
        // Choices point at their complement through mic_id. Both unit_price and addition are
        // BigDecimal values that pass through the converter.
        return "INSERT OR REPLACE INTO `menu_item_complement_choice`(`micc_id`,`mic_id`,`code`,`description`,`details`,`unit_price`,`availability`,`enabled`,`addition`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // mic_id is the key that the choice fetch uses to attach this row to its complement's
        // list.
        if (value.getMenuItemComplementId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenuItemComplementId());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDetails());
        }
        final String _tmp;
        _tmp = __converters.bigDecimalToString(value.getUnitPrice());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getAvailability() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvailability());
        }
        final int _tmp_1;
        _tmp_1 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final String _tmp_2;
        // addition is converted in the same way as unit_price, and a null conversion result is
        // stored as NULL.
        _tmp_2 = __converters.bigDecimalToString(value.getAddition());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    // Removes only menu_category rows for one restaurant; this statement itself touches no item,
    // complement or choice rows.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM menu_category WHERE restaurantUuid = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every category in one transaction and returns, in input order, the row id
   * that SQLite reports for each insert. If any insert throws, the transaction ends without being
   * marked successful, so none of the list is kept.
   */
  @Override
  public List<Long> saveMenuCategories(List<MenuCategoryEntity> menuCategoryEntities) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMenuCategoryEntity.insertAndReturnIdsList(menuCategoryEntities);
      // This is reached only after every row is written. endTransaction in the finally block then
      // commits, or rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing write as saveMenuCategories, applied to menu_item rows, and it also
   * returns one row id per entity.
   */
  @Override
  public List<Long> saveMenuItems(List<MenuItemEntity> menuItemEntities) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMenuItemEntity.insertAndReturnIdsList(menuItemEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing write for complements, returning one row id per entity in input order.
   */
  @Override
  public List<Long> saveMenuItemComplements(
      List<MenuItemComplementEntity> menuItemComplementEntities) {
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMenuItemComplementEntity.insertAndReturnIdsList(menuItemComplementEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional write as the others, but insert discards the row ids, so callers get
   * nothing back.
   */
  @Override
  public void saveMenuItemComplementChoices(
      List<MenuItemComplementOptionEntity> menuItemComplementOptionEntities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMenuItemComplementOptionEntity.insert(menuItemComplementOptionEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before the transaction and releases it after ending it, so the
   * statement returns for reuse even when the delete throws. A null uuid is bound as NULL, and
   * `restaurantUuid = NULL` is never true in SQL, so that call deletes nothing.
   */
  @Override
  public void deleteAll(String uuid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      if (uuid == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, uuid);
      }
      // The number of deleted rows is returned by this call but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData holding every category of the restaurant, each with its items, their
   * complements and those complements' choices. The query is acquired and bound once, here at call
   * time. compute reruns that same bound statement on every invalidation. The SQL has no ORDER BY,
   * so the order column is not applied to the list order.
   */
  @Override
  public LiveData<List<MenuCategoryModel>> getRestaurantMenuByUuid(String uuid) {
    final String _sql = "SELECT * FROM menu_category WHERE restaurantUuid = ?";
    // A pooled statement with one argument slot; it goes back to the pool only in finalize below,
    // after the LiveData is no longer reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // compute runs when the LiveData becomes active and again after each invalidate call, each
    // time producing a fresh list of new model objects.
    return new ComputableLiveData<List<MenuCategoryModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MenuCategoryModel> compute() {
        // The observer is registered on the first compute, and only once thanks to the null check.
        // Watching all four tables means a change to any choice, complement, item or category
        // reloads the whole tree. A weak observer lets the tracker drop it once this object is
        // collected.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("menu_item_complement_choice","menu_item_complement","menu_item","menu_category") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction wraps the category query and every relation query started from it, so
        // all four levels are read from the same database state.
        __db.beginTransaction();
        Cursor _cursor;
        try {
          _cursor = __db.query(_statement);
          try {
            // Maps each category's mc_id to the list its model holds. The relation fetch later
            // appends items straight into these very lists, so the models need no second pass.
            final ArrayMap<String, ArrayList<MenuItemModel>> _collectionMenuItems = new ArrayMap<String, ArrayList<MenuItemModel>>();
            // getColumnIndexOrThrow fails at once if SELECT * does not return a column that the
            // entity constructor needs.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mc_id");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfOrder = _cursor.getColumnIndexOrThrow("order");
            final int _cursorIndexOfTemplate = _cursor.getColumnIndexOrThrow("template");
            // Pre-sized to the row count, since each row adds exactly one model.
            final List<MenuCategoryModel> _result = new ArrayList<MenuCategoryModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MenuCategoryModel _item;
              final br.com.miretec.database.entity.menu.MenuCategoryEntity _tmpMenuCategoryEntity;
              // The entity is built unless every column is NULL. A row with only some NULLs still
              // becomes an entity, while an all-NULL row yields a model whose entity is null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfRestaurantUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfTemplate))) {
                _tmpMenuCategoryEntity = new br.com.miretec.database.entity.menu.MenuCategoryEntity(_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfCode),_cursor.getString(_cursorIndexOfRestaurantUuid),_cursor.getString(_cursorIndexOfName),_cursor.getInt(_cursorIndexOfOrder),_cursor.getString(_cursorIndexOfTemplate));
              }  else  {
                _tmpMenuCategoryEntity = null;
              }
              _item = new MenuCategoryModel();
              // Only a non-null mc_id gets a child list. Rows sharing one mc_id share one list
              // object and so end up with the same items. With a null mc_id, menuItems keeps
              // whatever MenuCategoryModel gives it.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<MenuItemModel> _tmpMenuItemsCollection = _collectionMenuItems.get(_tmpKey);
                if (_tmpMenuItemsCollection == null) {
                  _tmpMenuItemsCollection = new ArrayList<MenuItemModel>();
                  _collectionMenuItems.put(_tmpKey, _tmpMenuItemsCollection);
                }
                _item.menuItems = _tmpMenuItemsCollection;
              }
              _item.menuCategoryEntity = _tmpMenuCategoryEntity;
              _result.add(_item);
            }
            // Fills the lists after the loop, while the cursor is still open and the transaction
            // still running. With no keyed rows the map is empty and the fetch returns at once.
            fetchRelationshipMenuItemAsbrComIfoodDatabaseModelMenuItemModel(_collectionMenuItems);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally before the outer one ends the transaction,
            // so the read completes before the transaction is released.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query once the ComputableLiveData is garbage collected. Until then the
      // bound statement is kept so compute can rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Looks up one item by code within a restaurant and attaches its complements and their choices.
   * If several rows match, only the first is used; with no match the LiveData value is null. The
   * observer leaves out menu_category because no category is read here.
   */
  @Override
  public LiveData<MenuItemModel> getItemMenuByUuid(String code, String restaurantUuid) {
    final String _sql = "SELECT * FROM menu_item WHERE code = ? AND restaurantUuid = ?";
    // Two slots: code goes at index 1 and restaurantUuid at index 2, in the order the placeholders
    // appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (code == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, code);
    }
    if (restaurantUuid == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, restaurantUuid);
    }
    return new ComputableLiveData<MenuItemModel>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected MenuItemModel compute() {
        if (_observer == null) {
          // Changes to this item's table or to any complement or choice trigger a recompute;
          // category changes do not.
          _observer = new InvalidationTracker.Observer("menu_item_complement_choice","menu_item_complement","menu_item") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The transaction keeps the item row and its complement and choice rows from one
        // consistent read.
        __db.beginTransaction();
        Cursor _cursor;
        try {
          _cursor = __db.query(_statement);
          try {
            final ArrayMap<String, ArrayList<MenuItemComplementModel>> _collectionMenuItemComplements = new ArrayMap<String, ArrayList<MenuItemComplementModel>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mi_id");
            final int _cursorIndexOfMenuCategoryId = _cursor.getColumnIndexOrThrow("mc_id");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfMDescription = _cursor.getColumnIndexOrThrow("m_description");
            final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
            final int _cursorIndexOfMLogoUrl = _cursor.getColumnIndexOrThrow("m_logoUrl");
            final int _cursorIndexOfNeedChoices = _cursor.getColumnIndexOrThrow("needChoices");
            final int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("unitPrice");
            final int _cursorIndexOfUnitOriginalPrice = _cursor.getColumnIndexOrThrow("unitOriginalPrice");
            final int _cursorIndexOfUnitMinPrice = _cursor.getColumnIndexOrThrow("unitMinPrice");
            final int _cursorIndexOfMOrder = _cursor.getColumnIndexOrThrow("m_order");
            final int _cursorIndexOfAvailability = _cursor.getColumnIndexOrThrow("availability");
            final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
            final int _cursorIndexOfPromotionId = _cursor.getColumnIndexOrThrow("promotionId");
            final MenuItemModel _result;
            // Only the first matching row is read; any later rows with the same code and
            // restaurant are ignored.
            if(_cursor.moveToFirst()) {
              final br.com.miretec.database.entity.menu.MenuItemEntity _tmpMenuItemEntity;
              // As in the category read, an all-NULL row gives a model with a null entity, while
              // any non-NULL column produces a full entity.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuCategoryId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfMDescription) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfMLogoUrl) && _cursor.isNull(_cursorIndexOfNeedChoices) && _cursor.isNull(_cursorIndexOfUnitPrice) && _cursor.isNull(_cursorIndexOfUnitOriginalPrice) && _cursor.isNull(_cursorIndexOfUnitMinPrice) && _cursor.isNull(_cursorIndexOfMOrder) && _cursor.isNull(_cursorIndexOfAvailability) && _cursor.isNull(_cursorIndexOfRestaurantUuid) && _cursor.isNull(_cursorIndexOfPromotionId))) {
                _tmpMenuItemEntity = new br.com.miretec.database.entity.menu.MenuItemEntity(_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfMenuCategoryId),_cursor.getString(_cursorIndexOfCode),_cursor.getString(_cursorIndexOfMDescription),_cursor.getString(_cursorIndexOfDetails),_cursor.getString(_cursorIndexOfMLogoUrl),_cursor.getInt(_cursorIndexOfNeedChoices) != 0,__converters.stringToBigDecimal(_cursor.getString(_cursorIndexOfUnitPrice)),__converters.stringToBigDecimal(_cursor.getString(_cursorIndexOfUnitOriginalPrice)),__converters.stringToBigDecimal(_cursor.getString(_cursorIndexOfUnitMinPrice)),_cursor.getInt(_cursorIndexOfMOrder),_cursor.getString(_cursorIndexOfAvailability),_cursor.getString(_cursorIndexOfRestaurantUuid),_cursor.getString(_cursorIndexOfPromotionId));
              }  else  {
                _tmpMenuItemEntity = null;
              }
              _result = new MenuItemModel();
              // Registers this item's mi_id so the complement fetch can fill the list the model
              // already points to.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<MenuItemComplementModel> _tmpMenuItemComplementsCollection = _collectionMenuItemComplements.get(_tmpKey);
                if (_tmpMenuItemComplementsCollection == null) {
                  _tmpMenuItemComplementsCollection = new ArrayList<MenuItemComplementModel>();
                  _collectionMenuItemComplements.put(_tmpKey, _tmpMenuItemComplementsCollection);
                }
                _result.menuItemComplements = _tmpMenuItemComplementsCollection;
              }
              _result.menuItemEntity = _tmpMenuItemEntity;
            }  else  {
              // No matching row means the result is null, yet the fetch below still runs and
              // returns at once on the empty map.
              _result = null;
            }
            // Loads complements and, through them, choices into the list registered above before
            // the transaction is marked successful.
            fetchRelationshipMenuItemComplementAsbrComIfoodDatabaseModelMenuItemComplementModel(_collectionMenuItemComplements);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Looks up items whose code is in the given list, for one restaurant. The placeholder count
   * comes from the list size at call time, so a null list fails on size(), and later changes to
   * the list do not affect this LiveData.
   */
  @Override
  public LiveData<List<MenuItemModel>> getItemsMenuByUuid(List<String> code, String restaurantUuid) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: for codes A, B and C this builds SELECT * FROM menu_item WHERE code IN (?,?,?) AND
    // restaurantUuid = ?, with _inputSize 3.
    _stringBuilder.append("SELECT * FROM menu_item WHERE code IN (");
    final int _inputSize = code.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND restaurantUuid = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The restaurant argument follows all code placeholders, so it sits at index _argCount, which
    // is 4 in the example above.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Codes are bound at indexes 1 through _inputSize in list order. A null code binds NULL, which
    // an IN comparison never matches.
    for (String _item : code) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    if (restaurantUuid == null) {
      _statement.bindNull(_argCount);
    } else {
      _statement.bindString(_argCount, restaurantUuid);
    }
    return new ComputableLiveData<List<MenuItemModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<MenuItemModel> compute() {
        if (_observer == null) {
          // Same three watched tables as the single-item read, since categories are not part of
          // this result.
          _observer = new InvalidationTracker.Observer("menu_item_complement_choice","menu_item_complement","menu_item") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        __db.beginTransaction();
        Cursor _cursor;
        try {
          _cursor = __db.query(_statement);
          try {
            final ArrayMap<String, ArrayList<MenuItemComplementModel>> _collectionMenuItemComplements = new ArrayMap<String, ArrayList<MenuItemComplementModel>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mi_id");
            final int _cursorIndexOfMenuCategoryId = _cursor.getColumnIndexOrThrow("mc_id");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfMDescription = _cursor.getColumnIndexOrThrow("m_description");
            final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
            final int _cursorIndexOfMLogoUrl = _cursor.getColumnIndexOrThrow("m_logoUrl");
            final int _cursorIndexOfNeedChoices = _cursor.getColumnIndexOrThrow("needChoices");
            final int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("unitPrice");
            final int _cursorIndexOfUnitOriginalPrice = _cursor.getColumnIndexOrThrow("unitOriginalPrice");
            final int _cursorIndexOfUnitMinPrice = _cursor.getColumnIndexOrThrow("unitMinPrice");
            final int _cursorIndexOfMOrder = _cursor.getColumnIndexOrThrow("m_order");
            final int _cursorIndexOfAvailability = _cursor.getColumnIndexOrThrow("availability");
            final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
            final int _cursorIndexOfPromotionId = _cursor.getColumnIndexOrThrow("promotionId");
            // One model per returned row, pre-sized to the row count.
            final List<MenuItemModel> _result = new ArrayList<MenuItemModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MenuItemModel _item_1;
              final br.com.miretec.database.entity.menu.MenuItemEntity _tmpMenuItemEntity;
              // The same all-NULL rule as the other reads: only a row with every column NULL
              // leaves the entity null.
              if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuCategoryId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfMDescription) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfMLogoUrl) && _cursor.isNull(_cursorIndexOfNeedChoices) && _cursor.isNull(_cursorIndexOfUnitPrice) && _cursor.isNull(_cursorIndexOfUnitOriginalPrice) && _cursor.isNull(_cursorIndexOfUnitMinPrice) && _cursor.isNull(_cursorIndexOfMOrder) && _cursor.isNull(_cursorIndexOfAvailability) && _cursor.isNull(_cursorIndexOfRestaurantUuid) && _cursor.isNull(_cursorIndexOfPromotionId))) {
                final boolean _tmpNeedChoices;
                _tmpNeedChoices = _cursor.getInt(_cursorIndexOfNeedChoices) != 0;
                _tmpMenuItemEntity = new br.com.miretec.database.entity.menu.MenuItemEntity(_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfMenuCategoryId),_cursor.getString(_cursorIndexOfCode),_cursor.getString(_cursorIndexOfMDescription),_cursor.getString(_cursorIndexOfDetails),_cursor.getString(_cursorIndexOfMLogoUrl),_tmpNeedChoices,__converters.stringToBigDecimal(_cursor.getString(_cursorIndexOfUnitPrice)),__converters.stringToBigDecimal(_cursor.getString(_cursorIndexOfUnitOriginalPrice)),__converters.stringToBigDecimal(_cursor.getString(_cursorIndexOfUnitMinPrice)),_cursor.getInt(_cursorIndexOfMOrder),_cursor.getString(_cursorIndexOfAvailability),_cursor.getString(_cursorIndexOfRestaurantUuid),_cursor.getString(_cursorIndexOfPromotionId));
              }  else  {
                _tmpMenuItemEntity = null;
              }
              _item_1 = new MenuItemModel();
              // Each item with a non-null mi_id gets a complement list that the fetch below fills
              // in place.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<MenuItemComplementModel> _tmpMenuItemComplementsCollection = _collectionMenuItemComplements.get(_tmpKey);
                if (_tmpMenuItemComplementsCollection == null) {
                  _tmpMenuItemComplementsCollection = new ArrayList<MenuItemComplementModel>();
                  _collectionMenuItemComplements.put(_tmpKey, _tmpMenuItemComplementsCollection);
                }
                _item_1.menuItemComplements = _tmpMenuItemComplementsCollection;
              }
              _item_1.menuItemEntity = _tmpMenuItemEntity;
              _result.add(_item_1);
            }
            // Runs once for all items in the result, not once per row, so complements for the
            // whole list come from at most one query per 999 items.
            fetchRelationshipMenuItemComplementAsbrComIfoodDatabaseModelMenuItemComplementModel(_collectionMenuItemComplements);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Last level of the chain: it fills the given per-complement lists with choice rows whose mic_id
   * is a key of the map, and reads no further relations. Rows are appended to the list objects
   * already in the map, which are the same lists the complement models hold.
   */
  private void fetchRelationshipMenuItemComplementChoiceAsbrComIfoodDatabaseEntityMenuMenuItemComplementOptionEntity(
      ArrayMap<String, ArrayList<MenuItemComplementOptionEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means nothing to look up; returning here also avoids building an IN clause with zero
    // placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 bound arguments
    if (_map.size() > 999) {
      // Example: 2500 keys are split into inner maps of 999, 999 and 502 entries. Each recursive
      // call then has at most 999 keys and takes the single-query path below. The inner maps hold
      // the same list objects as _map, so rows added during each batch land in the caller's lists.
      ArrayMap<String, ArrayList<MenuItemComplementOptionEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<MenuItemComplementOptionEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is flushed and a fresh map started; resetting the counter keeps every batch
        // except the last at exactly 999.
        if (_tmpIndex == 999) {
          fetchRelationshipMenuItemComplementChoiceAsbrComIfoodDatabaseEntityMenuMenuItemComplementOptionEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MenuItemComplementOptionEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. When the size is a multiple of 999, for example 1998, the counter is
      // 0 here and no empty batch is sent.
      if (_tmpIndex > 0) {
        fetchRelationshipMenuItemComplementChoiceAsbrComIfoodDatabaseEntityMenuMenuItemComplementOptionEntity(_tmpInnerMap);
      }
      // Returns so that the full map is not also sent through the single-query path, which would
      // exceed the argument limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The explicit column list means the cursor holds exactly these nine columns, filtered by
    // mic_id.
    _stringBuilder.append("SELECT `micc_id`,`mic_id`,`code`,`description`,`details`,`unit_price`,`availability`,`enabled`,`addition` FROM `menu_item_complement_choice` WHERE `mic_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key set supplies every argument, so the argument count equals the key count, at most 999
    // on this path.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order. Each returned row is matched back by value through
    // _map.get, so the binding order does not affect the result.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing when the column is absent; the method then
      // adds nothing.
      final int _itemKeyIndex = _cursor.getColumnIndex("mic_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("micc_id");
      final int _cursorIndexOfMenuItemComplementId = _cursor.getColumnIndexOrThrow("mic_id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
      final int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("unit_price");
      final int _cursorIndexOfAvailability = _cursor.getColumnIndexOrThrow("availability");
      final int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("enabled");
      final int _cursorIndexOfAddition = _cursor.getColumnIndexOrThrow("addition");
      while(_cursor.moveToNext()) {
        // Rows with a null or unknown mic_id are skipped, so only lists already present in this
        // map receive rows.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MenuItemComplementOptionEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MenuItemComplementOptionEntity _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpMenuItemComplementId;
            _tmpMenuItemComplementId = _cursor.getString(_cursorIndexOfMenuItemComplementId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final BigDecimal _tmpUnitPrice;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUnitPrice);
            // The stored text is turned back into BigDecimal by the same converter used when
            // saving.
            _tmpUnitPrice = __converters.stringToBigDecimal(_tmp);
            final String _tmpAvailability;
            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
            final boolean _tmpEnabled;
            // Any nonzero stored value reads as enabled.
            _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
            final BigDecimal _tmpAddition;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAddition);
            _tmpAddition = __converters.stringToBigDecimal(_tmp_1);
            // Unlike the other levels, every matched row becomes an entity here, with no check for
            // an all-NULL row.
            _item_1 = new MenuItemComplementOptionEntity(_tmpId,_tmpMenuItemComplementId,_tmpCode,_tmpDescription,_tmpDetails,_tmpUnitPrice,_tmpAvailability,_tmpEnabled,_tmpAddition);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Middle level: it fills per-item complement lists keyed by mi_id, then gathers each
   * complement's mic_id into a new map and passes it to the choice fetch. One call therefore loads
   * both complements and their choices.
   */
  private void fetchRelationshipMenuItemComplementAsbrComIfoodDatabaseModelMenuItemComplementModel(
      ArrayMap<String, ArrayList<MenuItemComplementModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 bound arguments
    if (_map.size() > 999) {
      // The same 999-key batching as the choice fetch. Each batch also triggers its own choice
      // fetch, because the choice map is built inside the single-query path.
      ArrayMap<String, ArrayList<MenuItemComplementModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<MenuItemComplementModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchRelationshipMenuItemComplementAsbrComIfoodDatabaseModelMenuItemComplementModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MenuItemComplementModel>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchRelationshipMenuItemComplementAsbrComIfoodDatabaseModelMenuItemComplementModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects complements whose mi_id is among the keys; the column list matches the eight indexes
    // looked up below.
    _stringBuilder.append("SELECT `mic_id`,`mi_id`,`code`,`name`,`min`,`max`,`availability`,`enabled` FROM `menu_item_complement` WHERE `mi_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // A missing mi_id column leaves every list empty and skips the choice fetch as well.
      final int _itemKeyIndex = _cursor.getColumnIndex("mi_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Maps mic_id to choice list for the next level. Each complement model holds its list before
      // any choice is read.
      final ArrayMap<String, ArrayList<MenuItemComplementOptionEntity>> _collectionMenuItemComplementOptions = new ArrayMap<String, ArrayList<MenuItemComplementOptionEntity>>();
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mic_id");
      final int _cursorIndexOfMenuItemId = _cursor.getColumnIndexOrThrow("mi_id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMin = _cursor.getColumnIndexOrThrow("min");
      final int _cursorIndexOfMax = _cursor.getColumnIndexOrThrow("max");
      final int _cursorIndexOfAvailability = _cursor.getColumnIndexOrThrow("availability");
      final int _cursorIndexOfEnabled = _cursor.getColumnIndexOrThrow("enabled");
      while(_cursor.moveToNext()) {
        // Rows are attached only when their mi_id is non-null and is a key in _map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MenuItemComplementModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MenuItemComplementModel _item_1;
            final br.com.miretec.database.entity.menu.MenuItemComplementEntity _tmpMenuItemComplementEntity;
            // Builds the complement entity unless all eight columns are NULL; min and max are read
            // with getInt.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuItemId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfAvailability) && _cursor.isNull(_cursorIndexOfEnabled))) {
              final boolean _tmpEnabled;
              _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
              _tmpMenuItemComplementEntity = new br.com.miretec.database.entity.menu.MenuItemComplementEntity(_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfMenuItemId),_cursor.getString(_cursorIndexOfCode),_cursor.getString(_cursorIndexOfName),_cursor.getInt(_cursorIndexOfMin),_cursor.getInt(_cursorIndexOfMax),_cursor.getString(_cursorIndexOfAvailability),_tmpEnabled);
            }  else  {
              _tmpMenuItemComplementEntity = null;
            }
            _item_1 = new MenuItemComplementModel();
            // Complements sharing a mic_id share one choice list, the same rule the other levels
            // follow for their child keys.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<MenuItemComplementOptionEntity> _tmpMenuItemComplementOptionsCollection = _collectionMenuItemComplementOptions.get(_tmpKey_1);
              if (_tmpMenuItemComplementOptionsCollection == null) {
                _tmpMenuItemComplementOptionsCollection = new ArrayList<MenuItemComplementOptionEntity>();
                _collectionMenuItemComplementOptions.put(_tmpKey_1, _tmpMenuItemComplementOptionsCollection);
              }
              _item_1.menuItemComplementOptions = _tmpMenuItemComplementOptionsCollection;
            }
            _item_1.menuItemComplementEntity = _tmpMenuItemComplementEntity;
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Runs after the loop, so every complement's list exists before choices are read; the cursor
      // stays open until this returns.
      fetchRelationshipMenuItemComplementChoiceAsbrComIfoodDatabaseEntityMenuMenuItemComplementOptionEntity(_collectionMenuItemComplementOptions);
    } finally {
      _cursor.close();
    }
  }

  /**
   * First level under categories: it appends menu_item rows to the per-category lists keyed by
   * mc_id, then passes their mi_id values to the complement fetch, which in turn reaches the
   * choices. A call from getRestaurantMenuByUuid thus loads the whole tree.
   */
  private void fetchRelationshipMenuItemAsbrComIfoodDatabaseModelMenuItemModel(
      ArrayMap<String, ArrayList<MenuItemModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are queried in batches of 999 bound arguments
    if (_map.size() > 999) {
      // Batches of at most 999 category ids, as in the other fetches. The inner maps share the
      // caller's lists, so items from every batch reach the same category models.
      ArrayMap<String, ArrayList<MenuItemModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<MenuItemModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchRelationshipMenuItemAsbrComIfoodDatabaseModelMenuItemModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<MenuItemModel>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchRelationshipMenuItemAsbrComIfoodDatabaseModelMenuItemModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every item column, filtered by mc_id instead of by code as in the single-item and
    // multi-item reads.
    _stringBuilder.append("SELECT `mi_id`,`mc_id`,`code`,`m_description`,`details`,`m_logoUrl`,`needChoices`,`unitPrice`,`unitOriginalPrice`,`unitMinPrice`,`m_order`,`availability`,`restaurantUuid`,`promotionId` FROM `menu_item` WHERE `mc_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // If mc_id is absent from the cursor, no items are attached and no deeper level is fetched.
      final int _itemKeyIndex = _cursor.getColumnIndex("mc_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Collects each loaded item's mi_id so that all complements for this batch of categories are
      // fetched together after the loop.
      final ArrayMap<String, ArrayList<MenuItemComplementModel>> _collectionMenuItemComplements = new ArrayMap<String, ArrayList<MenuItemComplementModel>>();
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("mi_id");
      final int _cursorIndexOfMenuCategoryId = _cursor.getColumnIndexOrThrow("mc_id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfMDescription = _cursor.getColumnIndexOrThrow("m_description");
      final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
      final int _cursorIndexOfMLogoUrl = _cursor.getColumnIndexOrThrow("m_logoUrl");
      final int _cursorIndexOfNeedChoices = _cursor.getColumnIndexOrThrow("needChoices");
      final int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("unitPrice");
      final int _cursorIndexOfUnitOriginalPrice = _cursor.getColumnIndexOrThrow("unitOriginalPrice");
      final int _cursorIndexOfUnitMinPrice = _cursor.getColumnIndexOrThrow("unitMinPrice");
      final int _cursorIndexOfMOrder = _cursor.getColumnIndexOrThrow("m_order");
      final int _cursorIndexOfAvailability = _cursor.getColumnIndexOrThrow("availability");
      final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
      final int _cursorIndexOfPromotionId = _cursor.getColumnIndexOrThrow("promotionId");
      while(_cursor.moveToNext()) {
        // Skips rows whose mc_id is null or not a key of this map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<MenuItemModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final MenuItemModel _item_1;
            final br.com.miretec.database.entity.menu.MenuItemEntity _tmpMenuItemEntity;
            // The same all-NULL rule as the top-level item reads; needChoices reads as true for
            // any nonzero value.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuCategoryId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfMDescription) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfMLogoUrl) && _cursor.isNull(_cursorIndexOfNeedChoices) && _cursor.isNull(_cursorIndexOfUnitPrice) && _cursor.isNull(_cursorIndexOfUnitOriginalPrice) && _cursor.isNull(_cursorIndexOfUnitMinPrice) && _cursor.isNull(_cursorIndexOfMOrder) && _cursor.isNull(_cursorIndexOfAvailability) && _cursor.isNull(_cursorIndexOfRestaurantUuid) && _cursor.isNull(_cursorIndexOfPromotionId))) {
              final boolean _tmpNeedChoices;
              _tmpNeedChoices = _cursor.getInt(_cursorIndexOfNeedChoices) != 0;
              _tmpMenuItemEntity = new br.com.miretec.database.entity.menu.MenuItemEntity(_cursor.getString(_cursorIndexOfId),_cursor.getString(_cursorIndexOfMenuCategoryId),_cursor.getString(_cursorIndexOfCode),_cursor.getString(_cursorIndexOfMDescription),_cursor.getString(_cursorIndexOfDetails),_cursor.getString(_cursorIndexOfMLogoUrl),_tmpNeedChoices,__converters.stringToBigDecimal(_cursor.getString(_cursorIndexOfUnitPrice)),__converters.stringToBigDecimal(_cursor.getString(_cursorIndexOfUnitOriginalPrice)),__converters.stringToBigDecimal(_cursor.getString(_cursorIndexOfUnitMinPrice)),_cursor.getInt(_cursorIndexOfMOrder),_cursor.getString(_cursorIndexOfAvailability),_cursor.getString(_cursorIndexOfRestaurantUuid),_cursor.getString(_cursorIndexOfPromotionId));
            }  else  {
              _tmpMenuItemEntity = null;
            }
            _item_1 = new MenuItemModel();
            // Registers the item's mi_id and points the model at the list the complement fetch
            // will fill.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<MenuItemComplementModel> _tmpMenuItemComplementsCollection = _collectionMenuItemComplements.get(_tmpKey_1);
              if (_tmpMenuItemComplementsCollection == null) {
                _tmpMenuItemComplementsCollection = new ArrayList<MenuItemComplementModel>();
                _collectionMenuItemComplements.put(_tmpKey_1, _tmpMenuItemComplementsCollection);
              }
              _item_1.menuItemComplements = _tmpMenuItemComplementsCollection;
            }
            _item_1.menuItemEntity = _tmpMenuItemEntity;
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Loads complements, and through them choices, for every item read in this batch, using the
      // same cursor-open, in-transaction timing as the other levels.
      fetchRelationshipMenuItemComplementAsbrComIfoodDatabaseModelMenuItemComplementModel(_collectionMenuItemComplements);
    } finally {
      // Closed in finally, so the cursor is released even if a deeper fetch throws.
      _cursor.close();
    }
  }
}
