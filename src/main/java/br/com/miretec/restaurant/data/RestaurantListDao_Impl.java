/*
 * Stores the list of restaurant ids kept in the restaurantList table and reads restaurant rows
 * back as observable LiveData through Room. Writes use a reusable insert adapter and a shared
 * DELETE statement, each wrapped in a database transaction. The list query joins restaurantList to
 * restaurant and builds one RestaurantModel per row. It then fills each model's opening hours and
 * payment types with batched IN queries keyed on restaurant id, and payment types get their
 * payment options by a further batched query. Each read runs again when the InvalidationTracker
 * reports a change to a table it depends on, and every stored-value conversion goes through one
 * shared Converters instance.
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

import br.com.miretec.address.legacy.data.EmbeddedAddress;
import br.com.miretec.address.legacy.data.EmbeddedLocation;
import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo;
import br.com.miretec.database.entity.restaurant.Localization;
import br.com.miretec.database.entity.restaurant.MainFoodType;
import br.com.miretec.database.entity.restaurant.OpeningHourEntity;
import br.com.miretec.database.entity.restaurant.PaymentOptionEntity;
import br.com.miretec.database.entity.restaurant.PaymentTypeEntity;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;
import br.com.miretec.database.entity.restaurant.RestaurantListEntity;
import br.com.miretec.database.model.PaymentTypeModel;
import br.com.miretec.database.model.RestaurantModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Implements RestaurantListDao over one RoomDatabase; the write statements built in the
 * constructor are reused by every later call on this instance.
 */
