/*
 * Stores and reads search results in a Room database. Two insertion adapters write rows into
 * search_result and search_result_menu_item, and a shared DELETE statement empties search_result.
 * Two queries return LiveData lists. Each write method runs inside its own transaction, so a
 * failure leaves no partial batch. Each read method returns a ComputableLiveData that runs its
 * query lazily and runs it again whenever an observed table changes. fetchSearchResults joins
 * every search_result row to its restaurant and menu item and rebuilds nested objects from the
 * flat columns, turning a group of columns that are all NULL into a null object. All parts share
 * the one RoomDatabase and the one Converters instance held in fields.
 */
package br.com.miretec.search.data;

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

import br.com.miretec.address.legacy.data.EmbeddedAddress;
import br.com.miretec.address.legacy.data.EmbeddedLocation;
import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.entity.menu.SearchResultMenuItemEntity;
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo;
import br.com.miretec.database.entity.restaurant.Localization;
import br.com.miretec.database.entity.restaurant.MainFoodType;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;
import br.com.miretec.database.entity.search.SearchEntity;
import br.com.miretec.database.entity.search.SearchOptionEntity;
import br.com.miretec.database.model.SearchModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Implements SearchDao on a single RoomDatabase. The constructor builds the insert and delete
 * statement holders once, and every call to the write methods reuses them.
 */
public class SearchDao_Impl implements SearchDao {
  /**
   * Database that every statement and query runs against. It also supplies the transaction calls
   * and the invalidation tracker that the LiveData queries depend on.
   */
  private final RoomDatabase __db;

  /**
   * Writes SearchEntity rows into search_result with INSERT OR REPLACE. Only saveSearchResult uses
   * it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSearchEntity;

  /**
   * Writes SearchResultMenuItemEntity rows into search_result_menu_item with INSERT OR REPLACE.
   * Only saveSearchMenuItem uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSearchResultMenuItemEntity;

  /**
   * DELETE statement held across calls to clearResults. Each acquire must be paired with a release
   * so the holder can hand the statement out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearResults;

  /**
   * Turns BigDecimal, Map, List, Locale and TimeZone values into the strings stored in columns,
   * and back. The same instance serves both the insert bindings and the cursor reading, so a price
   * written through bigDecimalToString is read back through stringToBigDecimal.
   */
  private final Converters __converters = new Converters();

