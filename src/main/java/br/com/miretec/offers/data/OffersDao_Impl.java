/*
 * Implements the offers data-access interface on a Room database, covering promotions, their dish
 * conditions and their dish effects. Three insertion adapters write those rows with INSERT OR
 * REPLACE, and two shared DELETE statements clear one restaurant's promotions, split by whether
 * promotionType is "OrderValue". Each query method binds its argument and returns a
 * ComputableLiveData whose compute() maps offers_promotion rows into OfferModel objects. compute()
 * then fills each model's condition and effect lists by pr_id through batched IN queries. An
 * invalidation observer on all three tables makes the LiveData recompute after writes to any of
 * them, and every statement runs on the one RoomDatabase given to the constructor.
 */
package br.com.miretec.offers.data;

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

import br.com.miretec.database.entity.offers.DishConditionEntity;
import br.com.miretec.database.entity.offers.DishEffectEntity;
import br.com.miretec.database.entity.offers.OffersPromotionEntity;
import br.com.miretec.database.model.OfferModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class OffersDao_Impl implements OffersDao {
  // Single database shared by every adapter, statement and query below; the adapters and
  // statements are bound to it once in the constructor.
  private final RoomDatabase __db;

  // Writes offers_promotion rows; one insert call binds and executes the same compiled statement
  // for every entity in the list.
  private final EntityInsertionAdapter __insertionAdapterOfOffersPromotionEntity;

  private final EntityInsertionAdapter __insertionAdapterOfDishConditionEntity;

  private final EntityInsertionAdapter __insertionAdapterOfDishEffectEntity;

  // Reusable compiled DELETE; each acquire() must be paired with release() so the next call can
  // reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRestaurantMenuOffers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRestaurantCartOffers;

  public OffersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOffersPromotionEntity = new EntityInsertionAdapter<OffersPromotionEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, from 1 for pr_id to 8 for
        // restaurantUuid. A row that conflicts on a primary or unique key is replaced instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `offers_promotion`(`pr_id`,`promotionDescription`,`promotionType`,`terms`,`voucherCode`,`maxAllowed`,`imageUrl`,`restaurantUuid`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OffersPromotionEntity value) {
        // Each nullable String goes through bindNull because Android's bindString rejects null
        // values.
        if (value.getPromotionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPromotionId());
        }
        if (value.getPromotionDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPromotionDescription());
        }
        if (value.getPromotionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPromotionType());
        }
        if (value.getTerms() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTerms());
        }
        if (value.getVoucherCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVoucherCode());
        }
        // maxAllowed has no null branch, so it is always written as an integer.
        stmt.bindLong(6, value.getMaxAllowed());
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getRestaurantUuid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRestaurantUuid());
        }
      }
    };
    this.__insertionAdapterOfDishConditionEntity = new EntityInsertionAdapter<DishConditionEntity>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes are 1 for id, 2 for dish_id and 3 for pr_id. pr_id is the key the relation
        // loader below uses to attach a condition to its promotion.
        return "INSERT OR REPLACE INTO `offers_dish_condition`(`id`,`dish_id`,`pr_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DishConditionEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDishId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDishId());
        }
        if (value.getPromotionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPromotionId());
        }
      }
    };
    this.__insertionAdapterOfDishEffectEntity = new EntityInsertionAdapter<DishEffectEntity>(__db) {
      @Override
      public String createQuery() {
        // Six columns, bound in the order listed; pr_id again links the row to its promotion.
        return "INSERT OR REPLACE INTO `offers_dish_effect`(`id`,`dish_id`,`pr_id`,`discountType`,`value`,`applyGarnishes`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DishEffectEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDishId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDishId());
        }
        if (value.getPromotionId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPromotionId());
        }
        if (value.getDiscountType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiscountType());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        // SQLite has no boolean type, so applyGarnishes is stored as 1 or 0; the effect reader
        // below treats any nonzero value as true.
        final int _tmp;
        _tmp = value.getApplyGarnishes() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllRestaurantMenuOffers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The menu and cart DELETEs split a restaurant's promotions between them: "IS NOT" also
        // matches a NULL type and "=" does not, so calling both removes every promotion row for
        // the uuid. Only offers_promotion is touched, and condition and effect rows stay in their
        // tables.
        final String _query = "DELETE FROM offers_promotion WHERE restaurantUuid = ? AND promotionType IS NOT \"OrderValue\"";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRestaurantCartOffers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offers_promotion WHERE restaurantUuid = ? AND promotionType = \"OrderValue\"";
        return _query;
      }
    };
  }

  @Override
  public List<Long> saveRestaurantOffers(List<OffersPromotionEntity> offers) {
    // The transaction makes the list all-or-nothing: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
    __db.beginTransaction();
    try {
      // Holds one SQLite row id per entity, in the order of the input list.
      List<Long> _result = __insertionAdapterOfOffersPromotionEntity.insertAndReturnIdsList(offers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> saveDishConditions(List<DishConditionEntity> dishConditions) {
    __db.beginTransaction();
    try {
      // Same all-or-nothing transaction as the promotion save, returning one row id per condition.
      List<Long> _result = __insertionAdapterOfDishConditionEntity.insertAndReturnIdsList(dishConditions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> saveDishEffects(List<DishEffectEntity> dishEffects) {
    __db.beginTransaction();
    try {
      // Same pattern for effects; a replaced row receives a new row id under INSERT OR REPLACE.
      List<Long> _result = __insertionAdapterOfDishEffectEntity.insertAndReturnIdsList(dishEffects);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRestaurantMenuOffers(String restaurantUuid) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRestaurantMenuOffers.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null uuid binds NULL, and "restaurantUuid = NULL" is never true in SQL, so in that case
      // no row is deleted.
      if (restaurantUuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, restaurantUuid);
      }
      // The count of deleted rows is not used; an empty match is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRestaurantMenuOffers.release(_stmt);
    }
  }

  @Override
  public void deleteAllRestaurantCartOffers(String restaurantUuid) {
    // Mirrors the menu delete with the opposite promotionType test.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRestaurantCartOffers.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (restaurantUuid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, restaurantUuid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRestaurantCartOffers.release(_stmt);
    }
  }

  @Override
  public LiveData<List<OfferModel>> getRestaurantMenuOffersByRestaurantUuid(String restaurantUuid) {
    // Uses the same filter as the menu DELETE, so after that delete commits, this LiveData
    // recomputes to an empty list for the same uuid.
    final String _sql = "SELECT * FROM offers_promotion WHERE restaurantUuid = ? AND promotionType IS NOT \"OrderValue\"";
    // The query object comes from Room's shared pool and stays bound for the lifetime of the
    // LiveData; finalize below hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (restaurantUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, restaurantUuid);
    }
    // compute() runs on Room's background executor when the LiveData first becomes active and
    // again after each invalidation, re-running the same bound query each time.
    return new ComputableLiveData<List<OfferModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<OfferModel> compute() {
        // The observer is created on the first compute and kept in this field. The tracker holds
        // it only weakly, so this reference keeps it alive as long as the LiveData object.
        if (_observer == null) {
          // All three tables are watched because the result carries condition and effect lists,
          // not only promotion rows.
          _observer = new InvalidationTracker.Observer("offers_dish_condition", "offers_dish_effect","offers_promotion") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the data stale so compute() runs again and posts a fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getColumnIndexOrThrow fails at once if SELECT * lacks a column that the entity needs.
          final int _cursorIndexOfPrId = _cursor.getColumnIndexOrThrow("pr_id");
          final int _cursorIndexOfPromotionDescription = _cursor.getColumnIndexOrThrow("promotionDescription");
          final int _cursorIndexOfPromotionType = _cursor.getColumnIndexOrThrow("promotionType");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfVoucherCode = _cursor.getColumnIndexOrThrow("voucherCode");
          final int _cursorIndexOfMaxAllowed = _cursor.getColumnIndexOrThrow("maxAllowed");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
          final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
          // Keyed by pr_id. Each list is handed to the models during the loop while still empty
          // and is filled in place by the batched fetch after the loop.
          final ArrayMap<String, ArrayList<DishConditionEntity>> _collectionOffersDishCondition = new ArrayMap<String, ArrayList<DishConditionEntity>>();
          final ArrayMap<String, ArrayList<DishEffectEntity>> _collectionOffersDishEffect = new ArrayMap<String, ArrayList<DishEffectEntity>>();
          // Capacity is the row count, since every row yields exactly one OfferModel.
          final List<OfferModel> _result = new ArrayList<OfferModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferModel _item;
            final OffersPromotionEntity _tmpOfferPromotionEntity;
            // The entity is null only when all eight columns are null. A row with any single
            // value, even only maxAllowed, builds an entity, and its null strings pass through as
            // null fields.
            if ((_cursor.isNull(_cursorIndexOfPrId) && _cursor.isNull(_cursorIndexOfPromotionDescription) && _cursor.isNull(_cursorIndexOfPromotionType) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfMaxAllowed) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfRestaurantUuid))) {
              _tmpOfferPromotionEntity = null;
            } else {
              final String _tmpPromotionId;
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPrId);
              final String _tmpPromotionDescription;
              _tmpPromotionDescription = _cursor.getString(_cursorIndexOfPromotionDescription);
              final String _tmpPromotionType;
              _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
              final String _tmpTerms;
              _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
              final String _tmpVoucherCode;
              _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
              final int _tmpMaxAllowed;
              _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpRestaurantUuid;
              _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
              _tmpOfferPromotionEntity = new OffersPromotionEntity(_tmpPromotionId,_tmpPromotionDescription,_tmpPromotionType,_tmpTerms,_tmpVoucherCode,_tmpMaxAllowed,_tmpImageUrl,_tmpRestaurantUuid);
            }
            // Each row gets its own OfferModel, whether or not its promotion entity is null.
            _item = new OfferModel();
            ArrayList<DishConditionEntity> _tmpOffersDishCondition = null;
            // A row with a null pr_id gets no list assigned and adds no key, since it could match
            // no related row.
            if (!_cursor.isNull(_cursorIndexOfPrId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPrId);
              // Rows that share a pr_id receive the same list object, so a later fill shows
              // through all of them.
              _tmpOffersDishCondition = _collectionOffersDishCondition.get(_tmpKey);
              if (_tmpOffersDishCondition == null) {
                _tmpOffersDishCondition = new ArrayList<DishConditionEntity>();
                _collectionOffersDishCondition.put(_tmpKey, _tmpOffersDishCondition);
              }
              _item.dishConditions = _tmpOffersDishCondition;
            }
            ArrayList<DishEffectEntity> _tmpOffersDishEffect = null;
            // Repeats the pr_id decision for effects, with a separate map, so the two relations
            // are loaded independently.
            if (!_cursor.isNull(_cursorIndexOfPrId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrId);
              _tmpOffersDishEffect = _collectionOffersDishEffect.get(_tmpKey_1);
              if (_tmpOffersDishEffect == null) {
                _tmpOffersDishEffect = new ArrayList<DishEffectEntity>();
                _collectionOffersDishEffect.put(_tmpKey_1, _tmpOffersDishEffect);
              }
              _item.dishEffects = _tmpOffersDishEffect;
            }
            _item.offersPromotionEntity = _tmpOfferPromotionEntity;
            _result.add(_item);
          }
          // Runs only after the loop has built both maps. Each related table is then read with one
          // IN query per batch of keys instead of one query per promotion.
          __fetchRelationshipoffersDishConditionAsbrComIfoodDatabaseEntityOffersDishConditionEntity(_collectionOffersDishCondition);
          __fetchRelationshipoffersDishEffectAsbrComIfoodDatabaseEntityOffersDishEffectEntity(_collectionOffersDishEffect);
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a relation fetch throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the LiveData object is garbage-collected, rather than
        // after each compute.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<OfferModel>> getRestaurantCartOffersByRestaurantUuid(
      String restaurantUuid) {
    // The opposite of the menu filter: only rows whose type equals "OrderValue". A NULL-typed
    // promotion appears only in the menu list.
    final String _sql = "SELECT * FROM offers_promotion WHERE restaurantUuid = ? AND promotionType = \"OrderValue\"";
    // Pooled query held for the LiveData's lifetime and released in finalize, as in the menu
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (restaurantUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, restaurantUuid);
    }
    // compute() follows the same steps as the menu query: register the observer once, map the
    // rows, then load the relations.
    return new ComputableLiveData<List<OfferModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<OfferModel> compute() {
        if (_observer == null) {
          // Watches the condition and effect tables as well, so saving conditions for a cart offer
          // also refreshes this list.
          _observer = new InvalidationTracker.Observer("offers_dish_condition", "offers_dish_effect","offers_promotion") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrId = _cursor.getColumnIndexOrThrow("pr_id");
          final int _cursorIndexOfPromotionDescription = _cursor.getColumnIndexOrThrow("promotionDescription");
          final int _cursorIndexOfPromotionType = _cursor.getColumnIndexOrThrow("promotionType");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfVoucherCode = _cursor.getColumnIndexOrThrow("voucherCode");
          final int _cursorIndexOfMaxAllowed = _cursor.getColumnIndexOrThrow("maxAllowed");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
          final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
          final ArrayMap<String, ArrayList<DishConditionEntity>> _collectionOffersDishCondition = new ArrayMap<String, ArrayList<DishConditionEntity>>();
          final ArrayMap<String, ArrayList<DishEffectEntity>> _collectionOffersDishEffect = new ArrayMap<String, ArrayList<DishEffectEntity>>();
          final List<OfferModel> _result = new ArrayList<OfferModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferModel _item;
            final OffersPromotionEntity _tmpOfferPromotionEntity;
            // The promotion entity is null only when every column of the row is null.
            if ((_cursor.isNull(_cursorIndexOfPrId) && _cursor.isNull(_cursorIndexOfPromotionDescription) && _cursor.isNull(_cursorIndexOfPromotionType) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfMaxAllowed) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfRestaurantUuid))) {
              _tmpOfferPromotionEntity = null;
            } else {
              final String _tmpPromotionId;
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPrId);
              final String _tmpPromotionDescription;
              _tmpPromotionDescription = _cursor.getString(_cursorIndexOfPromotionDescription);
              final String _tmpPromotionType;
              _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
              final String _tmpTerms;
              _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
              final String _tmpVoucherCode;
              _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
              final int _tmpMaxAllowed;
              _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpRestaurantUuid;
              _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
              _tmpOfferPromotionEntity = new OffersPromotionEntity(_tmpPromotionId,_tmpPromotionDescription,_tmpPromotionType,_tmpTerms,_tmpVoucherCode,_tmpMaxAllowed,_tmpImageUrl,_tmpRestaurantUuid);
            }
            _item = new OfferModel();
            ArrayList<DishConditionEntity> _tmpOffersDishCondition = null;
            // Rows without a pr_id are left without condition or effect lists.
            if (!_cursor.isNull(_cursorIndexOfPrId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPrId);
              _tmpOffersDishCondition = _collectionOffersDishCondition.get(_tmpKey);
              if (_tmpOffersDishCondition == null) {
                _tmpOffersDishCondition = new ArrayList<DishConditionEntity>();
                _collectionOffersDishCondition.put(_tmpKey, _tmpOffersDishCondition);
              }
              _item.dishConditions = _tmpOffersDishCondition;
            }
            ArrayList<DishEffectEntity> _tmpOffersDishEffect = null;
            if (!_cursor.isNull(_cursorIndexOfPrId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrId);
              _tmpOffersDishEffect = _collectionOffersDishEffect.get(_tmpKey_1);
              if (_tmpOffersDishEffect == null) {
                _tmpOffersDishEffect = new ArrayList<DishEffectEntity>();
                _collectionOffersDishEffect.put(_tmpKey_1, _tmpOffersDishEffect);
              }
              _item.dishEffects = _tmpOffersDishEffect;
            }
            _item.offersPromotionEntity = _tmpOfferPromotionEntity;
            _result.add(_item);
          }
          // Fills the shared lists in place after all rows are mapped.
          __fetchRelationshipoffersDishConditionAsbrComIfoodDatabaseEntityOffersDishConditionEntity(_collectionOffersDishCondition);
          __fetchRelationshipoffersDishEffectAsbrComIfoodDatabaseEntityOffersDishEffectEntity(_collectionOffersDishEffect);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the bound query to Room's pool when the LiveData object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<OfferModel>> getRestaurantNotCartOffersByRestaurantUuid(
      String restaurantUuid) {
    // "IS NOT" includes NULL-typed promotions.
    final String _sql = "SELECT * FROM offers_promotion WHERE restaurantUuid = ? AND promotionType IS NOT \"CART\"";
    // The bound uuid is the only argument; a null uuid matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (restaurantUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, restaurantUuid);
    }
    // Apart from the excluded type value, the mapping and relation loading are the same as in the
    // menu query.
    return new ComputableLiveData<List<OfferModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<OfferModel> compute() {
        if (_observer == null) {
          // Recomputes after writes to any of the three offer tables.
          _observer = new InvalidationTracker.Observer("offers_dish_condition", "offers_dish_effect","offers_promotion") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrId = _cursor.getColumnIndexOrThrow("pr_id");
          final int _cursorIndexOfPromotionDescription = _cursor.getColumnIndexOrThrow("promotionDescription");
          final int _cursorIndexOfPromotionType = _cursor.getColumnIndexOrThrow("promotionType");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfVoucherCode = _cursor.getColumnIndexOrThrow("voucherCode");
          final int _cursorIndexOfMaxAllowed = _cursor.getColumnIndexOrThrow("maxAllowed");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
          final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
          final ArrayMap<String, ArrayList<DishConditionEntity>> _collectionOffersDishCondition = new ArrayMap<String, ArrayList<DishConditionEntity>>();
          final ArrayMap<String, ArrayList<DishEffectEntity>> _collectionOffersDishEffect = new ArrayMap<String, ArrayList<DishEffectEntity>>();
          final List<OfferModel> _result = new ArrayList<OfferModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfferModel _item;
            final OffersPromotionEntity _tmpOfferPromotionEntity;
            // An entity is built unless all eight columns are null.
            if ((_cursor.isNull(_cursorIndexOfPrId) && _cursor.isNull(_cursorIndexOfPromotionDescription) && _cursor.isNull(_cursorIndexOfPromotionType) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfMaxAllowed) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfRestaurantUuid))) {
              _tmpOfferPromotionEntity = null;
            } else {
              final String _tmpPromotionId;
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPrId);
              final String _tmpPromotionDescription;
              _tmpPromotionDescription = _cursor.getString(_cursorIndexOfPromotionDescription);
              final String _tmpPromotionType;
              _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
              final String _tmpTerms;
              _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
              final String _tmpVoucherCode;
              _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
              final int _tmpMaxAllowed;
              _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpRestaurantUuid;
              _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
              _tmpOfferPromotionEntity = new OffersPromotionEntity(_tmpPromotionId,_tmpPromotionDescription,_tmpPromotionType,_tmpTerms,_tmpVoucherCode,_tmpMaxAllowed,_tmpImageUrl,_tmpRestaurantUuid);
            }
            _item = new OfferModel();
            ArrayList<DishConditionEntity> _tmpOffersDishCondition = null;
            // The pr_id key groups rows for the batched relation fetch below.
            if (!_cursor.isNull(_cursorIndexOfPrId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPrId);
              _tmpOffersDishCondition = _collectionOffersDishCondition.get(_tmpKey);
              if (_tmpOffersDishCondition == null) {
                _tmpOffersDishCondition = new ArrayList<DishConditionEntity>();
                _collectionOffersDishCondition.put(_tmpKey, _tmpOffersDishCondition);
              }
              _item.dishConditions = _tmpOffersDishCondition;
            }
            ArrayList<DishEffectEntity> _tmpOffersDishEffect = null;
            if (!_cursor.isNull(_cursorIndexOfPrId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrId);
              _tmpOffersDishEffect = _collectionOffersDishEffect.get(_tmpKey_1);
              if (_tmpOffersDishEffect == null) {
                _tmpOffersDishEffect = new ArrayList<DishEffectEntity>();
                _collectionOffersDishEffect.put(_tmpKey_1, _tmpOffersDishEffect);
              }
              _item.dishEffects = _tmpOffersDishEffect;
            }
            _item.offersPromotionEntity = _tmpOfferPromotionEntity;
            _result.add(_item);
          }
          // Both relation maps must be complete before these calls, because the models already
          // hold references to the lists being filled.
          __fetchRelationshipoffersDishConditionAsbrComIfoodDatabaseEntityOffersDishConditionEntity(_collectionOffersDishCondition);
          __fetchRelationshipoffersDishEffectAsbrComIfoodDatabaseEntityOffersDishEffectEntity(_collectionOffersDishEffect);
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once this LiveData object is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<OfferModel> getRestaurantMenuOfferById(String promotionId) {
    // Looks up a single promotion by pr_id, with no restaurant or type filter.
    final String _sql = "SELECT * FROM offers_promotion WHERE pr_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (promotionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, promotionId);
    }
    // Yields a single model instead of a list; the observer and relation loading work as in the
    // list queries.
    return new ComputableLiveData<OfferModel>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected OfferModel compute() {
        if (_observer == null) {
          // Same three-table observer, so changing this promotion's conditions or effects also
          // refreshes the model.
          _observer = new InvalidationTracker.Observer("offers_dish_condition", "offers_dish_effect","offers_promotion") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPrId = _cursor.getColumnIndexOrThrow("pr_id");
          final int _cursorIndexOfPromotionDescription = _cursor.getColumnIndexOrThrow("promotionDescription");
          final int _cursorIndexOfPromotionType = _cursor.getColumnIndexOrThrow("promotionType");
          final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
          final int _cursorIndexOfVoucherCode = _cursor.getColumnIndexOrThrow("voucherCode");
          final int _cursorIndexOfMaxAllowed = _cursor.getColumnIndexOrThrow("maxAllowed");
          final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
          final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
          final ArrayMap<String, ArrayList<DishConditionEntity>> _collectionOffersDishCondition = new ArrayMap<String, ArrayList<DishConditionEntity>>();
          final ArrayMap<String, ArrayList<DishEffectEntity>> _collectionOffersDishEffect = new ArrayMap<String, ArrayList<DishEffectEntity>>();
          final OfferModel _result;
          // Only the first row is read. If pr_id matched more than one row, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final OffersPromotionEntity _tmpOfferPromotionEntity;
            // The entity is null only when every column of the first row is null.
            if ((_cursor.isNull(_cursorIndexOfPrId) && _cursor.isNull(_cursorIndexOfPromotionDescription) && _cursor.isNull(_cursorIndexOfPromotionType) && _cursor.isNull(_cursorIndexOfTerms) && _cursor.isNull(_cursorIndexOfVoucherCode) && _cursor.isNull(_cursorIndexOfMaxAllowed) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfRestaurantUuid))) {
              _tmpOfferPromotionEntity = null;
            } else {
              final String _tmpPromotionId;
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPrId);
              final String _tmpPromotionDescription;
              _tmpPromotionDescription = _cursor.getString(_cursorIndexOfPromotionDescription);
              final String _tmpPromotionType;
              _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
              final String _tmpTerms;
              _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
              final String _tmpVoucherCode;
              _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
              final int _tmpMaxAllowed;
              _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final String _tmpRestaurantUuid;
              _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
              _tmpOfferPromotionEntity = new OffersPromotionEntity(_tmpPromotionId,_tmpPromotionDescription,_tmpPromotionType,_tmpTerms,_tmpVoucherCode,_tmpMaxAllowed,_tmpImageUrl,_tmpRestaurantUuid);
            }
            _result = new OfferModel();
            ArrayList<DishConditionEntity> _tmpOffersDishCondition = null;
            // The maps hold at most one key here, so each relation fetch sends a single bound
            // parameter.
            if (!_cursor.isNull(_cursorIndexOfPrId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfPrId);
              _tmpOffersDishCondition = _collectionOffersDishCondition.get(_tmpKey);
              if (_tmpOffersDishCondition == null) {
                _tmpOffersDishCondition = new ArrayList<DishConditionEntity>();
                _collectionOffersDishCondition.put(_tmpKey, _tmpOffersDishCondition);
              }
              _result.dishConditions = _tmpOffersDishCondition;
            }
            ArrayList<DishEffectEntity> _tmpOffersDishEffect = null;
            if (!_cursor.isNull(_cursorIndexOfPrId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfPrId);
              _tmpOffersDishEffect = _collectionOffersDishEffect.get(_tmpKey_1);
              if (_tmpOffersDishEffect == null) {
                _tmpOffersDishEffect = new ArrayList<DishEffectEntity>();
                _collectionOffersDishEffect.put(_tmpKey_1, _tmpOffersDishEffect);
              }
              _result.dishEffects = _tmpOffersDishEffect;
            }
            _result.offersPromotionEntity = _tmpOfferPromotionEntity;
          } else {
            // With no matching row the result is null and both maps stay empty, so the fetch
            // helpers return at their empty check without querying.
            _result = null;
          }
          // Called even for a null result; an empty map makes these calls cheap no-ops.
          __fetchRelationshipoffersDishConditionAsbrComIfoodDatabaseEntityOffersDishConditionEntity(_collectionOffersDishCondition);
          __fetchRelationshipoffersDishEffectAsbrComIfoodDatabaseEntityOffersDishEffectEntity(_collectionOffersDishEffect);
          return _result;
        } finally {
          // The cursor is closed in every case, including the null-result path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room when the LiveData is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  // Appends to each list in _map the offers_dish_condition rows whose pr_id equals that list's
  // key, mutating the lists the OfferModels already hold. It returns nothing; callers see the
  // results through those shared lists.
  private void __fetchRelationshipoffersDishConditionAsbrComIfoodDatabaseEntityOffersDishConditionEntity(ArrayMap<String, ArrayList<DishConditionEntity>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // An empty key set means no query at all, which happens when the result had no rows or every
    // pr_id was null.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of at most 999 bound parameters
    if (_map.size() > 999) {
      // Example: 2500 keys produce recursive calls with 999, 999 and 502 keys. Each inner map
      // holds the same list objects as _map, so the recursion fills the caller's lists.
      ArrayMap<String, ArrayList<DishConditionEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DishConditionEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the ArrayMap by index, so each key is copied exactly once.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is flushed at once and a fresh map started, keeping every recursive call at
        // or below 999 keys, so it skips this branch.
        if (_tmpIndex == 999) {
          __fetchRelationshipoffersDishConditionAsbrComIfoodDatabaseEntityOffersDishConditionEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DishConditionEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk, for example the final 502 keys in the 2500-key case.
      if (_tmpIndex > 0) {
        __fetchRelationshipoffersDishConditionAsbrComIfoodDatabaseEntityOffersDishConditionEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`dish_id`,`pr_id` FROM `offers_dish_condition` WHERE `pr_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one comma-separated "?" per key, so three keys give "?,?,?" inside the IN list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the IN list is bound, so the argument count equals the key count.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set iteration order starting at index 1; IN does not depend on that
    // order.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 when the column is absent, and then no row is attached.
      final int _itemKeyIndex = _cursor.getColumnIndex("pr_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("dish_id");
      final int _cursorIndexOfPrId = _cursor.getColumnIndexOrThrow("pr_id");
      while(_cursor.moveToNext()) {
        // A condition row with a NULL pr_id cannot belong to any promotion, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null list means the row's pr_id is not a key of this map (chunk) and is skipped.
        ArrayList<DishConditionEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DishConditionEntity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpDishId;
          _tmpDishId = _cursor.getString(_cursorIndexOfDishId);
          final String _tmpPromotionId;
          _tmpPromotionId = _cursor.getString(_cursorIndexOfPrId);
          _item_1 = new DishConditionEntity(_tmpId,_tmpDishId,_tmpPromotionId);
          // Rows are appended in cursor order, so a promotion's conditions keep whatever order
          // SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends matching offers_dish_effect rows to each list in _map by pr_id, using the same empty
  // check, 999-key batching and in-place filling as the condition loader.
  private void __fetchRelationshipoffersDishEffectAsbrComIfoodDatabaseEntityOffersDishEffectEntity(ArrayMap<String, ArrayList<DishEffectEntity>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // An empty key set skips the query entirely.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of at most 999 bound parameters
    if (_map.size() > 999) {
      // Example: 1200 keys give chunks of 999 and 201 that share the caller's lists.
      ArrayMap<String, ArrayList<DishEffectEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DishEffectEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Flushes each full chunk of 999 keys recursively.
        if (_tmpIndex == 999) {
          __fetchRelationshipoffersDishEffectAsbrComIfoodDatabaseEntityOffersDishEffectEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<DishEffectEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the remaining keys after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipoffersDishEffectAsbrComIfoodDatabaseEntityOffersDishEffectEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`dish_id`,`pr_id`,`discountType`,`value`,`applyGarnishes` FROM `offers_dish_effect` WHERE `pr_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key; the SQL is built for this call's key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key is bound once, in key-set order, from index 1.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("pr_id");
      // With no pr_id column, the lists are left as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDishId = _cursor.getColumnIndexOrThrow("dish_id");
      final int _cursorIndexOfPrId = _cursor.getColumnIndexOrThrow("pr_id");
      final int _cursorIndexOfDiscountType = _cursor.getColumnIndexOrThrow("discountType");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final int _cursorIndexOfApplyGarnishes = _cursor.getColumnIndexOrThrow("applyGarnishes");
      while(_cursor.moveToNext()) {
        // Effect rows with a NULL pr_id are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose pr_id is not a key here are ignored.
        ArrayList<DishEffectEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DishEffectEntity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpDishId;
          _tmpDishId = _cursor.getString(_cursorIndexOfDishId);
          final String _tmpPromotionId;
          _tmpPromotionId = _cursor.getString(_cursorIndexOfPrId);
          final String _tmpDiscountType;
          _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
          final String _tmpValue;
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
          final boolean _tmpApplyGarnishes;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfApplyGarnishes);
          // Reverses the 1/0 encoding used on insert: 1 reads as true, 0 as false, and any other
          // nonzero value also as true.
          _tmpApplyGarnishes = _tmp != 0;
          _item_1 = new DishEffectEntity(_tmpId,_tmpDishId,_tmpPromotionId,_tmpDiscountType,_tmpValue,_tmpApplyGarnishes);
          // Appended in cursor order to the list the OfferModel already holds.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
