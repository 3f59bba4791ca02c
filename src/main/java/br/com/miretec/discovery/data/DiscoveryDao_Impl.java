/*
 * Stores and reads discovery records, their menu items and their discovery items through Room on a
 * RoomDatabase. Enums, prices, maps and lists are turned to and from text by one shared Converters
 * instance. Writes go through insertion adapters and shared delete statements, and each write runs
 * in its own transaction. Reads turn cursor rows into DiscoveryEntity objects, then a private
 * relation loader runs a second query in the same transaction to attach the discovery_item rows
 * whose parent_discovery_id equals each d_id. Two reads return LiveData that recomputes whenever
 * the discovery or discovery_item tables change, and fetchDiscoveryItemModels joins each discovery
 * item with its discovery, restaurant and menu item in a single row.
 */
package br.com.miretec.discovery.data;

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

import br.com.miretec.address.legacy.data.EmbeddedAddress;
import br.com.miretec.address.legacy.data.EmbeddedLocation;
import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.entity.discovery.DiscoveryCategory;
import br.com.miretec.database.entity.discovery.DiscoveryContentType;
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType;
import br.com.miretec.database.entity.discovery.DiscoveryEntity;
import br.com.miretec.database.entity.discovery.DiscoveryItemEntity;
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity;
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo;
import br.com.miretec.database.entity.restaurant.Localization;
import br.com.miretec.database.entity.restaurant.MainFoodType;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;
import br.com.miretec.database.model.DiscoveryItemModel;
import br.com.miretec.database.model.SimpleDiscoveryModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Implements DiscoveryDao on top of the given RoomDatabase. Every adapter and shared statement is
 * built once in the constructor and reused by all later calls on this instance.
 */
public class DiscoveryDao_Impl implements DiscoveryDao {
  /**
   * Database that owns the connection, the transactions and the invalidation tracker used by every
   * method here.
   */
  private final RoomDatabase __db;

  /**
   * Writes discovery rows with INSERT OR REPLACE. A row that conflicts on a key or unique
   * constraint replaces the stored row instead of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDiscoveryEntity;

  /**
   * Same replace-on-conflict write for discovery_menu_item rows. Only saveDiscoveryMenuItems uses
   * it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDiscoveryMenuItemEntity;

  /**
   * Writes discovery_item rows. Its SQL wraps the id in nullif, so an id of 0 is stored as NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDiscoveryItemEntity;

  /**
   * Deletes every discovery row of one category. It is shared so that the compiled statement can
   * be reused between calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiscoveries;

  /**
   * Deletes discovery_item rows by their own di_category column, which is separate from the
   * category of the parent discovery.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiscoveryItems;

  /**
   * Deletes the discovery_item rows that belong to one parent discovery id. The _1 suffix keeps it
   * apart from the category overload, which has the same method name.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDiscoveryItems_1;

  /**
   * One converter instance serves every bind and every cursor read. Any change to its text formats
   * therefore changes both how values are written and how text that is already stored is parsed
   * back.
   */
  private final Converters __converters = new Converters();