public class RestaurantListDao_Impl implements RestaurantListDao {
  /**
   * Database that supplies the connection, transactions and invalidation tracker for every query
   * and write in this class.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; it holds the INSERT OR REPLACE statement and binds each
   * RestaurantListEntity into it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRestaurantListEntity;

  /**
   * Shared DELETE statement; each acquire has to be paired with a release, as deleteAll does, so
   * the statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Turns stored strings and longs into maps, lists, BigDecimal, Locale, TimeZone and Date values
   * on the read paths; one instance per DAO.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds both write statements up front so later calls reuse them instead of creating new ones
   * each time.
   */
  public RestaurantListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantListEntity = new EntityInsertionAdapter<RestaurantListEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes an existing row that conflicts on a unique key before
        // inserting, so saving the same entry again overwrites it rather than failing. nullif
        // turns an id of 0 into NULL, which lets SQLite assign the key for an integer primary key
        // instead of storing 0. Example: an entity with id 0 and restaurantId 42 is inserted as
        // (NULL, 42).
        return "INSERT OR REPLACE INTO `restaurantList`(`id`,`restaurantId`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantListEntity value) {
        // Placeholder 1 receives id and placeholder 2 receives restaurantId, matching the column
        // order in the query above; swapping the two would write each value into the other column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRestaurantId());
      }
    };
    // A SharedSQLiteStatement lets the DELETE be reused across calls instead of being prepared
    // again each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of restaurantList is removed while the restaurant
        // table itself is untouched.
        final String _query = "DELETE FROM restaurantList";
        return _query;
      }
    };
  }

  @Override
  public void saveRestaurantList(List<RestaurantListEntity> restaurantListEntity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantListEntity.insert(restaurantListEntity);
      // Success is marked only after every insert has run; endTransaction in the finally block
      // then commits, or rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and held for the whole delete, and the
    // finally block returns it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the shared pool; doing this in finally keeps it reusable after a
      // failed delete.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RestaurantModel>> getRestaurantList() {
    // The inner join keeps only restaurantList rows whose restaurantId matches a restaurant id, so
    // list entries without a restaurant row are left out. SELECT * returns the columns of both
    // tables, and both tables have a column called id.
    final String _sql = "SELECT * FROM restaurantList INNER JOIN restaurant ON restaurant.id = restaurantList.restaurantId";
    // No arguments are bound; the same pooled query object serves every recompute and is released
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData calls compute to produce each value, and calls it again after invalidate.
    return new ComputableLiveData<List<RestaurantModel>>() {
      // Kept in a field because the tracker holds observers only weakly; without this strong
      // reference the observer could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RestaurantModel> compute() {
        if (_observer == null) {
          // Names every table whose rows reach the result, including the three read by the fetch
          // helpers, so a change to opening hours or payment data also triggers a reload. Leaving
          // one out would let the nested lists go stale.
          _observer = new InvalidationTracker.Observer("opening_hour","payment_option","payment_type","restaurantList","restaurant") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Makes the ComputableLiveData run compute again and publish the new list.
              invalidate();
            }
          };
          // Registered once, on the first compute, because _observer stays non-null after that.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main query and the follow-up relation queries run inside one transaction, so all of
        // them read the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Both maps go from restaurant id to the list object already stored in the models; the
            // fetch helpers fill these lists in place after the loop.
            final ArrayMap<Long, ArrayList<OpeningHourEntity>> _collectionOpeningHours = new ArrayMap<Long, ArrayList<OpeningHourEntity>>();
            final ArrayMap<Long, ArrayList<PaymentTypeModel>> _collectionPaymentTypes = new ArrayMap<Long, ArrayList<PaymentTypeModel>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("id");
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
            final int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("address_addressId");
            final int _cursorIndexOfStreetNumber = _cursor.getColumnIndexOrThrow("address_streetNumber");
            final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("address_complement");
            final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("address_location_locationId");
            final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("address_location_zipCode");
            final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("address_location_street");
            final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("address_location_district");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("address_location_city");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("address_location_state");
            final int _cursorIndexOfAddressType = _cursor.getColumnIndexOrThrow("address_location_addressType");
            final int _cursorIndexOfDependentAddress = _cursor.getColumnIndexOrThrow("address_location_dependentAddress");
            final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("address_location_country");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("address_location_lat");
            final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("address_location_lon");
            final int _cursorIndexOfVicinity = _cursor.getColumnIndexOrThrow("address_location_vicinity");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_type");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_value");
            final int _cursorIndexOfLocale = _cursor.getColumnIndexOrThrow("localization_locale");
            final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("localization_timeZone");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("mainFoodType_code");
            final int _cursorIndexOfDescription_1 = _cursor.getColumnIndexOrThrow("mainFoodType_description");
            final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("mainFoodType_name");
            // Sized to the row count so the list does not grow while rows are added.
            final List<RestaurantModel> _result = new ArrayList<RestaurantModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              // One model per joined row; its entity and its two relation lists are set below.
              final RestaurantModel _item;
              _item = new RestaurantModel();
              final RestaurantEntity _tmp;
              // The entity is null only when every one of its columns, embedded ones included, is
              // NULL on this row; any single non-null value leads to a full RestaurantEntity.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCompanyGroup) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfHeaderUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAcceptOnlinePayment) && _cursor.isNull(_cursorIndexOfPhoneIf) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAvgPrice) && _cursor.isNull(_cursorIndexOfEvaluationAverage) && _cursor.isNull(_cursorIndexOfEvaluationCount) && _cursor.isNull(_cursorIndexOfSupportsOrderTracking) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfMinimumPrice) && _cursor.isNull(_cursorIndexOfSupportsOwnDelivery) && _cursor.isNull(_cursorIndexOfSupportsScheduledDelivery) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsSuperRestaurant) && _cursor.isNull(_cursorIndexOfHasPromo) && _cursor.isNull(_cursorIndexOfAcceptMoneyPayment) && _cursor.isNull(_cursorIndexOfUnavailable) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfAddressType) && _cursor.isNull(_cursorIndexOfDependentAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfVicinity) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmp = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpCompanyGroup;
                _tmpCompanyGroup = _cursor.getString(_cursorIndexOfCompanyGroup);
                final Long _tmpGroupId;
                // Nullable numeric columns use a wrapper type and check isNull first, because a
                // primitive getter has no way to report NULL.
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
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfAcceptOnlinePayment)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getInt(_cursorIndexOfAcceptOnlinePayment);
                }
                // The integer column becomes a three-state Boolean: NULL stays null, 0 becomes
                // false, and any other value, for example 1 or 5, becomes true.
                _tmpAcceptOnlinePayment = _tmp_1 == null ? null : _tmp_1 != 0;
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
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSupportsOrderTracking)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsOrderTracking);
                }
                _tmpSupportsOrderTracking = _tmp_2 == null ? null : _tmp_2 != 0;
                final boolean _tmpIsNew;
                // Primitive boolean fields have no null branch; the stored integer is only tested
                // for being non-zero.
                _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                final boolean _tmpIsClosed;
                _tmpIsClosed = _cursor.getInt(_cursorIndexOfIsClosed) != 0;
                final String _tmpConfig;
                _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
                final Map<String, String> _tmpConfig_1;
                // The column holds text that Converters parses into a map; what comes back for
                // NULL text is up to Converters.
                _tmpConfig_1 = __converters.stringToStringMap(_tmpConfig);
                final String _tmpMinimumPrice;
                _tmpMinimumPrice = _cursor.getString(_cursorIndexOfMinimumPrice);
                final BigDecimal _tmpMinimumPrice_1;
                // Read as text and converted to BigDecimal by Converters rather than read with a
                // numeric getter.
                _tmpMinimumPrice_1 = __converters.stringToBigDecimal(_tmpMinimumPrice);
                final boolean _tmpSupportsOwnDelivery;
                _tmpSupportsOwnDelivery = _cursor.getInt(_cursorIndexOfSupportsOwnDelivery) != 0;
                final boolean _tmpSupportsScheduledDelivery;
                _tmpSupportsScheduledDelivery = _cursor.getInt(_cursorIndexOfSupportsScheduledDelivery) != 0;
                final String _tmpTags;
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
                final List<String> _tmpTags_1;
                // Tags are stored as one string and split into a list by Converters.
                _tmpTags_1 = __converters.stringToStringList(_tmpTags);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                final boolean _tmpIsSuperRestaurant;
                _tmpIsSuperRestaurant = _cursor.getInt(_cursorIndexOfIsSuperRestaurant) != 0;
                final boolean _tmpHasPromo;
                _tmpHasPromo = _cursor.getInt(_cursorIndexOfHasPromo) != 0;
                final boolean _tmpAcceptMoneyPayment;
                _tmpAcceptMoneyPayment = _cursor.getInt(_cursorIndexOfAcceptMoneyPayment) != 0;
                final boolean _tmpUnavailable;
                _tmpUnavailable = _cursor.getInt(_cursorIndexOfUnavailable) != 0;
                final EmbeddedAddress _tmpAddress;
                // The address is null only when all fifteen address columns, including the nested
                // location ones, are NULL. Otherwise it is built even if just one of them has a
                // value.
                if (_cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfAddressType) && _cursor.isNull(_cursorIndexOfDependentAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfVicinity)) {
                  _tmpAddress = null;
                } else {
                  final Long _tmpAddressId;
                  if (_cursor.isNull(_cursorIndexOfAddressId)) {
                    _tmpAddressId = null;
                  } else {
                    _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
                  }
                  final Long _tmpStreetNumber;
                  if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                    _tmpStreetNumber = null;
                  } else {
                    _tmpStreetNumber = _cursor.getLong(_cursorIndexOfStreetNumber);
                  }
                  final String _tmpComplement;
                  _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
                  final EmbeddedLocation _tmpLocation;
                  // The same rule applies one level down: the location is null only when all
                  // twelve location columns are NULL. An address can therefore exist with a null
                  // location, for example when only address_complement is set.
                  if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfAddressType) && _cursor.isNull(_cursorIndexOfDependentAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfVicinity)) {
                    _tmpLocation = null;
                  } else {
                    final Long _tmpLocationId;
                    if (_cursor.isNull(_cursorIndexOfLocationId)) {
                      _tmpLocationId = null;
                    } else {
                      _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                    }
                    final long _tmpZipCode;
                    // The zip code is a primitive long with no null branch, so it is read with
                    // getLong even when that column is NULL inside an otherwise present location.
                    _tmpZipCode = _cursor.getLong(_cursorIndexOfZipCode);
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
                    final Double _tmpLat;
                    if (_cursor.isNull(_cursorIndexOfLat)) {
                      _tmpLat = null;
                    } else {
                      _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                    }
                    final Double _tmpLon;
                    if (_cursor.isNull(_cursorIndexOfLon)) {
                      _tmpLon = null;
                    } else {
                      _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                    }
                    final String _tmpVicinity;
                    _tmpVicinity = _cursor.getString(_cursorIndexOfVicinity);
                    // Arguments must follow the EmbeddedLocation constructor order; the
                    // EmbeddedAddress below takes the location before the complement.
                    _tmpLocation = new EmbeddedLocation(_tmpLocationId,_tmpZipCode,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpAddressType,_tmpDependentAddress,_tmpCountry,_tmpLat,_tmpLon,_tmpVicinity);
                  }
                  _tmpAddress = new EmbeddedAddress(_tmpAddressId,_tmpStreetNumber,_tmpLocation,_tmpComplement);
                }
                final DeliveryFeeInfo _tmpDeliveryFeeInfo;
                // Delivery fee info is null only when both its type and value are NULL; a row with
                // only a type gives an object whose value is null.
                if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfValue)) {
                  _tmpDeliveryFeeInfo = null;
                } else {
                  final String _tmpType;
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                  final Double _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                  } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                  }
                  _tmpDeliveryFeeInfo = new DeliveryFeeInfo(_tmpType,_tmpValue);
                }
                final Localization _tmpLocalization;
                // Localization is built when either column has a value, and each string goes
                // through Converters to become a Locale and a TimeZone.
                if (_cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfTimeZone)) {
                  _tmpLocalization = null;
                } else {
                  final String _tmpLocale;
                  _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
                  final Locale _tmpLocale_1;
                  _tmpLocale_1 = __converters.stringToLocale(_tmpLocale);
                  final String _tmpTimeZone;
                  _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
                  final TimeZone _tmpTimeZone_1;
                  _tmpTimeZone_1 = __converters.stringToTimeZone(_tmpTimeZone);
                  _tmpLocalization = new Localization(_tmpLocale_1,_tmpTimeZone_1);
                }
                final MainFoodType _tmpMainFoodType;
                // The main food type is null only if its code, description and name are all NULL.
                if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpMainFoodType = null;
                } else {
                  final String _tmpCode;
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                  final String _tmpDescription_1;
                  _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                  final String _tmpName_1;
                  _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                  _tmpMainFoodType = new MainFoodType(_tmpCode,_tmpDescription_1,_tmpName_1);
                }
                // Arguments are positional and must follow the RestaurantEntity constructor order.
                // Several neighbouring parameters share a type, so a swap would still compile but
                // put values into the wrong fields.
                _tmp = new RestaurantEntity(_tmpId,_tmpUuid,_tmpName,_tmpCompanyGroup,_tmpGroupId,_tmpLogoUrl,_tmpHeaderUrl,_tmpDescription,_tmpAcceptOnlinePayment,_tmpPhoneIf,_tmpAddress,_tmpDeliveryTime,_tmpDistance,_tmpAvgPrice,_tmpEvaluationAverage,_tmpEvaluationCount,_tmpSupportsOrderTracking,_tmpDeliveryFeeInfo,_tmpIsNew,_tmpIsClosed,_tmpLocalization,_tmpMainFoodType,_tmpConfig_1,_tmpMinimumPrice_1,_tmpSupportsOwnDelivery,_tmpSupportsScheduledDelivery,_tmpTags_1,_tmpSlug,_tmpIsSuperRestaurant,_tmpHasPromo,_tmpAcceptMoneyPayment,_tmpUnavailable);
              }
              _item.restaurantEntity = _tmp;
              // Rows with a NULL id get no opening-hours list here, so the model keeps whatever
              // openingHours value it starts with.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // The existing list is looked up first so rows with the same id share one list.
                // For example, two rows with id 7 both point to the single list that
                // fetchOpeningHours fills once.
                ArrayList<OpeningHourEntity> _tmpOpeningHoursEntitiesCollection = _collectionOpeningHours.get(_tmpKey);
                if (_tmpOpeningHoursEntitiesCollection == null) {
                  _tmpOpeningHoursEntitiesCollection = new ArrayList<OpeningHourEntity>();
                  _collectionOpeningHours.put(_tmpKey, _tmpOpeningHoursEntitiesCollection);
                }
                _item.openingHours = _tmpOpeningHoursEntitiesCollection;
              }
              // Payment types are keyed the same way: one shared list per id, filled after the
              // loop by fetchPaymentTypes.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<PaymentTypeModel> _tmpPaymentTypeModelCollection = _collectionPaymentTypes.get(_tmpKey_1);
                if (_tmpPaymentTypeModelCollection == null) {
                  _tmpPaymentTypeModelCollection = new ArrayList<PaymentTypeModel>();
                  _collectionPaymentTypes.put(_tmpKey_1, _tmpPaymentTypeModelCollection);
                }
                _item.paymentTypes = _tmpPaymentTypeModelCollection;
              }
              // The model goes into the result now, with empty relation lists that are filled
              // after the loop.
              _result.add(_item);
            }
            // The relation queries run only after the cursor loop, when every id is in the maps.
            // Each query then covers a whole batch instead of a single row, and fills the lists
            // the models already hold.
            fetchOpeningHours(_collectionOpeningHours);
            fetchPaymentTypes(_collectionPaymentTypes);
            // Success is marked only after all relation fetches finish; if any of them throws, the
            // transaction ends without it and the exception leaves compute.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the main cursor before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          // Ends the read transaction whether or not the queries succeeded.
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
   * Fills each list in the map with the opening_hour rows whose restaurantId equals that list's
   * key. The keys are bound as query arguments, and rows whose restaurantId is not a key are
   * ignored.
   */
  private void fetchOpeningHours(final ArrayMap<Long, ArrayList<OpeningHourEntity>> _map) {
    Set<Long> __mapKeySet = null;
    __mapKeySet = _map.keySet();
    // An empty map needs no query; returning here also avoids building an IN () clause with no
    // placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits how many arguments one statement may bind, 999 by default, so larger maps are
    // split into batches and handled by recursive calls. Example: 2500 keys give batches of 999,
    // 999 and 502, and each batch call takes the query path below because its size is at most 999.
    if (_map.size() > 999) {
      final ArrayMap<Long, ArrayList<OpeningHourEntity>> _tmpInnerMap = new ArrayMap<Long, ArrayList<OpeningHourEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as the full map, so rows added during the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        _mapIndex++;
        if (_tmpIndex == 999) {
          fetchOpeningHours(_tmpInnerMap);
          // Cleared and reused for the next batch once the recursive call has returned; the lists
          // it held are still referenced from _map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Handles the last partial batch; when the size is an exact multiple of 999 the counter is 0
      // here and no extra query runs.
      if (_tmpIndex > 0) {
        fetchOpeningHours(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every column OpeningHourEntity needs, with restaurantId first as the key used to
    // match rows back to the map.
    _stringBuilder.append("SELECT `restaurantId`,`dayOfWeek`,`openingTime`,`closingTime`,`isNext`,`id` FROM `opening_hour` WHERE `restaurantId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one comma-separated ? per key, so the placeholder count equals the number of keys bound
    // below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the IN list, so the argument count is just the number of
    // keys.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from index 1 in key-set order; a null key is bound as NULL, which
    // matches no row in an IN list.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("restaurantId");
      // Without a restaurantId column in the result there is no way to match rows to keys, so the
      // method returns without adding anything; the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRestaurantId = _cursor.getColumnIndexOrThrow("restaurantId");
      final int _cursorIndexOfDayOfWeek = _cursor.getColumnIndexOrThrow("dayOfWeek");
      final int _cursorIndexOfOpeningTime = _cursor.getColumnIndexOrThrow("openingTime");
      final int _cursorIndexOfClosingTime = _cursor.getColumnIndexOrThrow("closingTime");
      final int _cursorIndexOfIsNext = _cursor.getColumnIndexOrThrow("isNext");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      while(_cursor.moveToNext()) {
        // Rows with a NULL restaurantId cannot be matched to a key and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A null list means the row's restaurantId is not in this map, and that row is dropped.
          final ArrayList<OpeningHourEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OpeningHourEntity _item_1;
            final long _tmpRestaurantId;
            _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
            final String _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
            final Date _tmpOpeningTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfOpeningTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfOpeningTime);
            }
            // Times are stored as longs and turned into Date by Converters; a NULL column passes
            // null into the converter.
            _tmpOpeningTime = __converters.longToDate(_tmp);
            final Date _tmpClosingTime;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfClosingTime)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfClosingTime);
            }
            _tmpClosingTime = __converters.longToDate(_tmp_1);
            final boolean _tmpIsNext;
            // isNext has no null branch; any non-zero integer means true.
            _tmpIsNext = _cursor.getInt(_cursorIndexOfIsNext) != 0;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1 = new OpeningHourEntity(_tmpRestaurantId,_tmpDayOfWeek,_tmpOpeningTime,_tmpClosingTime,_tmpIsNext,_tmpId);
            // Appends to the list the model already holds, so the new entry shows up in the list
            // value without any further copying.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses the same batching and matching as fetchOpeningHours but keys on payment type id: each
   * list receives the payment_option rows whose paymentTypeId equals its key.
   */
  private void fetchPaymentOptions(
      final ArrayMap<Long, ArrayList<PaymentOptionEntity>> _map) {
    Set<Long> __mapKeySet = null;
    __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      final ArrayMap<Long, ArrayList<PaymentOptionEntity>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PaymentOptionEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        _mapIndex++;
        if (_tmpIndex == 999) {
          fetchPaymentOptions(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchPaymentOptions(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every payment option column has a po_ prefix except paymentTypeId, which is the key matched
    // against the map.
    _stringBuilder.append("SELECT `po_id`,`po_code`,`paymentTypeId`,`po_description` FROM `payment_option` WHERE `paymentTypeId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("paymentTypeId");
      // Without a paymentTypeId column the rows cannot be assigned, so nothing is added.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("po_id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("po_code");
      final int _cursorIndexOfPaymentTypeId = _cursor.getColumnIndexOrThrow("paymentTypeId");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("po_description");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose paymentTypeId is not a key in this batch get a null list here and are
          // skipped.
          final ArrayList<PaymentOptionEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PaymentOptionEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final long _tmpPaymentTypeId;
            _tmpPaymentTypeId = _cursor.getLong(_cursorIndexOfPaymentTypeId);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            // Constructor order is id, code, paymentTypeId, description, matching the reads just
            // above.
            _item_1 = new PaymentOptionEntity(_tmpId,_tmpCode,_tmpPaymentTypeId,_tmpDescription);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each restaurant's list with one PaymentTypeModel per payment_type row whose restaurantId
   * equals the key. It then loads the payment options of all those models with one further batched
   * pass. When called from getRestaurantList it runs inside that transaction, so the nested
   * queries see the same data.
   */
  private void fetchPaymentTypes(final ArrayMap<Long, ArrayList<PaymentTypeModel>> _map) {
    Set<Long> __mapKeySet = null;
    __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same 999-argument batching as fetchOpeningHours; each batch also runs its own
    // payment-option fetch inside the recursive call.
    if (_map.size() > 999) {
      final ArrayMap<Long, ArrayList<PaymentTypeModel>> _tmpInnerMap = new ArrayMap<Long, ArrayList<PaymentTypeModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        _mapIndex++;
        if (_tmpIndex == 999) {
          fetchPaymentTypes(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchPaymentTypes(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // pt_id and restaurantId are both selected: restaurantId matches rows to this map, and pt_id
    // keys the payment-option lookup below.
    _stringBuilder.append("SELECT `pt_id`,`restaurantId`,`pt_code`,`pt_description` FROM `payment_type` WHERE `restaurantId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("restaurantId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Collects one shared payment-option list per payment type id for this batch;
      // fetchPaymentOptions fills these lists after the loop.
      final ArrayMap<Long, ArrayList<PaymentOptionEntity>> _collectionPaymentOptions = new ArrayMap<Long, ArrayList<PaymentOptionEntity>>();
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("pt_id");
      final int _cursorIndexOfRestaurantId = _cursor.getColumnIndexOrThrow("restaurantId");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("pt_code");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("pt_description");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose restaurantId is one of this batch's keys produce a model.
          final ArrayList<PaymentTypeModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PaymentTypeModel _item_1;
            final PaymentTypeEntity _tmpPaymentTypeEntity;
            // The entity is null only if all four payment_type columns are NULL; the model is
            // still added in that case, with a null entity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfRestaurantId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription)) {
              _tmpPaymentTypeEntity = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final long _tmpRestaurantId;
              _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              _tmpPaymentTypeEntity = new PaymentTypeEntity(_tmpId,_tmpRestaurantId,_tmpCode,_tmpDescription);
            }
            _item_1 = new PaymentTypeModel();
            // Types with a NULL pt_id get no options list. The others share one list per id, so
            // payment types with the same id point to the same list.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<PaymentOptionEntity> _tmpPaymentOptionsEntitiesCollection = _collectionPaymentOptions.get(_tmpKey_1);
              if (_tmpPaymentOptionsEntitiesCollection == null) {
                _tmpPaymentOptionsEntitiesCollection = new ArrayList<PaymentOptionEntity>();
                _collectionPaymentOptions.put(_tmpKey_1, _tmpPaymentOptionsEntitiesCollection);
              }
              _item_1.paymentOptionsEntities = _tmpPaymentOptionsEntitiesCollection;
            }
            // The entity is set after the options list, but both are in place before the model is
            // added to the restaurant's list.
            _item_1.paymentTypeEntity = _tmpPaymentTypeEntity;
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Runs after every type row of this batch has been collected, so their options are fetched
      // together in batches of up to 999 type ids instead of one query per type.
      fetchPaymentOptions(_collectionPaymentOptions);
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<RestaurantEntity> getRestaurantById(final String id) {
    final String _sql = "SELECT * FROM restaurant WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; since id = NULL is never true in SQL, the query then returns no
    // rows and the value is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<RestaurantEntity>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected RestaurantEntity compute() {
        if (_observer == null) {
          // Only the restaurant table is watched, because it is the only table read here.
          _observer = new InvalidationTracker.Observer("restaurant") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered on the first compute only; the field keeps the weakly held observer alive
          // for later invalidations.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // A single query, so no transaction is opened here, unlike in the list query.
        final Cursor _cursor = __db.query(_statement);
        try {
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
          final int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("address_addressId");
          final int _cursorIndexOfStreetNumber = _cursor.getColumnIndexOrThrow("address_streetNumber");
          final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("address_complement");
          final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("address_location_locationId");
          final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("address_location_zipCode");
          final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("address_location_street");
          final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("address_location_district");
          final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("address_location_city");
          final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("address_location_state");
          final int _cursorIndexOfAddressType = _cursor.getColumnIndexOrThrow("address_location_addressType");
          final int _cursorIndexOfDependentAddress = _cursor.getColumnIndexOrThrow("address_location_dependentAddress");
          final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("address_location_country");
          final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("address_location_lat");
          final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("address_location_lon");
          final int _cursorIndexOfVicinity = _cursor.getColumnIndexOrThrow("address_location_vicinity");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_type");
          final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_value");
          final int _cursorIndexOfLocale = _cursor.getColumnIndexOrThrow("localization_locale");
          final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("localization_timeZone");
          final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("mainFoodType_code");
          final int _cursorIndexOfDescription_1 = _cursor.getColumnIndexOrThrow("mainFoodType_description");
          final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("mainFoodType_name");
          final RestaurantEntity _result;
          // Only the first row is read; when the query returns no row, the LiveData value is null.
          if(_cursor.moveToFirst()) {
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
            _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
            final boolean _tmpIsClosed;
            _tmpIsClosed = _cursor.getInt(_cursorIndexOfIsClosed) != 0;
            final String _tmpConfig;
            _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
            final Map<String, String> _tmpConfig_1;
            _tmpConfig_1 = __converters.stringToStringMap(_tmpConfig);
            final String _tmpMinimumPrice;
            _tmpMinimumPrice = _cursor.getString(_cursorIndexOfMinimumPrice);
            final BigDecimal _tmpMinimumPrice_1;
            _tmpMinimumPrice_1 = __converters.stringToBigDecimal(_tmpMinimumPrice);
            final boolean _tmpSupportsOwnDelivery;
            _tmpSupportsOwnDelivery = _cursor.getInt(_cursorIndexOfSupportsOwnDelivery) != 0;
            final boolean _tmpSupportsScheduledDelivery;
            _tmpSupportsScheduledDelivery = _cursor.getInt(_cursorIndexOfSupportsScheduledDelivery) != 0;
            final String _tmpTags;
            _tmpTags = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmpTags_1;
            _tmpTags_1 = __converters.stringToStringList(_tmpTags);
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final boolean _tmpIsSuperRestaurant;
            _tmpIsSuperRestaurant = _cursor.getInt(_cursorIndexOfIsSuperRestaurant) != 0;
            final boolean _tmpHasPromo;
            _tmpHasPromo = _cursor.getInt(_cursorIndexOfHasPromo) != 0;
            final boolean _tmpAcceptMoneyPayment;
            _tmpAcceptMoneyPayment = _cursor.getInt(_cursorIndexOfAcceptMoneyPayment) != 0;
            final boolean _tmpUnavailable;
            _tmpUnavailable = _cursor.getInt(_cursorIndexOfUnavailable) != 0;
            final EmbeddedAddress _tmpAddress;
            // Uses the same all-columns-NULL rule for the embedded address and location as the
            // list query, so the two mappings have to be changed together.
            if (_cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfAddressType) && _cursor.isNull(_cursorIndexOfDependentAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfVicinity)) {
              _tmpAddress = null;
            } else {
              final Long _tmpAddressId;
              if (_cursor.isNull(_cursorIndexOfAddressId)) {
                _tmpAddressId = null;
              } else {
                _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressId);
              }
              final Long _tmpStreetNumber;
              if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
                _tmpStreetNumber = null;
              } else {
                _tmpStreetNumber = _cursor.getLong(_cursorIndexOfStreetNumber);
              }
              final String _tmpComplement;
              _tmpComplement = _cursor.getString(_cursorIndexOfComplement);
              final EmbeddedLocation _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfAddressType) && _cursor.isNull(_cursorIndexOfDependentAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfVicinity)) {
                _tmpLocation = null;
              } else {
                final Long _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                  _tmpLocationId = null;
                } else {
                  _tmpLocationId = _cursor.getLong(_cursorIndexOfLocationId);
                }
                final long _tmpZipCode;
                _tmpZipCode = _cursor.getLong(_cursorIndexOfZipCode);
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
                final Double _tmpLat;
                if (_cursor.isNull(_cursorIndexOfLat)) {
                  _tmpLat = null;
                } else {
                  _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
                }
                final Double _tmpLon;
                if (_cursor.isNull(_cursorIndexOfLon)) {
                  _tmpLon = null;
                } else {
                  _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
                }
                final String _tmpVicinity;
                _tmpVicinity = _cursor.getString(_cursorIndexOfVicinity);
                _tmpLocation = new EmbeddedLocation(_tmpLocationId,_tmpZipCode,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpAddressType,_tmpDependentAddress,_tmpCountry,_tmpLat,_tmpLon,_tmpVicinity);
              }
              _tmpAddress = new EmbeddedAddress(_tmpAddressId,_tmpStreetNumber,_tmpLocation,_tmpComplement);
            }
            final DeliveryFeeInfo _tmpDeliveryFeeInfo;
            if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfValue)) {
              _tmpDeliveryFeeInfo = null;
            } else {
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
              }
              _tmpDeliveryFeeInfo = new DeliveryFeeInfo(_tmpType,_tmpValue);
            }
            final Localization _tmpLocalization;
            if (_cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfTimeZone)) {
              _tmpLocalization = null;
            } else {
              final String _tmpLocale;
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              final Locale _tmpLocale_1;
              _tmpLocale_1 = __converters.stringToLocale(_tmpLocale);
              final String _tmpTimeZone;
              _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
              final TimeZone _tmpTimeZone_1;
              _tmpTimeZone_1 = __converters.stringToTimeZone(_tmpTimeZone);
              _tmpLocalization = new Localization(_tmpLocale_1,_tmpTimeZone_1);
            }
            final MainFoodType _tmpMainFoodType;
            if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfName_1)) {
              _tmpMainFoodType = null;
            } else {
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpDescription_1;
              _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpMainFoodType = new MainFoodType(_tmpCode,_tmpDescription_1,_tmpName_1);
            }
            // Uses the same positional constructor call as getRestaurantList; a column added to
            // RestaurantEntity has to be read in both places.
            _result = new RestaurantEntity(_tmpId,_tmpUuid,_tmpName,_tmpCompanyGroup,_tmpGroupId,_tmpLogoUrl,_tmpHeaderUrl,_tmpDescription,_tmpAcceptOnlinePayment,_tmpPhoneIf,_tmpAddress,_tmpDeliveryTime,_tmpDistance,_tmpAvgPrice,_tmpEvaluationAverage,_tmpEvaluationCount,_tmpSupportsOrderTracking,_tmpDeliveryFeeInfo,_tmpIsNew,_tmpIsClosed,_tmpLocalization,_tmpMainFoodType,_tmpConfig_1,_tmpMinimumPrice_1,_tmpSupportsOwnDelivery,_tmpSupportsScheduledDelivery,_tmpTags_1,_tmpSlug,_tmpIsSuperRestaurant,_tmpHasPromo,_tmpAcceptMoneyPayment,_tmpUnavailable);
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
}