  /**
   * Only builds the statement holders around the given database. No SQL runs until one of the DAO
   * methods is called.
   */
  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEntity = new EntityInsertionAdapter<SearchEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below: restaurantUuid is 1 and sr_id is 6.
        // nullif(?, 0) stores a zero sr_id as NULL and any other value unchanged, so 0 becomes
        // NULL and 42 stays 42. OR REPLACE deletes a row that clashes on a unique or primary key
        // and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `search_result`(`restaurantUuid`,`menu_id`,`score`,`search_id`,`type`,`sr_id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEntity value) {
        // Each nullable field is bound as SQL NULL when it is absent, because bindString and
        // bindLong take values rather than null. Each branch uses the same index as the field's
        // place in the column list.
        if (value.getRestaurantUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRestaurantUuid());
        }
        if (value.getMenu_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMenu_id());
        }
        if (value.getScore() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getScore());
        }
        if (value.getSearch_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSearch_id());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // sr_id is a primitive long, so it has no null branch. The nullif in the query handles the
        // zero case instead.
        stmt.bindLong(6, value.getSr_id());
      }
    };
    this.__insertionAdapterOfSearchResultMenuItemEntity = new EntityInsertionAdapter<SearchResultMenuItemEntity>(__db) {
      @Override
      public String createQuery() {
        // Ten columns are bound in order from 1 to 10. Unlike search_result, no column here goes
        // through nullif, so every value is stored as given.
        return "INSERT OR REPLACE INTO `search_result_menu_item`(`sr_code`,`sr_description`,`sr_details`,`sr_logoUrl`,`sr_needChoices`,`sr_unitPrice`,`sr_unitOriginalPrice`,`sr_unitMinPrice`,`sr_order`,`sr_availability`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResultMenuItemEntity value) {
        if (value.getSr_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSr_code());
        }
        if (value.getSr_description() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSr_description());
        }
        if (value.getSr_details() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSr_details());
        }
        if (value.getSr_logoUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSr_logoUrl());
        }
        // The Boolean is stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL. This keeps all three states, which fetchSearchResults reads back with the reverse
        // mapping.
        final Integer _tmp;
        if (value.getSr_needChoices() == null) {
          _tmp = null;
        } else {
          _tmp = value.getSr_needChoices() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final String _tmp_1;
        // Prices pass through the converter and are stored as text. Whatever the converter returns
        // decides the binding: a null result is bound as NULL, a string with bindString.
        _tmp_1 = __converters.bigDecimalToString(value.getSr_unitPrice());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.bigDecimalToString(value.getSr_unitOriginalPrice());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converters.bigDecimalToString(value.getSr_unitMinPrice());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // The Integer order is widened to a long for bindLong. A missing order is bound as NULL
        // rather than 0.
        if (value.getSr_order() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getSr_order());
        }
        if (value.getSr_availability() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSr_availability());
        }
      }
    };
    // Deletes every row of search_result and nothing from search_result_menu_item, so menu item
    // rows remain after a clear.
    this.__preparedStmtOfClearResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_result";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. setTransactionSuccessful is reached only if every
   * insert returns, so an exception on the third of five rows makes endTransaction roll back all
   * five. An empty list opens and commits an empty transaction.
   */
  @Override
  public void saveSearchResult(List<SearchEntity> searches) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchEntity.insert(searches);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern for a single menu item. The write also marks
   * search_result_menu_item as changed, which wakes any active LiveData from fetchSearchResults.
   */
  @Override
  public void saveSearchMenuItem(SearchResultMenuItemEntity menuItemEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchResultMenuItemEntity.insert(menuItemEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before the transaction starts. It is released in finally after
   * endTransaction, so the statement goes back to its holder even if the delete throws.
   */
  @Override
  public void clearResults() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearResults.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used; clearing an empty
      // table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearResults.release(_stmt);
    }
  }

  /**
   * Returns a LiveData whose list compute() fills lazily and refreshes after each change to
   * search_option. The SQL has no parameters, so the pooled RoomSQLiteQuery is acquired with zero
   * arguments and then reused by every recompute.
   */
  @Override
  public LiveData<List<SearchOptionEntity>> fetchSearchOptions() {
    final String _sql = "SELECT * FROM search_option";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SearchOptionEntity>>() {
      // Created on the first compute and kept in this field because the tracker holds observers
      // only weakly. Without this strong reference the observer could be collected and updates
      // would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SearchOptionEntity> compute() {
        // The observer is registered only once, on the first compute. Later recomputes skip this
        // block, so no duplicate observers are added.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("search_option") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Marks the current list as stale, so ComputableLiveData runs compute again and
              // posts the new list to active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs where ComputableLiveData runs compute, which is a background executor,
        // not the thread that called fetchSearchOptions.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by column name, so the physical column order of the table does
          // not matter. A renamed or missing column makes getColumnIndexOrThrow throw
          // IllegalArgumentException.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfIsSuggested = _cursor.getColumnIndexOrThrow("isSuggested");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<SearchOptionEntity> _result = new ArrayList<SearchOptionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsSuggested;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSuggested);
            // Maps the stored integer to a boolean: any nonzero value is true and 0 is false.
            _tmpIsSuggested = _tmp != 0;
            final SearchOptionEntity _item = new SearchOptionEntity(_tmpId,_tmpName,_tmpIsSuggested);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when a column lookup or a
          // constructor throws.
          _cursor.close();
        }
      }

      // The pooled query is returned to the pool only when the garbage collector finalizes this
      // object, because compute may need it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Joins search_result to restaurant on restaurantUuid = uuid and to search_result_menu_item on
   * menu_id = sr_code. The comma joins with a WHERE clause act as inner joins, so a search row
   * whose restaurant or menu item is missing does not appear in the result.
   */
  @Override
  public LiveData<List<SearchModel>> fetchSearchResults() {
    // Equality with NULL is never true in SQL. Only rows with a non-null restaurantUuid and
    // menu_id, each matching a row in the other tables, come back.
    final String _sql = "SELECT * FROM search_result, restaurant, search_result_menu_item WHERE search_result.restaurantUuid = restaurant.uuid AND search_result.menu_id = search_result_menu_item.sr_code";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<SearchModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SearchModel> compute() {
        if (_observer == null) {
          // Watches all three joined tables. Writes from saveSearchResult, saveSearchMenuItem and
          // clearResults, as well as any write to restaurant, each cause a recompute.
          _observer = new InvalidationTracker.Observer("search_result","restaurant","search_result_menu_item") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // SELECT * over three tables puts all their columns into one cursor row. Every index is
          // found by name once per compute, before the loop, and then reused for every row.
          final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
          final int _cursorIndexOfMenuId = _cursor.getColumnIndexOrThrow("menu_id");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfSearchId = _cursor.getColumnIndexOrThrow("search_id");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfSrId = _cursor.getColumnIndexOrThrow("sr_id");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCompanyGroup = _cursor.getColumnIndexOrThrow("companyGroup");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
          final int _cursorIndexOfHeaderUrl = _cursor.getColumnIndexOrThrow("headerUrl");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfAcceptOnlinePayment = _cursor.getColumnIndexOrThrow("acceptOnlinePayment");
          final int _cursorIndexOfPhoneIf = _cursor.getColumnIndexOrThrow("phoneIf");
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
          // Embedded objects are flattened into prefixed columns. For example, the fee type lives
          // in deliveryFeeInfo_type, and address_location_ marks fields of the location nested
          // inside the address.
          final int _cursorIndexOfDeliveryFeeInfoType = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_type");
          final int _cursorIndexOfDeliveryFeeInfoValue = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_value");
          final int _cursorIndexOfLocalizationLocale = _cursor.getColumnIndexOrThrow("localization_locale");
          final int _cursorIndexOfLocalizationTimeZone = _cursor.getColumnIndexOrThrow("localization_timeZone");
          final int _cursorIndexOfMainFoodTypeCode = _cursor.getColumnIndexOrThrow("mainFoodType_code");
          final int _cursorIndexOfMainFoodTypeDescription = _cursor.getColumnIndexOrThrow("mainFoodType_description");
          final int _cursorIndexOfMainFoodTypeName = _cursor.getColumnIndexOrThrow("mainFoodType_name");
          final int _cursorIndexOfSrCode = _cursor.getColumnIndexOrThrow("sr_code");
          final int _cursorIndexOfSrDescription = _cursor.getColumnIndexOrThrow("sr_description");
          final int _cursorIndexOfSrDetails = _cursor.getColumnIndexOrThrow("sr_details");
          final int _cursorIndexOfSrLogoUrl = _cursor.getColumnIndexOrThrow("sr_logoUrl");
          final int _cursorIndexOfSrNeedChoices = _cursor.getColumnIndexOrThrow("sr_needChoices");
          final int _cursorIndexOfSrUnitPrice = _cursor.getColumnIndexOrThrow("sr_unitPrice");
          final int _cursorIndexOfSrUnitOriginalPrice = _cursor.getColumnIndexOrThrow("sr_unitOriginalPrice");
          final int _cursorIndexOfSrUnitMinPrice = _cursor.getColumnIndexOrThrow("sr_unitMinPrice");
          final int _cursorIndexOfSrOrder = _cursor.getColumnIndexOrThrow("sr_order");
          final int _cursorIndexOfSrAvailability = _cursor.getColumnIndexOrThrow("sr_availability");
          // The list is sized to the number of joined rows. If no search row matches, the result
          // is an empty list.
          final List<SearchModel> _result = new ArrayList<SearchModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchModel _item;
            final SearchEntity _tmpSearchEntity;
            // A nested object is built only if at least one of its columns is non-null; when all
            // are NULL it becomes null. Because of the join, restaurantUuid is never null here, so
            // this branch always builds a SearchEntity.
            if (! (_cursor.isNull(_cursorIndexOfRestaurantUuid) && _cursor.isNull(_cursorIndexOfMenuId) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfSearchId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSrId))) {
              final String _tmpRestaurantUuid;
              _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
              final String _tmpMenu_id;
              _tmpMenu_id = _cursor.getString(_cursorIndexOfMenuId);
              // score is nullable, so a NULL score stays null instead of being read as a number.
              final Long _tmpScore;
              if (_cursor.isNull(_cursorIndexOfScore)) {
                _tmpScore = null;
              } else {
                _tmpScore = _cursor.getLong(_cursorIndexOfScore);
              }
              final String _tmpSearch_id;
              _tmpSearch_id = _cursor.getString(_cursorIndexOfSearchId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final long _tmpSr_id;
              // sr_id is read as a primitive long, with no null check, into the SearchEntity
              // constructor.
              _tmpSr_id = _cursor.getLong(_cursorIndexOfSrId);
              _tmpSearchEntity = new SearchEntity(_tmpRestaurantUuid,_tmpMenu_id,_tmpScore,_tmpSearch_id,_tmpType,_tmpSr_id);
            } else {
              _tmpSearchEntity = null;
            }
            final RestaurantEntity _tmpRestaurantEntity;
            // This check covers the restaurant's own columns and the columns of every embedded
            // object. uuid is never null in a joined row, so a RestaurantEntity is always built
            // here.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCompanyGroup) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfHeaderUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAcceptOnlinePayment) && _cursor.isNull(_cursorIndexOfPhoneIf) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAvgPrice) && _cursor.isNull(_cursorIndexOfEvaluationAverage) && _cursor.isNull(_cursorIndexOfEvaluationCount) && _cursor.isNull(_cursorIndexOfSupportsOrderTracking) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfMinimumPrice) && _cursor.isNull(_cursorIndexOfSupportsOwnDelivery) && _cursor.isNull(_cursorIndexOfSupportsScheduledDelivery) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsSuperRestaurant) && _cursor.isNull(_cursorIndexOfHasPromo) && _cursor.isNull(_cursorIndexOfAcceptMoneyPayment) && _cursor.isNull(_cursorIndexOfUnavailable) && _cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationAddressType) && _cursor.isNull(_cursorIndexOfAddressLocationDependentAddress) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon) && _cursor.isNull(_cursorIndexOfAddressLocationVicinity) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue) && _cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone) && _cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUuid;
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpCompanyGroup;
              _tmpCompanyGroup = _cursor.getString(_cursorIndexOfCompanyGroup);
              final Long _tmpGroupId;
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
              }
              final String _tmpLogoUrl;
              _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              final String _tmpHeaderUrl;
              _tmpHeaderUrl = _cursor.getString(_cursorIndexOfHeaderUrl);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final Boolean _tmpAcceptOnlinePayment;
              // Nullable booleans are read through an Integer: NULL gives null, 0 gives false, and
              // any other value gives true. A stored 1, for example, becomes Boolean.TRUE.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfAcceptOnlinePayment)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfAcceptOnlinePayment);
              }
              _tmpAcceptOnlinePayment = _tmp == null ? null : _tmp != 0;
              final String _tmpPhoneIf;
              _tmpPhoneIf = _cursor.getString(_cursorIndexOfPhoneIf);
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
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSupportsOrderTracking)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfSupportsOrderTracking);
              }
              _tmpSupportsOrderTracking = _tmp_1 == null ? null : _tmp_1 != 0;
              final boolean _tmpIsNew;
              final int _tmp_2;
              // Non-nullable booleans such as isNew are read straight from getInt with no null
              // check, unlike acceptOnlinePayment and supportsOrderTracking.
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsNew);
              _tmpIsNew = _tmp_2 != 0;
              final boolean _tmpIsClosed;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsClosed);
              _tmpIsClosed = _tmp_3 != 0;
              final String _tmp_4;
              _tmp_4 = _cursor.getString(_cursorIndexOfConfig);
              final Map<String, String> _tmpConfig;
              // config, minimumPrice and tags are stored as strings and parsed back by the same
              // converter instance that insert bindings use.
              _tmpConfig = __converters.stringToStringMap(_tmp_4);
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMinimumPrice);
              final BigDecimal _tmpMinimumPrice;
              _tmpMinimumPrice = __converters.stringToBigDecimal(_tmp_5);
              final boolean _tmpSupportsOwnDelivery;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfSupportsOwnDelivery);
              _tmpSupportsOwnDelivery = _tmp_6 != 0;
              final boolean _tmpSupportsScheduledDelivery;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfSupportsScheduledDelivery);
              _tmpSupportsScheduledDelivery = _tmp_7 != 0;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfTags);
              final List<String> _tmpTags;
              _tmpTags = __converters.stringToStringList(_tmp_8);
              final String _tmpSlug;
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              final boolean _tmpIsSuperRestaurant;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsSuperRestaurant);
              _tmpIsSuperRestaurant = _tmp_9 != 0;
              final boolean _tmpHasPromo;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfHasPromo);
              _tmpHasPromo = _tmp_10 != 0;
              final boolean _tmpAcceptMoneyPayment;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfAcceptMoneyPayment);
              _tmpAcceptMoneyPayment = _tmp_11 != 0;
              final boolean _tmpUnavailable;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfUnavailable);
              _tmpUnavailable = _tmp_12 != 0;
              final EmbeddedAddress _tmpAddress;
              // The address is built if any of its fifteen columns is non-null: its own three or
              // the twelve of its nested location. A row with only address_complement set yields
              // an EmbeddedAddress with a null id, a null street number and a null location.
              if (! (_cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationAddressType) && _cursor.isNull(_cursorIndexOfAddressLocationDependentAddress) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon) && _cursor.isNull(_cursorIndexOfAddressLocationVicinity))) {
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
                // The nested location follows the same rule, but checks only its own twelve
                // columns.
                if (! (_cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationAddressType) && _cursor.isNull(_cursorIndexOfAddressLocationDependentAddress) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon) && _cursor.isNull(_cursorIndexOfAddressLocationVicinity))) {
                  final Long _tmpLocationId;
                  if (_cursor.isNull(_cursorIndexOfAddressLocationLocationId)) {
                    _tmpLocationId = null;
                  } else {
                    _tmpLocationId = _cursor.getLong(_cursorIndexOfAddressLocationLocationId);
                  }
                  final long _tmpZipCode;
                  // zipCode is a primitive long, so unlike locationId it has no null branch, and
                  // EmbeddedLocation never receives null for it.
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
                } else {
                  _tmpLocation = null;
                }
                _tmpAddress = new EmbeddedAddress(_tmpAddressId,_tmpStreetNumber,_tmpLocation,_tmpComplement);
              } else {
                _tmpAddress = null;
              }
              final DeliveryFeeInfo _tmpDeliveryFeeInfo;
              // Built if either the type or the value is present. A fee with a type but a NULL
              // value keeps its value as null.
              if (! (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue))) {
                final String _tmpType_1;
                _tmpType_1 = _cursor.getString(_cursorIndexOfDeliveryFeeInfoType);
                final Double _tmpValue;
                if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue)) {
                  _tmpValue = null;
                } else {
                  _tmpValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeInfoValue);
                }
                _tmpDeliveryFeeInfo = new DeliveryFeeInfo(_tmpType_1,_tmpValue);
              } else {
                _tmpDeliveryFeeInfo = null;
              }
              final Localization _tmpLocalization;
              // Locale and time zone come back as strings and are turned into Locale and TimeZone
              // objects by the converters. The Localization is built if either string is present.
              if (! (_cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone))) {
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfLocalizationLocale);
                final Locale _tmpLocale;
                _tmpLocale = __converters.stringToLocale(_tmp_13);
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfLocalizationTimeZone);
                final TimeZone _tmpTimeZone;
                _tmpTimeZone = __converters.stringToTimeZone(_tmp_14);
                _tmpLocalization = new Localization(_tmpLocale,_tmpTimeZone);
              } else {
                _tmpLocalization = null;
              }
              final MainFoodType _tmpMainFoodType;
              // Built if any of code, description or name is present. Missing fields stay null
              // inside the MainFoodType.
              if (! (_cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName))) {
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfMainFoodTypeCode);
                final String _tmpDescription_1;
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfMainFoodTypeDescription);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfMainFoodTypeName);
                _tmpMainFoodType = new MainFoodType(_tmpCode,_tmpDescription_1,_tmpName_1);
              } else {
                _tmpMainFoodType = null;
              }
              // Positional constructor: the argument order must match RestaurantEntity's
              // parameters. The embedded objects built above, each possibly null, go into their
              // slots.
              _tmpRestaurantEntity = new RestaurantEntity(_tmpId,_tmpUuid,_tmpName,_tmpCompanyGroup,_tmpGroupId,_tmpLogoUrl,_tmpHeaderUrl,_tmpDescription,_tmpAcceptOnlinePayment,_tmpPhoneIf,_tmpAddress,_tmpDeliveryTime,_tmpDistance,_tmpAvgPrice,_tmpEvaluationAverage,_tmpEvaluationCount,_tmpSupportsOrderTracking,_tmpDeliveryFeeInfo,_tmpIsNew,_tmpIsClosed,_tmpLocalization,_tmpMainFoodType,_tmpConfig,_tmpMinimumPrice,_tmpSupportsOwnDelivery,_tmpSupportsScheduledDelivery,_tmpTags,_tmpSlug,_tmpIsSuperRestaurant,_tmpHasPromo,_tmpAcceptMoneyPayment,_tmpUnavailable);
            } else {
              _tmpRestaurantEntity = null;
            }
            final SearchResultMenuItemEntity _tmpSearchResultMenuItemEntity;
            // sr_code equals the non-null menu_id in every joined row, so this check always passes
            // and a menu item is built.
            if (! (_cursor.isNull(_cursorIndexOfSrCode) && _cursor.isNull(_cursorIndexOfSrDescription) && _cursor.isNull(_cursorIndexOfSrDetails) && _cursor.isNull(_cursorIndexOfSrLogoUrl) && _cursor.isNull(_cursorIndexOfSrNeedChoices) && _cursor.isNull(_cursorIndexOfSrUnitPrice) && _cursor.isNull(_cursorIndexOfSrUnitOriginalPrice) && _cursor.isNull(_cursorIndexOfSrUnitMinPrice) && _cursor.isNull(_cursorIndexOfSrOrder) && _cursor.isNull(_cursorIndexOfSrAvailability))) {
              final String _tmpSr_code;
              _tmpSr_code = _cursor.getString(_cursorIndexOfSrCode);
              final String _tmpSr_description;
              _tmpSr_description = _cursor.getString(_cursorIndexOfSrDescription);
              final String _tmpSr_details;
              _tmpSr_details = _cursor.getString(_cursorIndexOfSrDetails);
              final String _tmpSr_logoUrl;
              _tmpSr_logoUrl = _cursor.getString(_cursorIndexOfSrLogoUrl);
              final Boolean _tmpSr_needChoices;
              final Integer _tmp_15;
              if (_cursor.isNull(_cursorIndexOfSrNeedChoices)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfSrNeedChoices);
              }
              // Reverses the insert mapping for needChoices: NULL gives null, 0 gives false, and
              // any other value gives true.
              _tmpSr_needChoices = _tmp_15 == null ? null : _tmp_15 != 0;
              final BigDecimal _tmpSr_unitPrice;
              final String _tmp_16;
              _tmp_16 = _cursor.getString(_cursorIndexOfSrUnitPrice);
              // Prices are parsed from their stored text by stringToBigDecimal, the counterpart of
              // the bigDecimalToString call used on insert.
              _tmpSr_unitPrice = __converters.stringToBigDecimal(_tmp_16);
              final BigDecimal _tmpSr_unitOriginalPrice;
              final String _tmp_17;
              _tmp_17 = _cursor.getString(_cursorIndexOfSrUnitOriginalPrice);
              _tmpSr_unitOriginalPrice = __converters.stringToBigDecimal(_tmp_17);
              final BigDecimal _tmpSr_unitMinPrice;
              final String _tmp_18;
              _tmp_18 = _cursor.getString(_cursorIndexOfSrUnitMinPrice);
              _tmpSr_unitMinPrice = __converters.stringToBigDecimal(_tmp_18);
              final Integer _tmpSr_order;
              if (_cursor.isNull(_cursorIndexOfSrOrder)) {
                _tmpSr_order = null;
              } else {
                _tmpSr_order = _cursor.getInt(_cursorIndexOfSrOrder);
              }
              final String _tmpSr_availability;
              _tmpSr_availability = _cursor.getString(_cursorIndexOfSrAvailability);
              _tmpSearchResultMenuItemEntity = new SearchResultMenuItemEntity(_tmpSr_code,_tmpSr_description,_tmpSr_details,_tmpSr_logoUrl,_tmpSr_needChoices,_tmpSr_unitPrice,_tmpSr_unitOriginalPrice,_tmpSr_unitMinPrice,_tmpSr_order,_tmpSr_availability);
            } else {
              _tmpSearchResultMenuItemEntity = null;
            }
            // SearchModel is filled by assigning its three fields after a no-argument constructor.
            // Each joined row yields one model, so a restaurant appears once for every search row
            // that points to it.
            _item = new SearchModel();
            _item.searchEntity = _tmpSearchEntity;
            _item.restaurantEntity = _tmpRestaurantEntity;
            _item.searchResultMenuItemEntity = _tmpSearchResultMenuItemEntity;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when this object is finalized, because any later
      // invalidation still needs it for compute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