  /**
   * Only stores the SQL and binding logic for the three adapters and the three delete statements;
   * nothing is executed against the database during construction.
   */
  public DiscoveryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiscoveryEntity = new EntityInsertionAdapter<DiscoveryEntity>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow the same order as the bind indexes below. A new column
        // has to be added both to this list and to bind, at the matching 1-based index.
        return "INSERT OR REPLACE INTO `discovery`(`d_id`,`code`,`d_category`,`d_contentType`,`d_name`,`d_description`,`d_longDescription`,`d_imageUrl`,`d_showSeeMore`,`d_displayType`,`d_shouldHideName`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twelve placeholders from the entity. Nullable strings become NULL or text, enums
      // go through the converters, and the two booleans become 1 or 0. For example, showSeeMore
      // true binds 1 and shouldHideName false binds 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, DiscoveryEntity value) {
        // A null value takes the bindNull path, so the column stores SQL NULL instead of text.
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
        // The category is stored as the converter's text form. If the converter returns null the
        // column is NULL, and such a row can't be reached by the category deletes or reads,
        // because an equality test against NULL is never true.
        final String _tmp;
        _tmp = __converters.discoveryCategoryToString(value.getCategory());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.discoveryContentTypeToString(value.getContentType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLongDescription());
        }
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        // This is a primitive boolean with no null case. It is stored as 1 for true and 0 for
        // false, and the readers turn any non-zero value back into true.
        final int _tmp_2;
        _tmp_2 = value.getShowSeeMore() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final String _tmp_3;
        _tmp_3 = __converters.discoveryContentTypeToString(value.getDisplayType());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getShouldHideName() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        // Position is a primitive int bound as a long. It has no null case, and the readers
        // restore it with getInt.
        stmt.bindLong(12, value.getPosition());
      }
    };
    this.__insertionAdapterOfDiscoveryMenuItemEntity = new EntityInsertionAdapter<DiscoveryMenuItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are ordered to match bind indexes 1 to 9, with dmi_code bound
        // first.
        return "INSERT OR REPLACE INTO `discovery_menu_item`(`dmi_code`,`dmi_description`,`dmi_details`,`dmi_logoUrl`,`dmi_needChoices`,`dmi_unitPrice`,`dmi_unitOriginalPrice`,`dmi_unitMinPrice`,`dmi_promotionId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds one menu item. needChoices is a nullable Boolean that keeps three states, and the
      // three prices are stored as converter text rather than as floating-point numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, DiscoveryMenuItemEntity value) {
        if (value.getDmi_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDmi_code());
        }
        if (value.getDmi_description() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDmi_description());
        }
        if (value.getDmi_details() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDmi_details());
        }
        if (value.getDmi_logoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDmi_logoUrl());
        }
        // Three-state mapping: null stays NULL, true becomes 1 and false becomes 0. The item
        // reader reverses this, so a stored NULL comes back as null rather than false.
        final Integer _tmp;
        if (value.getDmi_needChoices() == null) {
          _tmp = null;
        } else {
          _tmp = value.getDmi_needChoices() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        // Prices go through bigDecimalToString so that stringToBigDecimal can parse the stored
        // text back. A null price stores NULL.
        final String _tmp_1;
        _tmp_1 = __converters.bigDecimalToString(value.getDmi_unitPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.bigDecimalToString(value.getDmi_unitOriginalPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.bigDecimalToString(value.getDmi_unitMinPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // The promotion id is plain text and is stored as NULL when absent.
        if (value.getDmi_promotionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDmi_promotionId());
        }
      }
    };
    this.__insertionAdapterOfDiscoveryItemEntity = new EntityInsertionAdapter<DiscoveryItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The sixth placeholder is wrapped in nullif(?, 0). Binding a di_id of 0 inserts NULL into
        // di_id, while any other id, such as 42, is inserted unchanged.
        return "INSERT OR REPLACE INTO `discovery_item`(`di_category`,`parent_discovery_id`,`discovery_list_id`,`restaurant_id`,`discovery_menu_item_id`,`di_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      // Binds one discovery item. parent_discovery_id links the item to a discovery's d_id for the
      // relation loader, while discovery_list_id, restaurant_id and discovery_menu_item_id are the
      // keys that fetchDiscoveryItemModels joins on.
      @Override
      public void bind(SupportSQLiteStatement stmt, DiscoveryItemEntity value) {
        // The item's own category is written with the same converter that reads it back.
        // deleteAllDiscoveryItems(DiscoveryCategory) matches against this column.
        final String _tmp;
        _tmp = __converters.discoveryCategoryToString(value.getDi_category());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getParent_discovery_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParent_discovery_id());
        }
        if (value.getDiscovery_list_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDiscovery_list_id());
        }
        // restaurant_id is a primitive long with no null case, so every item row carries a
        // restaurant id. This holds even when no restaurant row matches it in the join.
        stmt.bindLong(4, value.getRestaurant_id());
        if (value.getDiscovery_menu_item_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDiscovery_menu_item_id());
        }
        // di_id is bound as a long, and the nullif in the SQL turns it into NULL when it is 0.
        stmt.bindLong(6, value.getDi_id());
      }
    };
    this.__preparedStmtOfDeleteAllDiscoveries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the category's converter text, bound again on each call.
        final String _query = "DELETE FROM discovery WHERE discovery.d_category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDiscoveryItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is compared with the item's own di_category, not with the category of its
        // parent discovery.
        final String _query = "DELETE FROM discovery_item WHERE discovery_item.di_category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDiscoveryItems_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is a parent discovery id. A null id binds NULL and deletes nothing, because
        // an equality test against NULL never matches.
        final String _query = "DELETE FROM discovery_item WHERE discovery_item.parent_discovery_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one discovery in its own transaction. If the insert throws, endTransaction
   * runs without setTransactionSuccessful and the write is rolled back.
   */
  @Override
  public void saveDiscoveryEntity(DiscoveryEntity discoveryEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscoveryEntity.insert(discoveryEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction. Either every discovery is stored, or none is if any
   * single insert throws.
   */
  @Override
  public void saveDiscoveriesList(List<DiscoveryEntity> discoveriesList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscoveryEntity.insert(discoveriesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch write, for menu items.
   */
  @Override
  public void saveDiscoveryMenuItems(List<DiscoveryMenuItemEntity> menuItems) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscoveryMenuItemEntity.insert(menuItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch write, for discovery items. Ids of 0 in the list are stored as NULL
   * by the adapter's SQL.
   */
  @Override
  public void saveDiscoveryItems(List<DiscoveryItemEntity> discoveryItems) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiscoveryItemEntity.insert(discoveryItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all discovery rows of one category. This statement touches only the discovery table;
   * the discovery_item rows are removed by the deleteAllDiscoveryItems overloads.
   */
  @Override
  public void deleteAllDiscoveries(DiscoveryCategory category) {
    // The shared compiled statement is taken before the transaction begins, and the finally block
    // hands it back so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiscoveries.acquire();
    __db.beginTransaction();
    try {
      final String _tmp;
      _tmp = __converters.discoveryCategoryToString(category);
      if (_tmp == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmp);
      }
      // executeUpdateDelete runs the DELETE. The count of removed rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released. Both steps run in finally, so a
      // bind or delete that throws still hands the statement back.
      __db.endTransaction();
      __preparedStmtOfDeleteAllDiscoveries.release(_stmt);
    }
  }

  /**
   * Removes discovery items by their own di_category. The category passes through the same
   * converter that was used when the items were written, so the text forms match.
   */
  @Override
  public void deleteAllDiscoveryItems(DiscoveryCategory category) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiscoveryItems.acquire();
    __db.beginTransaction();
    try {
      final String _tmp;
      _tmp = __converters.discoveryCategoryToString(category);
      if (_tmp == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, _tmp);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDiscoveryItems.release(_stmt);
    }
  }

  /**
   * Removes every discovery item whose parent_discovery_id equals the given id, in one
   * transaction, with the same acquire and release pattern as the category deletes.
   */
  @Override
  public void deleteAllDiscoveryItems(String discoveryId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDiscoveryItems_1.acquire();
    __db.beginTransaction();
    try {
      if (discoveryId == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, discoveryId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDiscoveryItems_1.release(_stmt);
    }
  }

  /**
   * Returns LiveData of every discovery in a category, each with its discovery items attached. The
   * query is bound once here, and the same bound statement is rerun on every recompute.
   */
  @Override
 public LiveData<List<SimpleDiscoveryModel>> fetchDiscoveriesList(DiscoveryCategory category) {
    final String _sql = "SELECT * FROM discovery WHERE discovery.d_category = ?";
    // Acquires a pooled query with one argument slot. It is released only in the computer's
    // finalize, because it has to stay bound for every later recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __converters.discoveryCategoryToString(category);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // ComputableLiveData runs compute on a background executor when the LiveData becomes active,
    // and again after invalidate. Each new list is posted to the observers.
    return new ComputableLiveData<List<SimpleDiscoveryModel>>() {
      // Created on the first compute and held in this field. The tracker holds it only weakly, so
      // this reference is what keeps it registered while the computer is alive.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SimpleDiscoveryModel> compute() {
        // The observer is registered only on the first compute, so recomputes don't add duplicate
        // observers.
        if (_observer == null) {
          // Watches both tables because the result depends on discovery rows and on their
          // discovery_item children. A write to either table marks the data stale and triggers a
          // new compute.
          _observer = new InvalidationTracker.Observer("discovery_item","discovery") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final List<SimpleDiscoveryModel> _result;
        // The discovery query and the relation query share one transaction, so the discoveries and
        // their attached items come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each d_id to the list that will receive its items. The models get these lists
            // now and the relation loader fills them afterwards, so the returned objects hold the
            // very lists that get filled.
            final ArrayMap<String, ArrayList<DiscoveryItemEntity>> _collectionItems = new ArrayMap<String, ArrayList<DiscoveryItemEntity>>();
            // Column positions are looked up by name once, before the loop. A missing column
            // throws instead of reading the wrong field.
            final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("d_id");
            final int _cursorIndexOfCode_1 = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfCategory_1 = _cursor.getColumnIndexOrThrow("d_category");
            final int _cursorIndexOfContentType_1 = _cursor.getColumnIndexOrThrow("d_contentType");
            final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("d_name");
            final int _cursorIndexOfDescription_1 = _cursor.getColumnIndexOrThrow("d_description");
            final int _cursorIndexOfLongDescription_1 = _cursor.getColumnIndexOrThrow("d_longDescription");
            final int _cursorIndexOfImageUrl_1 = _cursor.getColumnIndexOrThrow("d_imageUrl");
            final int _cursorIndexOfShowSeeMore_1 = _cursor.getColumnIndexOrThrow("d_showSeeMore");
            final int _cursorIndexOfDisplayType_1 = _cursor.getColumnIndexOrThrow("d_displayType");
            final int _cursorIndexOfShouldHideName_1 = _cursor.getColumnIndexOrThrow("d_shouldHideName");
            final int _cursorIndexOfPosition_1 = _cursor.getColumnIndexOrThrow("position");
            // Sized from the row count, so the list does not have to grow while rows are added.
            _result = new ArrayList<SimpleDiscoveryModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SimpleDiscoveryModel _item;
              final DiscoveryEntity _tmpDiscoveryEntity;
              // The entity is null only when all twelve columns are NULL. A row with even one
              // non-null column, for example only position set, still produces an entity.
              if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfCategory_1) && _cursor.isNull(_cursorIndexOfContentType_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfLongDescription_1) && _cursor.isNull(_cursorIndexOfImageUrl_1) && _cursor.isNull(_cursorIndexOfShowSeeMore_1) && _cursor.isNull(_cursorIndexOfDisplayType_1) && _cursor.isNull(_cursorIndexOfShouldHideName_1) && _cursor.isNull(_cursorIndexOfPosition_1)) {
                _tmpDiscoveryEntity = null;
              } else {
                final String _tmpId_1;
                _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
                final String _tmpCode_1;
                _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
                final DiscoveryCategory _tmpCategory_1;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCategory_1);
                _tmpCategory_1 = __converters.stringToDiscoveryCategory(_tmp_1);
                final DiscoveryContentType _tmpContentType_1;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfContentType_1);
                _tmpContentType_1 = __converters.stringToDiscoveryContentType(_tmp_2);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpDescription_1;
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                final String _tmpLongDescription_1;
                _tmpLongDescription_1 = _cursor.getString(_cursorIndexOfLongDescription_1);
                final String _tmpImageUrl_1;
                _tmpImageUrl_1 = _cursor.getString(_cursorIndexOfImageUrl_1);
                final boolean _tmpShowSeeMore_1;
                final int _tmp_3;
                // Booleans were stored as 1 or 0, and any non-zero number reads as true.
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowSeeMore_1);
                _tmpShowSeeMore_1 = _tmp_3 != 0;
                final DiscoveryDisplayType _tmpDisplayType_1;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfDisplayType_1);
                _tmpDisplayType_1 = __converters.stringToDiscoveryDisplayType(_tmp_4);
                final boolean _tmpShouldHideName_1;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfShouldHideName_1);
                _tmpShouldHideName_1 = _tmp_5 != 0;
                final int _tmpPosition_1;
                _tmpPosition_1 = _cursor.getInt(_cursorIndexOfPosition_1);
                _tmpDiscoveryEntity = new DiscoveryEntity(_tmpId_1,_tmpCode_1,_tmpCategory_1,_tmpContentType_1,_tmpName_1,_tmpDescription_1,_tmpLongDescription_1,_tmpImageUrl_1,_tmpShowSeeMore_1,_tmpDisplayType_1,_tmpShouldHideName_1,_tmpPosition_1);
              }
              // A model is added for every row, including rows whose entity is null.
              _item = new SimpleDiscoveryModel();
              // Rows with a NULL d_id get no item list, because there is no key to match discovery
              // items against. Rows with the same d_id share one list.
              if (!_cursor.isNull(_cursorIndexOfId_1)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId_1);
                ArrayList<DiscoveryItemEntity> _tmpDiscoveryItemsCollection = _collectionItems.get(_tmpKey);
                if (_tmpDiscoveryItemsCollection == null) {
                  _tmpDiscoveryItemsCollection = new ArrayList<DiscoveryItemEntity>();
                  _collectionItems.put(_tmpKey, _tmpDiscoveryItemsCollection);
                }
                _item.items = _tmpDiscoveryItemsCollection;
              }
              _item.discoveryEntity = _tmpDiscoveryEntity;
              _result.add(_item);
            }
            // Fills every list in the map with the discovery_item rows whose parent_discovery_id
            // is that list's key. An empty map returns at once, without a query.
            __fetchRelationshipdiscoveryItemAsbrComIfoodDatabaseEntityDiscoveryDiscoveryItemEntity(_collectionItems);
            // Success is marked only after both queries. An exception in either one ends the
            // transaction unsuccessfully.
            __db.setTransactionSuccessful();
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
        return _result;
      }

      // Hands the pooled query back once this computer object is collected. Until then it stays
      // bound for recomputes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns LiveData of one discovery with its discovery items, matched by both id and category.
   * The value is null when no row matches, for example when the id exists only under a different
   * category.
   */
  @Override
 public LiveData<SimpleDiscoveryModel> fetchDiscovery(String discoveryId,
      DiscoveryCategory category) {
    final String _sql = "SELECT * FROM discovery WHERE discovery.d_id = ? AND discovery.d_category = ?";
    // Two argument slots, one per question mark. As in the list read, the query stays bound for
    // recomputes and is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (discoveryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, discoveryId);
    }
    // Argument 2 is the category. The slots follow the order of the question marks in the SQL.
    _argIndex = 2;
    final String _tmp;
    _tmp = __converters.discoveryCategoryToString(category);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    return new ComputableLiveData<SimpleDiscoveryModel>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected SimpleDiscoveryModel compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("discovery_item","discovery") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final SimpleDiscoveryModel _result;
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<String, ArrayList<DiscoveryItemEntity>> _collectionItems = new ArrayMap<String, ArrayList<DiscoveryItemEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("d_id");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("d_category");
            final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("d_contentType");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("d_name");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("d_description");
            final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("d_longDescription");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("d_imageUrl");
            final int _cursorIndexOfShowSeeMore = _cursor.getColumnIndexOrThrow("d_showSeeMore");
            final int _cursorIndexOfDisplayType = _cursor.getColumnIndexOrThrow("d_displayType");
            final int _cursorIndexOfShouldHideName = _cursor.getColumnIndexOrThrow("d_shouldHideName");
            final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
            // Only the first row is read; any further rows for the same id and category are
            // ignored.
            if (_cursor.moveToFirst()) {
              final DiscoveryEntity _tmpDiscoveryEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLongDescription) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfShowSeeMore) && _cursor.isNull(_cursorIndexOfDisplayType) && _cursor.isNull(_cursorIndexOfShouldHideName) && _cursor.isNull(_cursorIndexOfPosition)) {
                _tmpDiscoveryEntity = null;
              } else {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                final DiscoveryCategory _tmpCategory;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
                _tmpCategory = __converters.stringToDiscoveryCategory(_tmp_1);
                final DiscoveryContentType _tmpContentType;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
                _tmpContentType = __converters.stringToDiscoveryContentType(_tmp_2);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpLongDescription;
                _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final boolean _tmpShowSeeMore;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfShowSeeMore);
                _tmpShowSeeMore = _tmp_3 != 0;
                final DiscoveryDisplayType _tmpDisplayType;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfDisplayType);
                _tmpDisplayType = __converters.stringToDiscoveryDisplayType(_tmp_4);
                final boolean _tmpShouldHideName;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfShouldHideName);
                _tmpShouldHideName = _tmp_5 != 0;
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                _tmpDiscoveryEntity = new DiscoveryEntity(_tmpId,_tmpCode,_tmpCategory,_tmpContentType,_tmpName,_tmpDescription,_tmpLongDescription,_tmpImageUrl,_tmpShowSeeMore,_tmpDisplayType,_tmpShouldHideName,_tmpPosition);
              }
              _result = new SimpleDiscoveryModel();
              // As in the list read, the item list is attached only when d_id is not NULL, and the
              // relation loader fills it later.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<DiscoveryItemEntity> _tmpDiscoveryItemsCollection = _collectionItems.get(_tmpKey);
                if (_tmpDiscoveryItemsCollection == null) {
                  _tmpDiscoveryItemsCollection = new ArrayList<DiscoveryItemEntity>();
                  _collectionItems.put(_tmpKey, _tmpDiscoveryItemsCollection);
                }
                _result.items = _tmpDiscoveryItemsCollection;
              }
              _result.discoveryEntity = _tmpDiscoveryEntity;
            } else {
              // With no match the result is null and the map stays empty.
              _result = null;
            }
            // Runs even when no row matched. With an empty map it returns without querying.
            __fetchRelationshipdiscoveryItemAsbrComIfoodDatabaseEntityDiscoveryDiscoveryItemEntity(_collectionItems);
            __db.setTransactionSuccessful();
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Blocking version of fetchDiscovery that matches on the id alone, whatever the category. It
   * runs and waits on the caller's thread and returns null when no row matches.
   */
  @Override
  public SimpleDiscoveryModel fetchDiscoverySync(String discoveryId) {
    final String _sql = "SELECT * FROM discovery WHERE discovery.d_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (discoveryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, discoveryId);
    }
    // The discovery read and the relation read share one transaction here too, so the items match
    // the discovery that was read.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<DiscoveryItemEntity>> _collectionItems = new ArrayMap<String, ArrayList<DiscoveryItemEntity>>();
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("d_id");
        final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
        final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("d_category");
        final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("d_contentType");
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("d_name");
        final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("d_description");
        final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("d_longDescription");
        final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("d_imageUrl");
        final int _cursorIndexOfShowSeeMore = _cursor.getColumnIndexOrThrow("d_showSeeMore");
        final int _cursorIndexOfDisplayType = _cursor.getColumnIndexOrThrow("d_displayType");
        final int _cursorIndexOfShouldHideName = _cursor.getColumnIndexOrThrow("d_shouldHideName");
        final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
        final SimpleDiscoveryModel _result;
        if (_cursor.moveToFirst()) {
          final DiscoveryEntity _tmpDiscoveryEntity;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLongDescription) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfShowSeeMore) && _cursor.isNull(_cursorIndexOfDisplayType) && _cursor.isNull(_cursorIndexOfShouldHideName) && _cursor.isNull(_cursorIndexOfPosition)) {
            _tmpDiscoveryEntity = null;
          } else {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final DiscoveryCategory _tmpCategory;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = __converters.stringToDiscoveryCategory(_tmp);
            final DiscoveryContentType _tmpContentType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfContentType);
            _tmpContentType = __converters.stringToDiscoveryContentType(_tmp_1);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final boolean _tmpShowSeeMore;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfShowSeeMore);
            _tmpShowSeeMore = _tmp_2 != 0;
            final DiscoveryDisplayType _tmpDisplayType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDisplayType);
            _tmpDisplayType = __converters.stringToDiscoveryDisplayType(_tmp_3);
            final boolean _tmpShouldHideName;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShouldHideName);
            _tmpShouldHideName = _tmp_4 != 0;
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _tmpDiscoveryEntity = new DiscoveryEntity(_tmpId,_tmpCode,_tmpCategory,_tmpContentType,_tmpName,_tmpDescription,_tmpLongDescription,_tmpImageUrl,_tmpShowSeeMore,_tmpDisplayType,_tmpShouldHideName,_tmpPosition);
          }
          _result = new SimpleDiscoveryModel();
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<DiscoveryItemEntity> _tmpDiscoveryItemsCollection = _collectionItems.get(_tmpKey_1);
            if (_tmpDiscoveryItemsCollection == null) {
              _tmpDiscoveryItemsCollection = new ArrayList<DiscoveryItemEntity>();
              _collectionItems.put(_tmpKey_1, _tmpDiscoveryItemsCollection);
            }
            _result.items = _tmpDiscoveryItemsCollection;
          }
          _result.discoveryEntity = _tmpDiscoveryEntity;
        } else {
          _result = null;
        }
        __fetchRelationshipdiscoveryItemAsbrComIfoodDatabaseEntityDiscoveryDiscoveryItemEntity(_collectionItems);
        __db.setTransactionSuccessful();
        // The result is returned from inside the try. The finally blocks then close the cursor,
        // release the statement and end the transaction.
        return _result;
      } finally {
        _cursor.close();
        // This statement is used only once, so it goes back to the pool right after its cursor is
        // closed instead of waiting for a finalize.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads discovery items by di_id. Left joins add, for each item, the discovery named by
   * discovery_list_id, the restaurant with restaurant_id and the menu item with
   * discovery_menu_item_id. A join with no match leaves that part null in the model.
   */
  @Override
  public List<DiscoveryItemModel> fetchDiscoveryItemModels(List<Long> itemIds) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM discovery_item");
    _stringBuilder.append(" ");
    _stringBuilder.append("LEFT JOIN discovery ON discovery_item.discovery_list_id = discovery.d_id");
    _stringBuilder.append(" ");
    _stringBuilder.append("LEFT JOIN restaurant ON discovery_item.restaurant_id = restaurant.id");
    _stringBuilder.append(" ");
    _stringBuilder.append("LEFT JOIN discovery_menu_item ON discovery_item.discovery_menu_item_id = discovery_menu_item.dmi_code");
    _stringBuilder.append(" ");
    // The IN list gets one placeholder per requested id; three ids, for example, produce "IN
    // (?,?,?)".
    _stringBuilder.append("WHERE discovery_item.di_id IN (");
    final int _inputSize = itemIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the id count because the query has no other placeholders.
    final int _argCount = 0 + _inputSize ;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order. A null entry binds NULL, which matches no row because IN never
    // finds NULL equal to anything.
    for (Long _item : itemIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // One joined query returns everything the models need, so no relation map or second query is
    // used here.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The joined SELECT * puts columns of four tables into one row. The lookups by name rely on
      // the di_, d_ and dmi_ prefixes and the restaurant column names staying distinct, because a
      // repeated name would resolve to only one of its columns.
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("di_category");
      final int _cursorIndexOfParentDiscoveryId = _cursor.getColumnIndexOrThrow("parent_discovery_id");
      final int _cursorIndexOfDiscoveryListId = _cursor.getColumnIndexOrThrow("discovery_list_id");
      final int _cursorIndexOfRestaurantId = _cursor.getColumnIndexOrThrow("restaurant_id");
      final int _cursorIndexOfDiscoveryMenuItemId = _cursor.getColumnIndexOrThrow("discovery_menu_item_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("di_id");
      final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("d_id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfCategory_1 = _cursor.getColumnIndexOrThrow("d_category");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("d_contentType");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("d_name");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("d_description");
      final int _cursorIndexOfLongDescription = _cursor.getColumnIndexOrThrow("d_longDescription");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("d_imageUrl");
      final int _cursorIndexOfShowSeeMore = _cursor.getColumnIndexOrThrow("d_showSeeMore");
      final int _cursorIndexOfDisplayType = _cursor.getColumnIndexOrThrow("d_displayType");
      final int _cursorIndexOfShouldHideName = _cursor.getColumnIndexOrThrow("d_shouldHideName");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      // From here on the restaurant table's columns are read, including its flattened address,
      // delivery fee, localization and main food type columns.
      final int _cursorIndexOfId_2 = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfCompanyGroup = _cursor.getColumnIndexOrThrow("companyGroup");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
      final int _cursorIndexOfHeaderUrl = _cursor.getColumnIndexOrThrow("headerUrl");
      final int _cursorIndexOfDescription_1 = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfAcceptOnlinePayment = _cursor.getColumnIndexOrThrow("acceptOnlinePayment");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phoneIf");
      final int _cursorIndexOfDeliveryTime = _cursor.getColumnIndexOrThrow("deliveryTime");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfAvgPrice = _cursor.getColumnIndexOrThrow("avgPrice");
      final int _cursorIndexOfEvaluationAverage = _cursor.getColumnIndexOrThrow("evaluationAverage");
      final int _cursorIndexOfEvaluationCount = _cursor.getColumnIndexOrThrow("evaluationCount");
      final int _cursorIndexOfSupportsOrderTracking = _cursor.getColumnIndexOrThrow("supportsOrderTracking");
      final int _cursorIndexOfIsNew = _cursor.getColumnIndexOrThrow("isNew");
      final int _cursorIndexOfIsClosed = _cursor.getColumnIndexOrThrow("isClosed");
      final int _cursorIndexOfConfig = _cursor.getColumnIndexOrThrow("config");
      final int _cursorIndexOfMinimumPrice = _cursor.getColumnIndexOrThrow("minimumPrice");
      final int _cursorIndexOfSupportsOwnDelivery = _cursor.getColumnIndexOrThrow("supportsOwnDelivery");
      final int _cursorIndexOfSupportsScheduledDelivery = _cursor.getColumnIndexOrThrow("supportsScheduledDelivery");
      final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
      final int _cursorIndexOfSlug = _cursor.getColumnIndexOrThrow("slug");
      final int _cursorIndexOfIsSuperRestaurant = _cursor.getColumnIndexOrThrow("isSuperRestaurant");
      final int _cursorIndexOfHasPromo = _cursor.getColumnIndexOrThrow("hasPromo");
      final int _cursorIndexOfAcceptMoneyPayment = _cursor.getColumnIndexOrThrow("acceptMoneyPayment");
      final int _cursorIndexOfUnavailable = _cursor.getColumnIndexOrThrow("unavailable");
      final int _cursorIndexOfAddressAddressId = _cursor.getColumnIndexOrThrow("address_addressId");
      final int _cursorIndexOfAddressStreetNumber = _cursor.getColumnIndexOrThrow("address_streetNumber");
      final int _cursorIndexOfAddressComplement = _cursor.getColumnIndexOrThrow("address_complement");
      final int _cursorIndexOfAddressLocationLocationId = _cursor.getColumnIndexOrThrow("address_location_locationId");
      final int _cursorIndexOfAddressLocationZipCode = _cursor.getColumnIndexOrThrow("address_location_zipCode");
      final int _cursorIndexOfAddressLocationStreet = _cursor.getColumnIndexOrThrow("address_location_street");
      final int _cursorIndexOfAddressLocationDistrict = _cursor.getColumnIndexOrThrow("address_location_district");
      final int _cursorIndexOfAddressLocationCity = _cursor.getColumnIndexOrThrow("address_location_city");
      final int _cursorIndexOfAddressLocationState = _cursor.getColumnIndexOrThrow("address_location_state");
      final int _cursorIndexOfAddressLocationAddressType = _cursor.getColumnIndexOrThrow("address_location_addressType");
      final int _cursorIndexOfAddressLocationDependentAddress = _cursor.getColumnIndexOrThrow("address_location_dependentAddress");
      final int _cursorIndexOfAddressLocationCountry = _cursor.getColumnIndexOrThrow("address_location_country");
      final int _cursorIndexOfAddressLocationLat = _cursor.getColumnIndexOrThrow("address_location_lat");
      final int _cursorIndexOfAddressLocationLon = _cursor.getColumnIndexOrThrow("address_location_lon");
      final int _cursorIndexOfAddressLocationVicinity = _cursor.getColumnIndexOrThrow("address_location_vicinity");
      final int _cursorIndexOfDeliveryFeeInfoType = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_type");
      final int _cursorIndexOfDeliveryFeeInfoValue = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_value");
      final int _cursorIndexOfLocalizationLocale = _cursor.getColumnIndexOrThrow("localization_locale");
      final int _cursorIndexOfLocalizationTimeZone = _cursor.getColumnIndexOrThrow("localization_timeZone");
      final int _cursorIndexOfMainFoodTypeCode = _cursor.getColumnIndexOrThrow("mainFoodType_code");
      final int _cursorIndexOfMainFoodTypeDescription = _cursor.getColumnIndexOrThrow("mainFoodType_description");
      final int _cursorIndexOfMainFoodTypeName = _cursor.getColumnIndexOrThrow("mainFoodType_name");
      final int _cursorIndexOfDmi_code = _cursor.getColumnIndexOrThrow("dmi_code");
      final int _cursorIndexOfDmi_description = _cursor.getColumnIndexOrThrow("dmi_description");
      final int _cursorIndexOfDmi_details = _cursor.getColumnIndexOrThrow("dmi_details");
      final int _cursorIndexOfDmi_logoUrl = _cursor.getColumnIndexOrThrow("dmi_logoUrl");
      final int _cursorIndexOfDmi_needChoices = _cursor.getColumnIndexOrThrow("dmi_needChoices");
      final int _cursorIndexOfDmi_unitPrice = _cursor.getColumnIndexOrThrow("dmi_unitPrice");
      final int _cursorIndexOfDmi_unitOriginalPrice = _cursor.getColumnIndexOrThrow("dmi_unitOriginalPrice");
      final int _cursorIndexOfDmi_unitMinPrice = _cursor.getColumnIndexOrThrow("dmi_unitMinPrice");
      final int _cursorIndexOfDmi_promotionId = _cursor.getColumnIndexOrThrow("dmi_promotionId");
      // One model is built per joined row. An id that appears twice in the request still yields
      // each stored item once, because IN matches each row a single time.
      final List<DiscoveryItemModel> _result = new ArrayList<DiscoveryItemModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiscoveryItemModel _item_1;
        final DiscoveryItemEntity _tmpDiscoveryItemEntity;
        // The item part is null only when all six discovery_item columns are NULL.
        if (_cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfParentDiscoveryId) && _cursor.isNull(_cursorIndexOfDiscoveryListId) && _cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfDiscoveryMenuItemId) && _cursor.isNull(_cursorIndexOfId)) {
          _tmpDiscoveryItemEntity = null;
        } else {
          final DiscoveryCategory _tmpDi_category;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfCategory);
          _tmpDi_category = __converters.stringToDiscoveryCategory(_tmp);
          final String _tmpParent_discovery_id;
          _tmpParent_discovery_id = _cursor.getString(_cursorIndexOfParentDiscoveryId);
          final String _tmpDiscovery_list_id;
          _tmpDiscovery_list_id = _cursor.getString(_cursorIndexOfDiscoveryListId);
          final long _tmpRestaurant_id;
          _tmpRestaurant_id = _cursor.getLong(_cursorIndexOfRestaurantId);
          final String _tmpDiscovery_menu_item_id;
          _tmpDiscovery_menu_item_id = _cursor.getString(_cursorIndexOfDiscoveryMenuItemId);
          final long _tmpDi_id;
          _tmpDi_id = _cursor.getLong(_cursorIndexOfId);
          _tmpDiscoveryItemEntity = new DiscoveryItemEntity(_tmpDi_category,_tmpParent_discovery_id,_tmpDiscovery_list_id,_tmpRestaurant_id,_tmpDiscovery_menu_item_id,_tmpDi_id);
        }
        final DiscoveryEntity _tmpDiscoveryEntity;
        // Null when the left join found no discovery for discovery_list_id, which leaves all
        // twelve discovery columns NULL.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfCategory_1) && _cursor.isNull(_cursorIndexOfContentType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLongDescription) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfShowSeeMore) && _cursor.isNull(_cursorIndexOfDisplayType) && _cursor.isNull(_cursorIndexOfShouldHideName) && _cursor.isNull(_cursorIndexOfPosition)) {
          _tmpDiscoveryEntity = null;
        } else {
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final DiscoveryCategory _tmpCategory_1;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCategory_1);
          _tmpCategory_1 = __converters.stringToDiscoveryCategory(_tmp_1);
          final DiscoveryContentType _tmpContentType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfContentType);
          _tmpContentType = __converters.stringToDiscoveryContentType(_tmp_2);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpDescription_1;
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpLongDescription;
          _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final boolean _tmpShowSeeMore;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfShowSeeMore);
          _tmpShowSeeMore = _tmp_3 != 0;
          final DiscoveryDisplayType _tmpDisplayType;
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfDisplayType);
          _tmpDisplayType = __converters.stringToDiscoveryDisplayType(_tmp_4);
          final boolean _tmpShouldHideName;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfShouldHideName);
          _tmpShouldHideName = _tmp_5 != 0;
          final int _tmpPosition;
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
          _tmpDiscoveryEntity = new DiscoveryEntity(_tmpId_1,_tmpCode,_tmpCategory_1,_tmpContentType,_tmpName,_tmpDescription_1,_tmpLongDescription,_tmpImageUrl,_tmpShowSeeMore,_tmpDisplayType,_tmpShouldHideName,_tmpPosition);
        }
        final RestaurantEntity _tmpRestaurantEntity;
        // The restaurant is null only when every one of its columns, the embedded ones included,
        // is NULL. An unmatched left join on restaurant_id produces exactly that.
        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfCompanyGroup) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfHeaderUrl) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfAcceptOnlinePayment) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAvgPrice) && _cursor.isNull(_cursorIndexOfEvaluationAverage) && _cursor.isNull(_cursorIndexOfEvaluationCount) && _cursor.isNull(_cursorIndexOfSupportsOrderTracking) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfMinimumPrice) && _cursor.isNull(_cursorIndexOfSupportsOwnDelivery) && _cursor.isNull(_cursorIndexOfSupportsScheduledDelivery) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsSuperRestaurant) && _cursor.isNull(_cursorIndexOfHasPromo) && _cursor.isNull(_cursorIndexOfAcceptMoneyPayment) && _cursor.isNull(_cursorIndexOfUnavailable) && _cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationAddressType) && _cursor.isNull(_cursorIndexOfAddressLocationDependentAddress) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon) && _cursor.isNull(_cursorIndexOfAddressLocationVicinity) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue) && _cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone) && _cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName)) {
          _tmpRestaurantEntity = null;
        } else {
          final long _tmpId_2;
          _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          final String _tmpCompanyGroup;
          _tmpCompanyGroup = _cursor.getString(_cursorIndexOfCompanyGroup);
          final Long _tmpGroupId;
          // Nullable numeric columns are read into boxed types after an isNull check, so NULL
          // stays null instead of becoming a number.
          if (_cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          }
          final String _tmpLogoUrl;
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          final String _tmpHeaderUrl;
          _tmpHeaderUrl = _cursor.getString(_cursorIndexOfHeaderUrl);
          final String _tmpDescription_2;
          _tmpDescription_2 = _cursor.getString(_cursorIndexOfDescription_1);
          final Boolean _tmpAcceptOnlinePayment;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfAcceptOnlinePayment)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfAcceptOnlinePayment);
          }
          // Nullable boolean: NULL gives null, 0 gives false and any other number gives true.
          _tmpAcceptOnlinePayment = _tmp_6 == null ? null : _tmp_6 != 0;
          final String _tmpPhone;
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          final Integer _tmpDeliveryTime;
          if (_cursor.isNull(_cursorIndexOfDeliveryTime)) {
            _tmpDeliveryTime = null;
          } else {
            _tmpDeliveryTime = _cursor.getInt(_cursorIndexOfDeliveryTime);
          }
          final Double _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final Integer _tmpAvgPrice;
          if (_cursor.isNull(_cursorIndexOfAvgPrice)) {
            _tmpAvgPrice = null;
          } else {
            _tmpAvgPrice = _cursor.getInt(_cursorIndexOfAvgPrice);
          }
          final Float _tmpEvaluationAverage;
          if (_cursor.isNull(_cursorIndexOfEvaluationAverage)) {
            _tmpEvaluationAverage = null;
          } else {
            _tmpEvaluationAverage = _cursor.getFloat(_cursorIndexOfEvaluationAverage);
          }
          final Integer _tmpEvaluationCount;
          if (_cursor.isNull(_cursorIndexOfEvaluationCount)) {
            _tmpEvaluationCount = null;
          } else {
            _tmpEvaluationCount = _cursor.getInt(_cursorIndexOfEvaluationCount);
          }
          final Boolean _tmpSupportsOrderTracking;
          final Integer _tmp_7;
          if (_cursor.isNull(_cursorIndexOfSupportsOrderTracking)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfSupportsOrderTracking);
          }
          _tmpSupportsOrderTracking = _tmp_7 == null ? null : _tmp_7 != 0;
          // These flags are primitive booleans read directly as 0 or non-zero, with no null state.
          final boolean _tmpIsNew;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsNew);
          _tmpIsNew = _tmp_8 != 0;
          final boolean _tmpIsClosed;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsClosed);
          _tmpIsClosed = _tmp_9 != 0;
          final Map<String, String> _tmpConfig;
          final String _tmp_10;
          _tmp_10 = _cursor.getString(_cursorIndexOfConfig);
          // Config and tags are stored as single text values and rebuilt into a map and a list by
          // the converters. The minimum price is parsed back into a BigDecimal.
          _tmpConfig = __converters.stringToStringMap(_tmp_10);
          final BigDecimal _tmpMinimumPrice;
          final String _tmp_11;
          _tmp_11 = _cursor.getString(_cursorIndexOfMinimumPrice);
          _tmpMinimumPrice = __converters.stringToBigDecimal(_tmp_11);
          final boolean _tmpSupportsOwnDelivery;
          final int _tmp_12;
          _tmp_12 = _cursor.getInt(_cursorIndexOfSupportsOwnDelivery);
          _tmpSupportsOwnDelivery = _tmp_12 != 0;
          final boolean _tmpSupportsScheduledDelivery;
          final int _tmp_13;
          _tmp_13 = _cursor.getInt(_cursorIndexOfSupportsScheduledDelivery);
          _tmpSupportsScheduledDelivery = _tmp_13 != 0;
          final List<String> _tmpTags;
          final String _tmp_14;
          _tmp_14 = _cursor.getString(_cursorIndexOfTags);
          _tmpTags = __converters.stringToStringList(_tmp_14);
          final String _tmpSlug;
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          final boolean _tmpIsSuperRestaurant;
          final int _tmp_15;
          _tmp_15 = _cursor.getInt(_cursorIndexOfIsSuperRestaurant);
          _tmpIsSuperRestaurant = _tmp_15 != 0;
          final boolean _tmpHasPromo;
          final int _tmp_16;
          _tmp_16 = _cursor.getInt(_cursorIndexOfHasPromo);
          _tmpHasPromo = _tmp_16 != 0;
          final boolean _tmpAcceptMoneyPayment;
          final int _tmp_17;
          _tmp_17 = _cursor.getInt(_cursorIndexOfAcceptMoneyPayment);
          _tmpAcceptMoneyPayment = _tmp_17 != 0;
          final boolean _tmpUnavailable;
          final int _tmp_18;
          _tmp_18 = _cursor.getInt(_cursorIndexOfUnavailable);
          _tmpUnavailable = _tmp_18 != 0;
          final EmbeddedAddress _tmpAddress;
          // The embedded address is null only when all fifteen address columns, the nested
          // location included, are NULL. Otherwise it is built, even if only one of those columns
          // is set.
          if (_cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationAddressType) && _cursor.isNull(_cursorIndexOfAddressLocationDependentAddress) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon) && _cursor.isNull(_cursorIndexOfAddressLocationVicinity)) {
            _tmpAddress = null;
          } else {
            final Long _tmpAddressId;
            if (_cursor.isNull(_cursorIndexOfAddressAddressId)) {
              _tmpAddressId = null;
            } else {
              _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressAddressId);
            }
            final Long _tmpStreetNumber;
            if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
              _tmpStreetNumber = null;
            } else {
              _tmpStreetNumber = _cursor.getLong(_cursorIndexOfAddressStreetNumber);
            }
            final String _tmpComplement;
            _tmpComplement = _cursor.getString(_cursorIndexOfAddressComplement);
            final EmbeddedLocation _tmpLocation;
            // The nested location has its own all-NULL test over its twelve columns, so an address
            // can exist with a null location.
            if (_cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationAddressType) && _cursor.isNull(_cursorIndexOfAddressLocationDependentAddress) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon) && _cursor.isNull(_cursorIndexOfAddressLocationVicinity)) {
              _tmpLocation = null;
            } else {
              final Long _tmpLocationId;
              if (_cursor.isNull(_cursorIndexOfAddressLocationLocationId)) {
                _tmpLocationId = null;
              } else {
                _tmpLocationId = _cursor.getLong(_cursorIndexOfAddressLocationLocationId);
              }
              // The zip code is a primitive long and is read without a null check.
              final long _tmpZipCode;
              _tmpZipCode = _cursor.getLong(_cursorIndexOfAddressLocationZipCode);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfAddressLocationStreet);
              final String _tmpDistrict;
              _tmpDistrict = _cursor.getString(_cursorIndexOfAddressLocationDistrict);
              final String _tmpCity;
              _tmpCity = _cursor.getString(_cursorIndexOfAddressLocationCity);
              final String _tmpState;
              _tmpState = _cursor.getString(_cursorIndexOfAddressLocationState);
              final String _tmpAddressType;
              _tmpAddressType = _cursor.getString(_cursorIndexOfAddressLocationAddressType);
              final String _tmpDependentAddress;
              _tmpDependentAddress = _cursor.getString(_cursorIndexOfAddressLocationDependentAddress);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfAddressLocationCountry);
              final Double _tmpLat;
              if (_cursor.isNull(_cursorIndexOfAddressLocationLat)) {
                _tmpLat = null;
              } else {
                _tmpLat = _cursor.getDouble(_cursorIndexOfAddressLocationLat);
              }
              final Double _tmpLon;
              if (_cursor.isNull(_cursorIndexOfAddressLocationLon)) {
                _tmpLon = null;
              } else {
                _tmpLon = _cursor.getDouble(_cursorIndexOfAddressLocationLon);
              }
              final String _tmpVicinity;
              _tmpVicinity = _cursor.getString(_cursorIndexOfAddressLocationVicinity);
              _tmpLocation = new EmbeddedLocation(_tmpLocationId,_tmpZipCode,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpAddressType,_tmpDependentAddress,_tmpCountry,_tmpLat,_tmpLon,_tmpVicinity);
            }
            _tmpAddress = new EmbeddedAddress(_tmpAddressId,_tmpStreetNumber,_tmpLocation,_tmpComplement);
          }
          final DeliveryFeeInfo _tmpDeliveryFeeInfo;
          // Delivery fee info is built when either its type or its value is set. A NULL value
          // stays null inside it.
          if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue)) {
            _tmpDeliveryFeeInfo = null;
          } else {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfDeliveryFeeInfoType);
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeInfoValue);
            }
            _tmpDeliveryFeeInfo = new DeliveryFeeInfo(_tmpType,_tmpValue);
          }
          final Localization _tmpLocalization;
          // Locale and time zone are rebuilt from text by the converters when either column is
          // set.
          if (_cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone)) {
            _tmpLocalization = null;
          } else {
            final Locale _tmpLocale;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfLocalizationLocale);
            _tmpLocale = __converters.stringToLocale(_tmp_19);
            final TimeZone _tmpTimeZone;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfLocalizationTimeZone);
            _tmpTimeZone = __converters.stringToTimeZone(_tmp_20);
            _tmpLocalization = new Localization(_tmpLocale,_tmpTimeZone);
          }
          final MainFoodType _tmpMainFoodType;
          // The main food type is built when any of its three columns is set.
          if (_cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName)) {
            _tmpMainFoodType = null;
          } else {
            final String _tmpCode_1;
            _tmpCode_1 = _cursor.getString(_cursorIndexOfMainFoodTypeCode);
            final String _tmpDescription_3;
            _tmpDescription_3 = _cursor.getString(_cursorIndexOfMainFoodTypeDescription);
            final String _tmpName_2;
            _tmpName_2 = _cursor.getString(_cursorIndexOfMainFoodTypeName);
            _tmpMainFoodType = new MainFoodType(_tmpCode_1,_tmpDescription_3,_tmpName_2);
          }
          _tmpRestaurantEntity = new RestaurantEntity(_tmpId_2,_tmpUuid,_tmpName_1,_tmpCompanyGroup,_tmpGroupId,_tmpLogoUrl,_tmpHeaderUrl,_tmpDescription_2,_tmpAcceptOnlinePayment,_tmpPhone,_tmpAddress,_tmpDeliveryTime,_tmpDistance,_tmpAvgPrice,_tmpEvaluationAverage,_tmpEvaluationCount,_tmpSupportsOrderTracking,_tmpDeliveryFeeInfo,_tmpIsNew,_tmpIsClosed,_tmpLocalization,_tmpMainFoodType,_tmpConfig,_tmpMinimumPrice,_tmpSupportsOwnDelivery,_tmpSupportsScheduledDelivery,_tmpTags,_tmpSlug,_tmpIsSuperRestaurant,_tmpHasPromo,_tmpAcceptMoneyPayment,_tmpUnavailable);
        }
        final DiscoveryMenuItemEntity _tmpDiscoveryMenuItemEntity;
        // The menu item is null when all nine dmi_ columns are NULL, as happens when no
        // discovery_menu_item matches discovery_menu_item_id.
        if (_cursor.isNull(_cursorIndexOfDmi_code) && _cursor.isNull(_cursorIndexOfDmi_description) && _cursor.isNull(_cursorIndexOfDmi_details) && _cursor.isNull(_cursorIndexOfDmi_logoUrl) && _cursor.isNull(_cursorIndexOfDmi_needChoices) && _cursor.isNull(_cursorIndexOfDmi_unitPrice) && _cursor.isNull(_cursorIndexOfDmi_unitOriginalPrice) && _cursor.isNull(_cursorIndexOfDmi_unitMinPrice) && _cursor.isNull(_cursorIndexOfDmi_promotionId)) {
          _tmpDiscoveryMenuItemEntity = null;
        } else {
          final String _tmpDmi_code;
          _tmpDmi_code = _cursor.getString(_cursorIndexOfDmi_code);
          final String _tmpDmi_description;
          _tmpDmi_description = _cursor.getString(_cursorIndexOfDmi_description);
          final String _tmpDmi_details;
          _tmpDmi_details = _cursor.getString(_cursorIndexOfDmi_details);
          final String _tmpDmi_logoUrl;
          _tmpDmi_logoUrl = _cursor.getString(_cursorIndexOfDmi_logoUrl);
          final Boolean _tmpDmi_needChoices;
          final Integer _tmp_21;
          if (_cursor.isNull(_cursorIndexOfDmi_needChoices)) {
            _tmp_21 = null;
          } else {
            _tmp_21 = _cursor.getInt(_cursorIndexOfDmi_needChoices);
          }
          // NULL gives null, so an unknown choice requirement stays distinct from false.
          _tmpDmi_needChoices = _tmp_21 == null ? null : _tmp_21 != 0;
          final BigDecimal _tmpDmi_unitPrice;
          final String _tmp_22;
          _tmp_22 = _cursor.getString(_cursorIndexOfDmi_unitPrice);
          _tmpDmi_unitPrice = __converters.stringToBigDecimal(_tmp_22);
          final BigDecimal _tmpDmi_unitOriginalPrice;
          final String _tmp_23;
          _tmp_23 = _cursor.getString(_cursorIndexOfDmi_unitOriginalPrice);
          _tmpDmi_unitOriginalPrice = __converters.stringToBigDecimal(_tmp_23);
          final BigDecimal _tmpDmi_unitMinPrice;
          final String _tmp_24;
          _tmp_24 = _cursor.getString(_cursorIndexOfDmi_unitMinPrice);
          _tmpDmi_unitMinPrice = __converters.stringToBigDecimal(_tmp_24);
          final String _tmpDmi_promotionId;
          _tmpDmi_promotionId = _cursor.getString(_cursorIndexOfDmi_promotionId);
          _tmpDiscoveryMenuItemEntity = new DiscoveryMenuItemEntity(_tmpDmi_code,_tmpDmi_description,_tmpDmi_details,_tmpDmi_logoUrl,_tmpDmi_needChoices,_tmpDmi_unitPrice,_tmpDmi_unitOriginalPrice,_tmpDmi_unitMinPrice,_tmpDmi_promotionId);
        }
        // Each of the four parts can be null independently of the others, depending on which joins
        // matched.
        _item_1 = new DiscoveryItemModel();
        _item_1.discoveryItemEntity = _tmpDiscoveryItemEntity;
        _item_1.discoveryEntity = _tmpDiscoveryEntity;
        _item_1.restaurantEntity = _tmpRestaurantEntity;
        _item_1.menuItemEntity = _tmpDiscoveryMenuItemEntity;
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query goes back to the pool here, after the cursor that reads from it has been
      // closed.
      _statement.release();
    }
  }

  /**
   * Deletes the items of several parent discoveries in one statement. The SQL is rebuilt on each
   * call because the placeholder count depends on the list size; two ids, for example, give "IN
   * (?,?)".
   */
  @Override
  public void deleteAllDiscoveryItems(List<String> parentDiscoveryIds) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM discovery_item WHERE discovery_item.parent_discovery_id IN (");
    final int _inputSize = parentDiscoveryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than taken from a shared statement, because the SQL text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null entry binds NULL and matches no row. The other ids are bound in list order.
    for (String _item : parentDiscoveryIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Binding happens before the transaction starts; only the delete itself runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Relation loader. It takes a map from parent discovery id to a list, queries discovery_item for
   * all those parents and appends each row to its parent's list. It returns nothing; callers see
   * the results through the lists they already hold.
   */
  private void __fetchRelationshipdiscoveryItemAsbrComIfoodDatabaseEntityDiscoveryDiscoveryItemEntity(ArrayMap<String, ArrayList<DiscoveryItemEntity>> _map) {
    // The keys are the parent discovery ids the caller collected. With no keys there is nothing to
    // load.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bind arguments, so large key sets are fetched in batches
    if (_map.size() > 999) {
      // Splits the map into chunks of at most 999 entries and recurses on each chunk. The chunks
      // hold the same list objects as the caller's map, so filling a chunk fills the caller's
      // lists. With 2500 keys, for example, the chunks are 999, 999 and a final 502.
      ArrayMap<String, ArrayList<DiscoveryItemEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DiscoveryItemEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex  < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and then replaced by a fresh map, and the count starts
        // again at zero.
        if (_tmpIndex == 999) {
          __fetchRelationshipdiscoveryItemAsbrComIfoodDatabaseEntityDiscoveryDiscoveryItemEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DiscoveryItemEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. When the size is an exact multiple of 999, such as 1998,
      // the remainder is 0 and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipdiscoveryItemAsbrComIfoodDatabaseEntityDiscoveryDiscoveryItemEntity(_tmpInnerMap);
      }
      return;
    }
    // Selects only the six discovery_item columns, matched against the keys of this map or chunk.
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `di_category`,`parent_discovery_id`,`discovery_list_id`,`restaurant_id`,`discovery_menu_item_id`,`di_id` FROM `discovery_item` WHERE `parent_discovery_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize ;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's iteration order. The order doesn't matter, because rows are
    // matched back to lists by key.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs inside the caller's transaction; this method opens none of its own.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The parent id column is looked up without throwing. If it is missing, the loader leaves
      // every list unchanged.
      final int _itemKeyIndex = _cursor.getColumnIndex("parent_discovery_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("di_category");
      final int _cursorIndexOfParentDiscoveryId = _cursor.getColumnIndexOrThrow("parent_discovery_id");
      final int _cursorIndexOfDiscoveryListId = _cursor.getColumnIndexOrThrow("discovery_list_id");
      final int _cursorIndexOfRestaurantId = _cursor.getColumnIndexOrThrow("restaurant_id");
      final int _cursorIndexOfDiscoveryMenuItemId = _cursor.getColumnIndexOrThrow("discovery_menu_item_id");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("di_id");
      while(_cursor.moveToNext()) {
        // A child with a NULL parent id is skipped, and so is one whose parent id is not a key in
        // this map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          final ArrayList<DiscoveryItemEntity> _tmpRelation = _map.get(_tmpKey);
          // Items are appended in cursor order. A parent with no items keeps the empty list it was
          // given.
          if (_tmpRelation != null) {
            final DiscoveryItemEntity _item_1;
            final DiscoveryCategory _tmpCategory;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = __converters.stringToDiscoveryCategory(_tmp);
            final String _tmpParentDiscoveryId;
            _tmpParentDiscoveryId = _cursor.getString(_cursorIndexOfParentDiscoveryId);
            final String _tmpDiscoveryListId;
            _tmpDiscoveryListId = _cursor.getString(_cursorIndexOfDiscoveryListId);
            final long _tmpRestaurantId;
            _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
            final String _tmpDiscoveryMenuItemId;
            _tmpDiscoveryMenuItemId = _cursor.getString(_cursorIndexOfDiscoveryMenuItemId);
            final long _tmpDiTId;
            _tmpDiTId = _cursor.getLong(_cursorIndexOfId);
            _item_1 = new DiscoveryItemEntity(_tmpCategory,_tmpParentDiscoveryId,_tmpDiscoveryListId,_tmpRestaurantId,_tmpDiscoveryMenuItemId,_tmpDiTId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
