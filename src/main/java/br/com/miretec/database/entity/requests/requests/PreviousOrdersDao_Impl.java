/*
 * Stores order numbers in previous_orders_request, clears them, and serves a LiveData list of
 * fully assembled OrderModel objects for those orders. A read starts with one joined query over
 * orders, the request table, restaurants and optional evaluations. Each cursor row becomes an
 * OrderModel whose status and item lists start empty and are registered in maps keyed by order
 * number. After the cursor is walked, private fetch methods fill those lists with batched IN
 * queries, and the item fetch repeats the same pattern for complements, their options and offers.
 * Every write and every read computation runs inside a database transaction, and the LiveData
 * recomputes when any of the nine tables it reads changes.
 */
package br.com.miretec.database.entity.requests.requests;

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
import br.com.miretec.core.model.EvaluationAccount;
import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.dao.entity.PreviousOrdersRequestEntity;
import br.com.miretec.database.entity.order.EmbeddedOrderPayment;
import br.com.miretec.database.entity.order.EmbeddedOrderPaymentOption;
import br.com.miretec.database.entity.order.EmbeddedOrderPaymentType;
import br.com.miretec.database.entity.order.OrderEntity;
import br.com.miretec.database.entity.order.OrderItemComplementEntity;
import br.com.miretec.database.entity.order.OrderItemComplementOptionEntity;
import br.com.miretec.database.entity.order.OrderItemEntity;
import br.com.miretec.database.entity.order.OrderOfferItemEntity;
import br.com.miretec.database.entity.order.OrderStatusEntity;
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo;
import br.com.miretec.database.entity.restaurant.Localization;
import br.com.miretec.database.entity.restaurant.MainFoodType;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;
import br.com.miretec.database.entity.restaurant.RestaurantEvaluationEntity;
import br.com.miretec.database.model.OrderItemComplementModel;
import br.com.miretec.database.model.OrderItemModel;
import br.com.miretec.database.model.OrderModel;
import br.com.miretec.database.model.RestaurantEvaluationModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Concrete DAO behind the abstract PreviousOrdersDao. The constructor must receive the
 * RoomDatabase whose tables these statements name, because every insert, delete, query,
 * transaction and invalidation observer here is tied to that one instance.
 */
public class PreviousOrdersDao_Impl extends PreviousOrdersDao {
  /**
   * Database used for every transaction, query and prepared statement in this class. It also
   * supplies the invalidation tracker that drives the LiveData returned by getPreviousOrders.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert for PreviousOrdersRequestEntity rows. It is built once in the constructor and
   * reused by savePreviousOrders, so each call only binds values and does not rebuild the SQL
   * text.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPreviousOrdersRequestEntity;

  /**
   * One converter instance shared by every read in this class: dates from longs, BigDecimal from
   * strings, maps and lists from strings, Locale and TimeZone from strings. Its methods receive
   * exactly what the cursor returned, and longToDate is passed null when a date column is NULL.
   */
  private final Converters __converters = new Converters();

  /**
   * Shared DELETE statement for the request table. Each acquire must be paired with a release so
   * the same compiled statement can be handed out to the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePreviousOrders;

  public PreviousOrdersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // insert calls createQuery to compile the SQL and bind once per entity. bind writes id at
    // position 1 and orderNumber at position 2, matching the column list in the INSERT text.
    this.__insertionAdapterOfPreviousOrdersRequestEntity = new EntityInsertionAdapter<PreviousOrdersRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts on a unique or primary key overwrite the
        // stored row instead of aborting the statement. nullif(?, 0) turns an id of 0 into NULL,
        // so an entity with id 0 and orderNumber 42 inserts (NULL, 42), while id 5 and orderNumber
        // 42 inserts (5, 42) as given.
        return "INSERT OR REPLACE INTO `previous_orders_request`(`id`,`orderNumber`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreviousOrdersRequestEntity value) {
        // Bind positions are 1-based and must follow the column order of the INSERT above: id
        // first, then orderNumber. Both are bound with bindLong.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOrderNumber());
      }
    };
    // Parameterless statement that empties previous_orders_request. It is compiled on first
    // acquire and then shared between calls through acquire and release.
    this.__preparedStmtOfDeletePreviousOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM previous_orders_request";
        return _query;
      }
    };
  }

  /**
   * Inserts all entities in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back, so either the whole list is stored or none of it. An
   * empty list inserts nothing and commits an empty transaction.
   */
  @Override
  public void savePreviousOrders(final List<PreviousOrdersRequestEntity> entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPreviousOrdersRequestEntity.insert(entities);
      // Must come after the insert and before endTransaction. Marking the transaction successful
      // is what lets endTransaction commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass implementation inside one transaction, so every write it makes commits or
   * rolls back together. What it writes, and in which order, is decided by PreviousOrdersDao
   * itself; this override only adds the transaction boundary.
   */
  @Override
  public void savePreviousOrdersReversed(final List<PreviousOrdersRequestEntity> entities) {
    __db.beginTransaction();
    try {
      super.savePreviousOrdersReversed(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row from previous_orders_request. The statement is acquired before the
   * transaction starts and released in the finally block after endTransaction, so it goes back to
   * the shared slot even when the delete throws.
   */
  @Override
  public void deletePreviousOrders() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePreviousOrders.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows; the count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must run on every path and after endTransaction; skipping it would leave the
      // shared statement held by this call, so later calls could not reuse it.
      __preparedStmtOfDeletePreviousOrders.release(_stmt);
    }
  }

  /**
   * Returns a LiveData whose value is computed off the main thread when it becomes active and
   * again after each invalidation. Each computation runs the joined query plus every relation
   * fetch and yields a new list. The SQL string and its RoomSQLiteQuery are created once per call
   * of this method and reused by every computation of the returned LiveData.
   */
  @Override
  public LiveData<List<OrderModel>> getPreviousOrders() {
    // The INNER JOINs keep only orders whose number is listed in previous_orders_request and whose
    // restaurantUuid matches a restaurant row; the LEFT JOIN keeps orders with no evaluation and
    // leaves their evaluation columns NULL. Rows come back with the highest deliveryDate value
    // first. Because SELECT * spans four tables, one name can occur in more than one of them; "id"
    // is a column of previous_orders_request and is also read as the restaurant id below.
    final String _sql = "SELECT * FROM ((order_entity INNER JOIN previous_orders_request ON order_entity.o_number = previous_orders_request.orderNumber) INNER JOIN restaurant ON order_entity.restaurantUuid = restaurant.uuid) LEFT JOIN restaurant_evaluation ON order_entity.o_number = restaurant_evaluation.order_number ORDER BY deliveryDate DESC";
    // Zero bind arguments. The query is held by the LiveData for its whole lifetime and released
    // only in finalize, because every recomputation runs it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<OrderModel>>() {
      // Created on the first compute rather than when the LiveData is built, so nothing is
      // registered with the invalidation tracker until a value is first computed.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<OrderModel> compute() {
        if (_observer == null) {
          // Watches every table this computation reads, including the child tables touched only by
          // the relation fetches. A change to order_item, for example, reruns the whole joined
          // query even though the main SELECT never names that table.
          _observer = new InvalidationTracker.Observer("order_status","order_item_complement_choice","order_item_complement","order_offer_item","order_item","order_entity","previous_orders_request","restaurant","restaurant_evaluation") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the LiveData stale so compute runs again and a new list is
              // posted.
              invalidate();
            }
          };
          // addWeakObserver keeps only a weak reference, so the tracker does not keep this
          // LiveData reachable; the _observer field is what holds the observer strongly.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction covers the main query and all nested relation queries, so statuses,
        // items, complements, options and offers are read from the same database state as the
        // orders they are attached to.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Lists to be filled after the main loop, keyed by order number. Each OrderModel gets
            // the very ArrayList stored in these maps, so filling a map entry later fills the
            // model that points at it.
            final ArrayMap<Long, ArrayList<OrderStatusEntity>> _collectionOrderStatus = new ArrayMap<Long, ArrayList<OrderStatusEntity>>();
            final ArrayMap<Long, ArrayList<OrderItemModel>> _collectionItems = new ArrayMap<Long, ArrayList<OrderItemModel>>();
            // getColumnIndexOrThrow throws when a column is absent, so renaming any of these
            // columns in the schema makes the whole computation fail instead of returning partly
            // filled models.
            final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("o_number");
            final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
            final int _cursorIndexOfEvaluated = _cursor.getColumnIndexOrThrow("evaluated");
            final int _cursorIndexOfCustomerId = _cursor.getColumnIndexOrThrow("customerId");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDeliveryDate = _cursor.getColumnIndexOrThrow("deliveryDate");
            final int _cursorIndexOfScheduled = _cursor.getColumnIndexOrThrow("scheduled");
            final int _cursorIndexOfExpectedDeliveryTime = _cursor.getColumnIndexOrThrow("expectedDeliveryTime");
            final int _cursorIndexOfDeliveryFeePrice = _cursor.getColumnIndexOrThrow("deliveryFeePrice");
            final int _cursorIndexOfVoucher = _cursor.getColumnIndexOrThrow("voucher");
            final int _cursorIndexOfVoucherMessage = _cursor.getColumnIndexOrThrow("voucherMessage");
            final int _cursorIndexOfCredit = _cursor.getColumnIndexOrThrow("credit");
            final int _cursorIndexOfTotalOrder = _cursor.getColumnIndexOrThrow("totalOrder");
            final int _cursorIndexOfIsTopPromotion = _cursor.getColumnIndexOrThrow("isTopPromotion");
            final int _cursorIndexOfIsPromotion = _cursor.getColumnIndexOrThrow("isPromotion");
            final int _cursorIndexOfPromotionId = _cursor.getColumnIndexOrThrow("promotionId");
            // Embedded objects are stored as prefixed columns: order_address_ for the order
            // address and its nested location, order_payment_ for the payment with its nested type
            // and option.
            final int _cursorIndexOfAddressId = _cursor.getColumnIndexOrThrow("order_address_addressId");
            final int _cursorIndexOfStreetNumber = _cursor.getColumnIndexOrThrow("order_address_streetNumber");
            final int _cursorIndexOfComplement = _cursor.getColumnIndexOrThrow("order_address_complement");
            final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("order_address_location_locationId");
            final int _cursorIndexOfZipCode = _cursor.getColumnIndexOrThrow("order_address_location_zipCode");
            final int _cursorIndexOfStreet = _cursor.getColumnIndexOrThrow("order_address_location_street");
            final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("order_address_location_district");
            final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("order_address_location_city");
            final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("order_address_location_state");
            final int _cursorIndexOfAddressType = _cursor.getColumnIndexOrThrow("order_address_location_addressType");
            final int _cursorIndexOfDependentAddress = _cursor.getColumnIndexOrThrow("order_address_location_dependentAddress");
            final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("order_address_location_country");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("order_address_location_lat");
            final int _cursorIndexOfLon = _cursor.getColumnIndexOrThrow("order_address_location_lon");
            final int _cursorIndexOfVicinity = _cursor.getColumnIndexOrThrow("order_address_location_vicinity");
            final int _cursorIndexOfAdditionalParameters = _cursor.getColumnIndexOrThrow("order_payment_additionalParameters");
            final int _cursorIndexOfDigitalWallet = _cursor.getColumnIndexOrThrow("order_payment_digitalWallet");
            final int _cursorIndexOfCreditCardNumber = _cursor.getColumnIndexOrThrow("order_payment_creditCardNumber");
            final int _cursorIndexOfDebit = _cursor.getColumnIndexOrThrow("order_payment_debit");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("order_payment_type_code");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("order_payment_type_description");
            final int _cursorIndexOfCode_1 = _cursor.getColumnIndexOrThrow("order_payment_option_code");
            final int _cursorIndexOfDescription_1 = _cursor.getColumnIndexOrThrow("order_payment_option_description");
            final int _cursorIndexOfDigitalWallets = _cursor.getColumnIndexOrThrow("order_payment_option_digitalWallets");
            final int _cursorIndexOfCreditCardRegex = _cursor.getColumnIndexOrThrow("order_payment_option_creditCardRegex");
            final int _cursorIndexOfGateway = _cursor.getColumnIndexOrThrow("order_payment_option_gateway");
            final int _cursorIndexOfGatewayOptions = _cursor.getColumnIndexOrThrow("order_payment_option_gatewayOptions");
            final int _cursorIndexOfChange = _cursor.getColumnIndexOrThrow("order_payment_option_change");
            final int _cursorIndexOfSupportDebit = _cursor.getColumnIndexOrThrow("order_payment_option_supportDebit");
            // Both lookups pass the same name "id", so they resolve to one and the same column
            // index.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfId_1 = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfCompanyGroup = _cursor.getColumnIndexOrThrow("companyGroup");
            final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
            final int _cursorIndexOfLogoUrl = _cursor.getColumnIndexOrThrow("logoUrl");
            final int _cursorIndexOfHeaderUrl = _cursor.getColumnIndexOrThrow("headerUrl");
            final int _cursorIndexOfDescription_2 = _cursor.getColumnIndexOrThrow("description");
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
            // Restaurant embedded columns use the prefixes address_, deliveryFeeInfo_,
            // localization_ and mainFoodType_, which keeps them apart from the order's
            // order_address_ columns in the same row.
            final int _cursorIndexOfAddressId_1 = _cursor.getColumnIndexOrThrow("address_addressId");
            final int _cursorIndexOfStreetNumber_1 = _cursor.getColumnIndexOrThrow("address_streetNumber");
            final int _cursorIndexOfComplement_1 = _cursor.getColumnIndexOrThrow("address_complement");
            final int _cursorIndexOfLocationId_1 = _cursor.getColumnIndexOrThrow("address_location_locationId");
            final int _cursorIndexOfZipCode_1 = _cursor.getColumnIndexOrThrow("address_location_zipCode");
            final int _cursorIndexOfStreet_1 = _cursor.getColumnIndexOrThrow("address_location_street");
            final int _cursorIndexOfDistrict_1 = _cursor.getColumnIndexOrThrow("address_location_district");
            final int _cursorIndexOfCity_1 = _cursor.getColumnIndexOrThrow("address_location_city");
            final int _cursorIndexOfState_1 = _cursor.getColumnIndexOrThrow("address_location_state");
            final int _cursorIndexOfAddressType_1 = _cursor.getColumnIndexOrThrow("address_location_addressType");
            final int _cursorIndexOfDependentAddress_1 = _cursor.getColumnIndexOrThrow("address_location_dependentAddress");
            final int _cursorIndexOfCountry_1 = _cursor.getColumnIndexOrThrow("address_location_country");
            final int _cursorIndexOfLat_1 = _cursor.getColumnIndexOrThrow("address_location_lat");
            final int _cursorIndexOfLon_1 = _cursor.getColumnIndexOrThrow("address_location_lon");
            final int _cursorIndexOfVicinity_1 = _cursor.getColumnIndexOrThrow("address_location_vicinity");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_type");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("deliveryFeeInfo_value");
            final int _cursorIndexOfLocale = _cursor.getColumnIndexOrThrow("localization_locale");
            final int _cursorIndexOfTimeZone = _cursor.getColumnIndexOrThrow("localization_timeZone");
            final int _cursorIndexOfCode_2 = _cursor.getColumnIndexOrThrow("mainFoodType_code");
            final int _cursorIndexOfDescription_3 = _cursor.getColumnIndexOrThrow("mainFoodType_description");
            final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("mainFoodType_name");
            // Evaluation columns come from the LEFT JOIN, so all eight are NULL for an order with
            // no matching restaurant_evaluation row.
            final int _cursorIndexOfOrderNumber_1 = _cursor.getColumnIndexOrThrow("order_number");
            final int _cursorIndexOfEvaluationDate = _cursor.getColumnIndexOrThrow("evaluationDate");
            final int _cursorIndexOfComment = _cursor.getColumnIndexOrThrow("comment");
            final int _cursorIndexOfReply = _cursor.getColumnIndexOrThrow("reply");
            final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
            final int _cursorIndexOfTotalEvaluations = _cursor.getColumnIndexOrThrow("totalEvaluations");
            final int _cursorIndexOfName_2 = _cursor.getColumnIndexOrThrow("evaluation_customer_name");
            final int _cursorIndexOfFacebookId = _cursor.getColumnIndexOrThrow("evaluation_customer_facebookId");
            // Presized to the row count. Every cursor row yields exactly one OrderModel, so the
            // result has one entry per joined row, in the query's deliveryDate order.
            final List<OrderModel> _result = new ArrayList<OrderModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final OrderModel _item;
              _item = new OrderModel();
              final Long _tmpKey;
              // Key for the status relation. A NULL order number gives a null key, and the block
              // below then leaves orderStatus unassigned for this model.
              if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getLong(_cursorIndexOfOrderNumber);
              }
              if (!_cursor.isNull(_cursorIndexOfOrderNumber)) {
                // Rows with the same order number share one list: the second row finds the list
                // put by the first. For rows with order numbers 7, 9, 7, lists are created for 7
                // and 9 only, and both models for 7 point at the same list.
                ArrayList<OrderStatusEntity> _tmpOrderStatusesCollection = _collectionOrderStatus.get(_tmpKey);
                if (_tmpOrderStatusesCollection == null) {
                  _tmpOrderStatusesCollection = new ArrayList<OrderStatusEntity>();
                  _collectionOrderStatus.put(_tmpKey, _tmpOrderStatusesCollection);
                }
                // The list is still empty here; __fetchRelationshiporderStatusAsOrderStatusEntity
                // fills it after the loop.
                _item.orderStatus = _tmpOrderStatusesCollection;
              }
              // Same order number read again as the key for the item relation, handled exactly
              // like the status key but stored in _collectionItems.
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfOrderNumber);
              }
              if (!_cursor.isNull(_cursorIndexOfOrderNumber)) {
                ArrayList<OrderItemModel> _tmpItemsCollection = _collectionItems.get(_tmpKey_1);
                if (_tmpItemsCollection == null) {
                  _tmpItemsCollection = new ArrayList<OrderItemModel>();
                  _collectionItems.put(_tmpKey_1, _tmpItemsCollection);
                }
                // Empty until __fetchRelationshipitemAsOrderItemModel runs after the loop.
                _item.items = _tmpItemsCollection;
              }
              final OrderEntity _tmpOrderEntity;
              // The OrderEntity is null only if every order_entity column, including all address
              // and payment columns, is NULL. The INNER JOIN matches on o_number, and a NULL never
              // satisfies that equality, so joined rows carry a non-NULL order number and the else
              // branch builds the entity.
              if (_cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfRestaurantUuid) && _cursor.isNull(_cursorIndexOfEvaluated) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfDeliveryDate) && _cursor.isNull(_cursorIndexOfScheduled) && _cursor.isNull(_cursorIndexOfExpectedDeliveryTime) && _cursor.isNull(_cursorIndexOfDeliveryFeePrice) && _cursor.isNull(_cursorIndexOfVoucher) && _cursor.isNull(_cursorIndexOfVoucherMessage) && _cursor.isNull(_cursorIndexOfCredit) && _cursor.isNull(_cursorIndexOfTotalOrder) && _cursor.isNull(_cursorIndexOfIsTopPromotion) && _cursor.isNull(_cursorIndexOfIsPromotion) && _cursor.isNull(_cursorIndexOfPromotionId) && _cursor.isNull(_cursorIndexOfAddressId) && _cursor.isNull(_cursorIndexOfStreetNumber) && _cursor.isNull(_cursorIndexOfComplement) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfDistrict) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfAddressType) && _cursor.isNull(_cursorIndexOfDependentAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLat) && _cursor.isNull(_cursorIndexOfLon) && _cursor.isNull(_cursorIndexOfVicinity) && _cursor.isNull(_cursorIndexOfAdditionalParameters) && _cursor.isNull(_cursorIndexOfDigitalWallet) && _cursor.isNull(_cursorIndexOfCreditCardNumber) && _cursor.isNull(_cursorIndexOfDebit) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfDigitalWallets) && _cursor.isNull(_cursorIndexOfCreditCardRegex) && _cursor.isNull(_cursorIndexOfGateway) && _cursor.isNull(_cursorIndexOfGatewayOptions) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfSupportDebit)) {
                _tmpOrderEntity = null;
              } else {
                final long _tmpNumber;
                // The order number is read as a primitive long. Boolean columns below are stored
                // as integers where any non-zero value means true: 1 gives true and 0 gives false.
                _tmpNumber = _cursor.getLong(_cursorIndexOfOrderNumber);
                final String _tmpRestaurantUuid;
                _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
                final boolean _tmpEvaluated;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfEvaluated);
                _tmpEvaluated = _tmp != 0;
                final Long _tmpCustomerId;
                // customerId is nullable, so a NULL column becomes a null Long instead of a
                // number.
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                  _tmpCustomerId = null;
                } else {
                  _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
                }
                final Date _tmpDate;
                final Long _tmp_1;
                // Dates are read as nullable longs and handed to longToDate; a NULL column passes
                // null to the converter.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = __converters.longToDate(_tmp_1);
                final Date _tmpDeliveryDate;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDeliveryDate)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfDeliveryDate);
                }
                _tmpDeliveryDate = __converters.longToDate(_tmp_2);
                final boolean _tmpScheduled;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfScheduled);
                _tmpScheduled = _tmp_3 != 0;
                // Amount and time columns are read as text and handed to stringToBigDecimal, which
                // produces the BigDecimal values passed to the entity.
                final BigDecimal _tmpExpectedDeliveryTime;
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfExpectedDeliveryTime);
                _tmpExpectedDeliveryTime = __converters.stringToBigDecimal(_tmp_4);
                final BigDecimal _tmpDeliveryFeePrice;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfDeliveryFeePrice);
                _tmpDeliveryFeePrice = __converters.stringToBigDecimal(_tmp_5);
                final String _tmpVoucher;
                _tmpVoucher = _cursor.getString(_cursorIndexOfVoucher);
                final String _tmpVoucherMessage;
                _tmpVoucherMessage = _cursor.getString(_cursorIndexOfVoucherMessage);
                final BigDecimal _tmpCredit;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfCredit);
                _tmpCredit = __converters.stringToBigDecimal(_tmp_6);
                final BigDecimal _tmpTotalOrder;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfTotalOrder);
                _tmpTotalOrder = __converters.stringToBigDecimal(_tmp_7);
                final boolean _tmpIsTopPromotion;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsTopPromotion);
                _tmpIsTopPromotion = _tmp_8 != 0;
                final boolean _tmpIsPromotion;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsPromotion);
                _tmpIsPromotion = _tmp_9 != 0;
                final String _tmpPromotionId;
                _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
                final EmbeddedAddress _tmpAddress;
                // The order address is null only when all fifteen of its columns, its own and its
                // location's, are NULL. A single non-NULL column, such as only the city, yields an
                // address object whose other fields are null or read values.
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
                  // Same all-NULL rule one level down: the nested location is null when its twelve
                  // columns are all NULL, even if the address id, street number or complement is
                  // set.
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
                    // zipCode is read as a primitive long without a null check, while locationId,
                    // lat and lon keep NULL as null wrapper values.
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
                  // Arguments are passed as id, street number, location, complement, which is not
                  // the order in which the columns were read; keep this call in step with the
                  // EmbeddedAddress constructor.
                  _tmpAddress = new EmbeddedAddress(_tmpAddressId,_tmpStreetNumber,_tmpLocation,_tmpComplement);
                }
                final EmbeddedOrderPayment _tmpPayment;
                // The payment is null only if all fourteen payment, payment type and payment
                // option columns are NULL; any one non-NULL column among them builds a payment.
                if (_cursor.isNull(_cursorIndexOfAdditionalParameters) && _cursor.isNull(_cursorIndexOfDigitalWallet) && _cursor.isNull(_cursorIndexOfCreditCardNumber) && _cursor.isNull(_cursorIndexOfDebit) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfDigitalWallets) && _cursor.isNull(_cursorIndexOfCreditCardRegex) && _cursor.isNull(_cursorIndexOfGateway) && _cursor.isNull(_cursorIndexOfGatewayOptions) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfSupportDebit)) {
                  _tmpPayment = null;
                } else {
                  final Map<String, String> _tmpAdditionalParameters;
                  final String _tmp_10;
                  _tmp_10 = _cursor.getString(_cursorIndexOfAdditionalParameters);
                  // additionalParameters is stored as one string and expanded into a map by
                  // stringToStringMap.
                  _tmpAdditionalParameters = __converters.stringToStringMap(_tmp_10);
                  final String _tmpDigitalWallet;
                  _tmpDigitalWallet = _cursor.getString(_cursorIndexOfDigitalWallet);
                  final String _tmpCreditCardNumber;
                  _tmpCreditCardNumber = _cursor.getString(_cursorIndexOfCreditCardNumber);
                  final boolean _tmpDebit;
                  final int _tmp_11;
                  _tmp_11 = _cursor.getInt(_cursorIndexOfDebit);
                  _tmpDebit = _tmp_11 != 0;
                  final EmbeddedOrderPaymentType _tmpType;
                  // The payment type is created when either its code or its description is
                  // non-NULL; the missing one is passed as null.
                  if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpType = null;
                  } else {
                    final String _tmpCode;
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                    final String _tmpDescription;
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    _tmpType = new EmbeddedOrderPaymentType(_tmpCode,_tmpDescription);
                  }
                  final EmbeddedOrderPaymentOption _tmpOption;
                  // The option is judged on its own eight columns, so a payment can hold a null
                  // option, for example when only the card number and debit flag are stored.
                  if (_cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfDigitalWallets) && _cursor.isNull(_cursorIndexOfCreditCardRegex) && _cursor.isNull(_cursorIndexOfGateway) && _cursor.isNull(_cursorIndexOfGatewayOptions) && _cursor.isNull(_cursorIndexOfChange) && _cursor.isNull(_cursorIndexOfSupportDebit)) {
                    _tmpOption = null;
                  } else {
                    final String _tmpCode_1;
                    _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
                    final String _tmpDescription_1;
                    _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                    final List<String> _tmpDigitalWallets;
                    final String _tmp_12;
                    _tmp_12 = _cursor.getString(_cursorIndexOfDigitalWallets);
                    // The digital wallet list is stored as one string and expanded by
                    // stringToStringList; gatewayOptions below is expanded into a map the same
                    // way.
                    _tmpDigitalWallets = __converters.stringToStringList(_tmp_12);
                    final String _tmpCreditCardRegex;
                    _tmpCreditCardRegex = _cursor.getString(_cursorIndexOfCreditCardRegex);
                    final String _tmpGateway;
                    _tmpGateway = _cursor.getString(_cursorIndexOfGateway);
                    final Map<String, String> _tmpGatewayOptions;
                    final String _tmp_13;
                    _tmp_13 = _cursor.getString(_cursorIndexOfGatewayOptions);
                    _tmpGatewayOptions = __converters.stringToStringMap(_tmp_13);
                    final BigDecimal _tmpChange;
                    final String _tmp_14;
                    _tmp_14 = _cursor.getString(_cursorIndexOfChange);
                    _tmpChange = __converters.stringToBigDecimal(_tmp_14);
                    final boolean _tmpSupportDebit;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfSupportDebit);
                    _tmpSupportDebit = _tmp_15 != 0;
                    _tmpOption = new EmbeddedOrderPaymentOption(_tmpCode_1,_tmpDescription_1,_tmpDigitalWallets,_tmpCreditCardRegex,_tmpGateway,_tmpGatewayOptions,_tmpChange,_tmpSupportDebit);
                  }
                  _tmpPayment = new EmbeddedOrderPayment(_tmpAdditionalParameters,_tmpType,_tmpOption,_tmpDigitalWallet,_tmpCreditCardNumber,_tmpDebit);
                }
                // Argument order follows the OrderEntity constructor, with the address after
                // customerId and the payment after scheduled, not the order in which the columns
                // were read.
                _tmpOrderEntity = new OrderEntity(_tmpNumber,_tmpRestaurantUuid,_tmpEvaluated,_tmpCustomerId,_tmpAddress,_tmpDate,_tmpDeliveryDate,_tmpScheduled,_tmpPayment,_tmpExpectedDeliveryTime,_tmpDeliveryFeePrice,_tmpVoucher,_tmpVoucherMessage,_tmpCredit,_tmpTotalOrder,_tmpIsTopPromotion,_tmpIsPromotion,_tmpPromotionId);
              }
              _item.orderEntity = _tmpOrderEntity;
              final RestaurantEntity _tmpRestaurantEntity;
              // The restaurant entity is null only when every restaurant column, including its
              // address, delivery fee, localization and food type columns, is NULL. The INNER JOIN
              // on restaurant.uuid means every joined row matched a restaurant row.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCompanyGroup) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfHeaderUrl) && _cursor.isNull(_cursorIndexOfDescription_2) && _cursor.isNull(_cursorIndexOfAcceptOnlinePayment) && _cursor.isNull(_cursorIndexOfPhoneIf) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAvgPrice) && _cursor.isNull(_cursorIndexOfEvaluationAverage) && _cursor.isNull(_cursorIndexOfEvaluationCount) && _cursor.isNull(_cursorIndexOfSupportsOrderTracking) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfMinimumPrice) && _cursor.isNull(_cursorIndexOfSupportsOwnDelivery) && _cursor.isNull(_cursorIndexOfSupportsScheduledDelivery) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsSuperRestaurant) && _cursor.isNull(_cursorIndexOfHasPromo) && _cursor.isNull(_cursorIndexOfAcceptMoneyPayment) && _cursor.isNull(_cursorIndexOfUnavailable) && _cursor.isNull(_cursorIndexOfAddressId_1) && _cursor.isNull(_cursorIndexOfStreetNumber_1) && _cursor.isNull(_cursorIndexOfComplement_1) && _cursor.isNull(_cursorIndexOfLocationId_1) && _cursor.isNull(_cursorIndexOfZipCode_1) && _cursor.isNull(_cursorIndexOfStreet_1) && _cursor.isNull(_cursorIndexOfDistrict_1) && _cursor.isNull(_cursorIndexOfCity_1) && _cursor.isNull(_cursorIndexOfState_1) && _cursor.isNull(_cursorIndexOfAddressType_1) && _cursor.isNull(_cursorIndexOfDependentAddress_1) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfLat_1) && _cursor.isNull(_cursorIndexOfLon_1) && _cursor.isNull(_cursorIndexOfVicinity_1) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfDescription_3) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpRestaurantEntity = null;
              } else {
                final long _tmpId;
                // The restaurant id is a primitive long read without a null check; groupId below
                // is nullable and keeps NULL as null.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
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
                final String _tmpDescription_4;
                _tmpDescription_4 = _cursor.getString(_cursorIndexOfDescription_2);
                final Boolean _tmpAcceptOnlinePayment;
                final Integer _tmp_16;
                if (_cursor.isNull(_cursorIndexOfAcceptOnlinePayment)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getInt(_cursorIndexOfAcceptOnlinePayment);
                }
                // Nullable Boolean: NULL stays null, otherwise any non-zero value is true, so 0
                // gives false and 2 gives true. supportsOrderTracking below follows the same rule.
                _tmpAcceptOnlinePayment = _tmp_16 == null ? null : _tmp_16 != 0;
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
                final Integer _tmp_17;
                if (_cursor.isNull(_cursorIndexOfSupportsOrderTracking)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getInt(_cursorIndexOfSupportsOrderTracking);
                }
                _tmpSupportsOrderTracking = _tmp_17 == null ? null : _tmp_17 != 0;
                // isNew, isClosed and the other flags after them are primitive booleans read
                // without a null check, unlike acceptOnlinePayment and supportsOrderTracking.
                final boolean _tmpIsNew;
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp_18 != 0;
                final boolean _tmpIsClosed;
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfIsClosed);
                _tmpIsClosed = _tmp_19 != 0;
                final Map<String, String> _tmpConfig;
                final String _tmp_20;
                _tmp_20 = _cursor.getString(_cursorIndexOfConfig);
                // config and tags are stored as single strings and expanded by stringToStringMap
                // and stringToStringList respectively.
                _tmpConfig = __converters.stringToStringMap(_tmp_20);
                final BigDecimal _tmpMinimumPrice;
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfMinimumPrice);
                _tmpMinimumPrice = __converters.stringToBigDecimal(_tmp_21);
                final boolean _tmpSupportsOwnDelivery;
                final int _tmp_22;
                _tmp_22 = _cursor.getInt(_cursorIndexOfSupportsOwnDelivery);
                _tmpSupportsOwnDelivery = _tmp_22 != 0;
                final boolean _tmpSupportsScheduledDelivery;
                final int _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfSupportsScheduledDelivery);
                _tmpSupportsScheduledDelivery = _tmp_23 != 0;
                final List<String> _tmpTags;
                final String _tmp_24;
                _tmp_24 = _cursor.getString(_cursorIndexOfTags);
                _tmpTags = __converters.stringToStringList(_tmp_24);
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                final boolean _tmpIsSuperRestaurant;
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfIsSuperRestaurant);
                _tmpIsSuperRestaurant = _tmp_25 != 0;
                final boolean _tmpHasPromo;
                final int _tmp_26;
                _tmp_26 = _cursor.getInt(_cursorIndexOfHasPromo);
                _tmpHasPromo = _tmp_26 != 0;
                final boolean _tmpAcceptMoneyPayment;
                final int _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfAcceptMoneyPayment);
                _tmpAcceptMoneyPayment = _tmp_27 != 0;
                final boolean _tmpUnavailable;
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfUnavailable);
                _tmpUnavailable = _tmp_28 != 0;
                final EmbeddedAddress _tmpAddress_1;
                // Same fifteen-column all-NULL rule as the order address, applied to the
                // restaurant's address_ columns.
                if (_cursor.isNull(_cursorIndexOfAddressId_1) && _cursor.isNull(_cursorIndexOfStreetNumber_1) && _cursor.isNull(_cursorIndexOfComplement_1) && _cursor.isNull(_cursorIndexOfLocationId_1) && _cursor.isNull(_cursorIndexOfZipCode_1) && _cursor.isNull(_cursorIndexOfStreet_1) && _cursor.isNull(_cursorIndexOfDistrict_1) && _cursor.isNull(_cursorIndexOfCity_1) && _cursor.isNull(_cursorIndexOfState_1) && _cursor.isNull(_cursorIndexOfAddressType_1) && _cursor.isNull(_cursorIndexOfDependentAddress_1) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfLat_1) && _cursor.isNull(_cursorIndexOfLon_1) && _cursor.isNull(_cursorIndexOfVicinity_1)) {
                  _tmpAddress_1 = null;
                } else {
                  final Long _tmpAddressId_1;
                  if (_cursor.isNull(_cursorIndexOfAddressId_1)) {
                    _tmpAddressId_1 = null;
                  } else {
                    _tmpAddressId_1 = _cursor.getLong(_cursorIndexOfAddressId_1);
                  }
                  final Long _tmpStreetNumber_1;
                  if (_cursor.isNull(_cursorIndexOfStreetNumber_1)) {
                    _tmpStreetNumber_1 = null;
                  } else {
                    _tmpStreetNumber_1 = _cursor.getLong(_cursorIndexOfStreetNumber_1);
                  }
                  final String _tmpComplement_1;
                  _tmpComplement_1 = _cursor.getString(_cursorIndexOfComplement_1);
                  final EmbeddedLocation _tmpLocation_1;
                  // The restaurant location is null when all twelve of its address_location_
                  // columns are NULL, independently of the address id and street number.
                  if (_cursor.isNull(_cursorIndexOfLocationId_1) && _cursor.isNull(_cursorIndexOfZipCode_1) && _cursor.isNull(_cursorIndexOfStreet_1) && _cursor.isNull(_cursorIndexOfDistrict_1) && _cursor.isNull(_cursorIndexOfCity_1) && _cursor.isNull(_cursorIndexOfState_1) && _cursor.isNull(_cursorIndexOfAddressType_1) && _cursor.isNull(_cursorIndexOfDependentAddress_1) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfLat_1) && _cursor.isNull(_cursorIndexOfLon_1) && _cursor.isNull(_cursorIndexOfVicinity_1)) {
                    _tmpLocation_1 = null;
                  } else {
                    final Long _tmpLocationId_1;
                    if (_cursor.isNull(_cursorIndexOfLocationId_1)) {
                      _tmpLocationId_1 = null;
                    } else {
                      _tmpLocationId_1 = _cursor.getLong(_cursorIndexOfLocationId_1);
                    }
                    final long _tmpZipCode_1;
                    _tmpZipCode_1 = _cursor.getLong(_cursorIndexOfZipCode_1);
                    final String _tmpStreet_1;
                    _tmpStreet_1 = _cursor.getString(_cursorIndexOfStreet_1);
                    final String _tmpDistrict_1;
                    _tmpDistrict_1 = _cursor.getString(_cursorIndexOfDistrict_1);
                    final String _tmpCity_1;
                    _tmpCity_1 = _cursor.getString(_cursorIndexOfCity_1);
                    final String _tmpState_1;
                    _tmpState_1 = _cursor.getString(_cursorIndexOfState_1);
                    final String _tmpAddressType_1;
                    _tmpAddressType_1 = _cursor.getString(_cursorIndexOfAddressType_1);
                    final String _tmpDependentAddress_1;
                    _tmpDependentAddress_1 = _cursor.getString(_cursorIndexOfDependentAddress_1);
                    final String _tmpCountry_1;
                    _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry_1);
                    final Double _tmpLat_1;
                    if (_cursor.isNull(_cursorIndexOfLat_1)) {
                      _tmpLat_1 = null;
                    } else {
                      _tmpLat_1 = _cursor.getDouble(_cursorIndexOfLat_1);
                    }
                    final Double _tmpLon_1;
                    if (_cursor.isNull(_cursorIndexOfLon_1)) {
                      _tmpLon_1 = null;
                    } else {
                      _tmpLon_1 = _cursor.getDouble(_cursorIndexOfLon_1);
                    }
                    final String _tmpVicinity_1;
                    _tmpVicinity_1 = _cursor.getString(_cursorIndexOfVicinity_1);
                    _tmpLocation_1 = new EmbeddedLocation(_tmpLocationId_1,_tmpZipCode_1,_tmpStreet_1,_tmpDistrict_1,_tmpCity_1,_tmpState_1,_tmpAddressType_1,_tmpDependentAddress_1,_tmpCountry_1,_tmpLat_1,_tmpLon_1,_tmpVicinity_1);
                  }
                  _tmpAddress_1 = new EmbeddedAddress(_tmpAddressId_1,_tmpStreetNumber_1,_tmpLocation_1,_tmpComplement_1);
                }
                final DeliveryFeeInfo _tmpDeliveryFeeInfo;
                // DeliveryFeeInfo is created if either type or value is non-NULL; value keeps NULL
                // as a null Double.
                if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfValue)) {
                  _tmpDeliveryFeeInfo = null;
                } else {
                  final String _tmpType_1;
                  _tmpType_1 = _cursor.getString(_cursorIndexOfType);
                  final Double _tmpValue;
                  if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                  } else {
                    _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
                  }
                  _tmpDeliveryFeeInfo = new DeliveryFeeInfo(_tmpType_1,_tmpValue);
                }
                final Localization _tmpLocalization;
                // Localization is null only if both locale and time zone are NULL; otherwise each
                // string goes through stringToLocale and stringToTimeZone.
                if (_cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfTimeZone)) {
                  _tmpLocalization = null;
                } else {
                  final Locale _tmpLocale;
                  final String _tmp_29;
                  _tmp_29 = _cursor.getString(_cursorIndexOfLocale);
                  _tmpLocale = __converters.stringToLocale(_tmp_29);
                  final TimeZone _tmpTimeZone;
                  final String _tmp_30;
                  _tmp_30 = _cursor.getString(_cursorIndexOfTimeZone);
                  _tmpTimeZone = __converters.stringToTimeZone(_tmp_30);
                  _tmpLocalization = new Localization(_tmpLocale,_tmpTimeZone);
                }
                final MainFoodType _tmpMainFoodType;
                // The main food type is null only when code, description and name are all NULL.
                if (_cursor.isNull(_cursorIndexOfCode_2) && _cursor.isNull(_cursorIndexOfDescription_3) && _cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpMainFoodType = null;
                } else {
                  final String _tmpCode_2;
                  _tmpCode_2 = _cursor.getString(_cursorIndexOfCode_2);
                  final String _tmpDescription_5;
                  _tmpDescription_5 = _cursor.getString(_cursorIndexOfDescription_3);
                  final String _tmpName_3;
                  _tmpName_3 = _cursor.getString(_cursorIndexOfName_1);
                  _tmpMainFoodType = new MainFoodType(_tmpCode_2,_tmpDescription_5,_tmpName_3);
                }
                // Argument order follows the RestaurantEntity constructor, which interleaves the
                // embedded address, delivery fee, localization and food type with plain columns.
                _tmpRestaurantEntity = new RestaurantEntity(_tmpId,_tmpUuid,_tmpName,_tmpCompanyGroup,_tmpGroupId,_tmpLogoUrl,_tmpHeaderUrl,_tmpDescription_4,_tmpAcceptOnlinePayment,_tmpPhoneIf,_tmpAddress_1,_tmpDeliveryTime,_tmpDistance,_tmpAvgPrice,_tmpEvaluationAverage,_tmpEvaluationCount,_tmpSupportsOrderTracking,_tmpDeliveryFeeInfo,_tmpIsNew,_tmpIsClosed,_tmpLocalization,_tmpMainFoodType,_tmpConfig,_tmpMinimumPrice,_tmpSupportsOwnDelivery,_tmpSupportsScheduledDelivery,_tmpTags,_tmpSlug,_tmpIsSuperRestaurant,_tmpHasPromo,_tmpAcceptMoneyPayment,_tmpUnavailable);
              }
              _item.restaurantEntity = _tmpRestaurantEntity;
              final RestaurantEvaluationModel _tmpEvaluation;
              // A row with no matching evaluation has all eight evaluation columns NULL from the
              // LEFT JOIN, so the model's evaluation stays null; any non-NULL column among them
              // creates a RestaurantEvaluationModel.
              if (_cursor.isNull(_cursorIndexOfOrderNumber_1) && _cursor.isNull(_cursorIndexOfEvaluationDate) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfReply) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfTotalEvaluations) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfFacebookId)) {
                _tmpEvaluation = null;
              } else {
                final RestaurantEvaluationEntity _tmpRestaurantEvaluationEntity;
                if (_cursor.isNull(_cursorIndexOfOrderNumber_1) && _cursor.isNull(_cursorIndexOfEvaluationDate) && _cursor.isNull(_cursorIndexOfComment) && _cursor.isNull(_cursorIndexOfReply) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfTotalEvaluations) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfFacebookId)) {
                  _tmpRestaurantEvaluationEntity = null;
                } else {
                  final long _tmpOrderNumber;
                  // order_number is read as a primitive long and rating below as a primitive
                  // double, while totalEvaluations keeps NULL as a null Integer.
                  _tmpOrderNumber = _cursor.getLong(_cursorIndexOfOrderNumber_1);
                  final Date _tmpEvaluationDate;
                  final Long _tmp_31;
                  if (_cursor.isNull(_cursorIndexOfEvaluationDate)) {
                    _tmp_31 = null;
                  } else {
                    _tmp_31 = _cursor.getLong(_cursorIndexOfEvaluationDate);
                  }
                  _tmpEvaluationDate = __converters.longToDate(_tmp_31);
                  final String _tmpComment;
                  _tmpComment = _cursor.getString(_cursorIndexOfComment);
                  final String _tmpReply;
                  _tmpReply = _cursor.getString(_cursorIndexOfReply);
                  final double _tmpRating;
                  _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
                  final Integer _tmpTotalEvaluations;
                  if (_cursor.isNull(_cursorIndexOfTotalEvaluations)) {
                    _tmpTotalEvaluations = null;
                  } else {
                    _tmpTotalEvaluations = _cursor.getInt(_cursorIndexOfTotalEvaluations);
                  }
                  final EvaluationAccount _tmpEvaluationAccount;
                  // The evaluation account is created when either the customer name or the
                  // customer account id column is non-NULL.
                  if (_cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfFacebookId)) {
                    _tmpEvaluationAccount = null;
                  } else {
                    final String _tmpName_4;
                    _tmpName_4 = _cursor.getString(_cursorIndexOfName_2);
                    final String _tmpFacebookId;
                    _tmpFacebookId = _cursor.getString(_cursorIndexOfFacebookId);
                    _tmpEvaluationAccount = new EvaluationAccount(_tmpName_4,_tmpFacebookId);
                  }
                  _tmpRestaurantEvaluationEntity = new RestaurantEvaluationEntity(_tmpOrderNumber,_tmpEvaluationDate,_tmpEvaluationAccount,_tmpComment,_tmpReply,_tmpRating,_tmpTotalEvaluations);
                }
                // The model wraps the evaluation entity; only restaurantEvaluationEntity is set on
                // it here.
                _tmpEvaluation = new RestaurantEvaluationModel();
                _tmpEvaluation.restaurantEvaluationEntity = _tmpRestaurantEvaluationEntity;
              }
              _item.evaluation = _tmpEvaluation;
              _result.add(_item);
            }
            // Relations are filled after the loop so each child table is queried once per batch of
            // keys rather than once per row. The models already hold the lists being filled, so
            // nothing has to be reattached afterwards.
            __fetchRelationshiporderStatusAsOrderStatusEntity(_collectionOrderStatus);
            __fetchRelationshipitemAsOrderItemModel(_collectionItems);
            // Marked successful only after both relation fetches return; an exception in either
            // skips this line and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed even when a column lookup or a relation fetch throws;
            // endTransaction then runs in the outer finally.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the LiveData object is garbage collected and returns the query to
      // RoomSQLiteQuery's shared pool. It must not be released earlier, because every
      // recomputation reuses the same query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Fills each list in _map with the order_status rows whose order_number equals that list's key.
   * Called only from compute, inside its transaction, so it reads the same state as the orders.
   * Keys with no status rows keep their empty lists.
   */
  private void __fetchRelationshiporderStatusAsOrderStatusEntity(ArrayMap<Long, ArrayList<OrderStatusEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Keys are bound as SQL parameters, and 999 is SQLite's classic default limit on parameters
    // per statement, so larger maps are split. For 2500 keys the loop issues batches of 999, 999
    // and 502. The sub-maps hold the same list objects as _map, so filling a batch fills the
    // caller's lists.
    if(_map.size() > 999) {
      ArrayMap<Long, ArrayList<OrderStatusEntity>> _tmpInnerMap = new ArrayMap<Long, ArrayList<OrderStatusEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while(_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiporderStatusAsOrderStatusEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<OrderStatusEntity>>(999);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiporderStatusAsOrderStatusEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `code`,`order_number`,`date` FROM `order_status` WHERE `order_number` IN (");
    final int _inputSize = _map.size();
    // Appends one placeholder per key, comma separated, so 3 keys give IN (?,?,?); _argCount must
    // equal that count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are bound 1-based in the map's key order. A null key would bind NULL, which an IN
    // test never matches.
    for (Long _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex, unlike the OrThrow variant, returns -1 for a missing column; then nothing
      // is filled and the finally block still closes the cursor.
      final int _itemKeyIndex = _cursor.getColumnIndex("order_number");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("order_number");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      while(_cursor.moveToNext()) {
        final ArrayList<OrderStatusEntity> _tmpRelation;
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows with a NULL key or a key not in the map are skipped. Matching rows are appended in
        // cursor order, which this query does not sort.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderStatusEntity _item_1;
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final long _tmpOrderNumber;
            _tmpOrderNumber = _cursor.getLong(_cursorIndexOfOrderNumber);
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.longToDate(_tmp);
            // Each status row becomes a new OrderStatusEntity, with its date passed through
            // longToDate.
            _item_1 = new OrderStatusEntity(_tmpCode,_tmpOrderNumber,_tmpDate);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills offer lists keyed by order item id, a string oi_id, from order_offer_item. Called only
   * from __fetchRelationshipitemAsOrderItemModel, which builds this map while reading order_item
   * rows.
   */
  private void __fetchRelationshiporderOfferItemAsOrderOfferItemEntity(
      ArrayMap<String, ArrayList<OrderOfferItemEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching as the status fetch: for 1000 keys the batches are 999 and 1, and
    // every sub-map shares the caller's list objects.
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<OrderOfferItemEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderOfferItemEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while(_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiporderOfferItemAsOrderOfferItemEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderOfferItemEntity>>(999);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiporderOfferItemAsOrderOfferItemEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names all nine columns explicitly, so the set of result columns is fixed by this string
    // rather than by the table layout.
    _stringBuilder.append("SELECT `ooi_id`,`oi_id`,`promotionDescription`,`promotionType`,`terms`,`voucherCode`,`maxAllowed`,`imageUrl`,`restaurantUuid` FROM `order_offer_item` WHERE `oi_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // String keys are bound with bindString in key order; the placeholder count above equals the
    // number of keys.
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // A missing oi_id column ends the fetch with every offer list left empty; the cursor is
      // still closed in finally.
      final int _itemKeyIndex = _cursor.getColumnIndex("oi_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOoiId = _cursor.getColumnIndexOrThrow("ooi_id");
      final int _cursorIndexOfOiId = _cursor.getColumnIndexOrThrow("oi_id");
      final int _cursorIndexOfPromotionDescription = _cursor.getColumnIndexOrThrow("promotionDescription");
      final int _cursorIndexOfPromotionType = _cursor.getColumnIndexOrThrow("promotionType");
      final int _cursorIndexOfTerms = _cursor.getColumnIndexOrThrow("terms");
      final int _cursorIndexOfVoucherCode = _cursor.getColumnIndexOrThrow("voucherCode");
      final int _cursorIndexOfMaxAllowed = _cursor.getColumnIndexOrThrow("maxAllowed");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfRestaurantUuid = _cursor.getColumnIndexOrThrow("restaurantUuid");
      while(_cursor.moveToNext()) {
        final ArrayList<OrderOfferItemEntity> _tmpRelation;
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Skips rows whose oi_id is NULL or not one of this batch's keys.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderOfferItemEntity _item_1;
            final String _tmpOoiId;
            _tmpOoiId = _cursor.getString(_cursorIndexOfOoiId);
            final String _tmpOiId;
            _tmpOiId = _cursor.getString(_cursorIndexOfOiId);
            final String _tmpPromotionDescription;
            _tmpPromotionDescription = _cursor.getString(_cursorIndexOfPromotionDescription);
            final String _tmpPromotionType;
            _tmpPromotionType = _cursor.getString(_cursorIndexOfPromotionType);
            final String _tmpTerms;
            _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
            final String _tmpVoucherCode;
            _tmpVoucherCode = _cursor.getString(_cursorIndexOfVoucherCode);
            final int _tmpMaxAllowed;
            // maxAllowed is a primitive int read without a null check.
            _tmpMaxAllowed = _cursor.getInt(_cursorIndexOfMaxAllowed);
            final String _tmpImageUrl;
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpRestaurantUuid;
            _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
            // Each matching row appends one OrderOfferItemEntity to the list already held by its
            // OrderItemModel.
            _item_1 = new OrderOfferItemEntity(_tmpOoiId,_tmpOiId,_tmpPromotionDescription,_tmpPromotionType,_tmpTerms,_tmpVoucherCode,_tmpMaxAllowed,_tmpImageUrl,_tmpRestaurantUuid);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each order's item list from order_item rows whose o_number is a key, then goes one level
   * deeper. While building each OrderItemModel it registers complement and offer lists under the
   * item's oi_id, and after the loop fills them with two more batched fetches. Called only from
   * compute.
   */
  private void __fetchRelationshipitemAsOrderItemModel(
      ArrayMap<Long, ArrayList<OrderItemModel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the other fetches: above 999 keys the map is split into sub-maps of at most
    // 999 that share the caller's lists.
    if(_map.size() > 999) {
      ArrayMap<Long, ArrayList<OrderItemModel>> _tmpInnerMap = new ArrayMap<Long, ArrayList<OrderItemModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while(_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshipitemAsOrderItemModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<OrderItemModel>>(999);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipitemAsOrderItemModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the eleven order_item columns explicitly and filters on o_number, the order number
    // used as this map's key.
    _stringBuilder.append("SELECT `oi_id`,`o_number`,`code`,`description`,`quantity`,`unitPrice`,`observation`,`promotionId`,`campaignCode`,`unitOriginalPrice`,`unitMinPrice` FROM `order_item` WHERE `o_number` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // A missing o_number column returns before any nested map is created, leaving every item
      // list empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("o_number");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Nested maps keyed by oi_id; each OrderItemModel shares its complements and offers lists
      // with these maps until the fetches after the loop fill them.
      final ArrayMap<String, ArrayList<OrderItemComplementModel>> _collectionComplements = new ArrayMap<String, ArrayList<OrderItemComplementModel>>();
      final ArrayMap<String, ArrayList<OrderOfferItemEntity>> _collectionOffers = new ArrayMap<String, ArrayList<OrderOfferItemEntity>>();
      final int _cursorIndexOfOiId = _cursor.getColumnIndexOrThrow("oi_id");
      final int _cursorIndexOfOrderNumber = _cursor.getColumnIndexOrThrow("o_number");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("unitPrice");
      final int _cursorIndexOfObservation = _cursor.getColumnIndexOrThrow("observation");
      final int _cursorIndexOfPromotionId = _cursor.getColumnIndexOrThrow("promotionId");
      final int _cursorIndexOfCampaignCode = _cursor.getColumnIndexOrThrow("campaignCode");
      final int _cursorIndexOfUnitOriginalPrice = _cursor.getColumnIndexOrThrow("unitOriginalPrice");
      final int _cursorIndexOfUnitMinPrice = _cursor.getColumnIndexOrThrow("unitMinPrice");
      while(_cursor.moveToNext()) {
        final ArrayList<OrderItemModel> _tmpRelation;
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (!_cursor.isNull(_itemKeyIndex)) {
          // Rows whose order number is NULL or not in this batch are skipped.
          _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderItemModel _item_1;
            final OrderItemEntity _tmpOrderItemEntity;
            // The item entity is null only when all eleven order_item columns are NULL. On this
            // path the key column o_number is non-NULL, so the else branch builds the entity.
            if (_cursor.isNull(_cursorIndexOfOiId) && _cursor.isNull(_cursorIndexOfOrderNumber) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUnitPrice) && _cursor.isNull(_cursorIndexOfObservation) && _cursor.isNull(_cursorIndexOfPromotionId) && _cursor.isNull(_cursorIndexOfCampaignCode) && _cursor.isNull(_cursorIndexOfUnitOriginalPrice) && _cursor.isNull(_cursorIndexOfUnitMinPrice)) {
              _tmpOrderItemEntity = null;
            } else {
              final String _tmpOiId;
              _tmpOiId = _cursor.getString(_cursorIndexOfOiId);
              final long _tmpOrderNumber;
              _tmpOrderNumber = _cursor.getLong(_cursorIndexOfOrderNumber);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final int _tmpQuantity;
              // quantity is a primitive int, while the three price columns are read as text and
              // passed to stringToBigDecimal.
              _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
              final BigDecimal _tmpUnitPrice;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfUnitPrice);
              _tmpUnitPrice = __converters.stringToBigDecimal(_tmp);
              final String _tmpObservation;
              _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
              final String _tmpPromotionId;
              _tmpPromotionId = _cursor.getString(_cursorIndexOfPromotionId);
              final String _tmpCampaignCode;
              _tmpCampaignCode = _cursor.getString(_cursorIndexOfCampaignCode);
              final BigDecimal _tmpUnitOriginalPrice;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfUnitOriginalPrice);
              _tmpUnitOriginalPrice = __converters.stringToBigDecimal(_tmp_1);
              final BigDecimal _tmpUnitMinPrice;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfUnitMinPrice);
              _tmpUnitMinPrice = __converters.stringToBigDecimal(_tmp_2);
              _tmpOrderItemEntity = new OrderItemEntity(_tmpOiId,_tmpOrderNumber,_tmpCode,_tmpDescription,_tmpQuantity,_tmpUnitPrice,_tmpObservation,_tmpPromotionId,_tmpCampaignCode,_tmpUnitOriginalPrice,_tmpUnitMinPrice);
            }
            _item_1 = new OrderItemModel();
            final String _tmpKey_1;
            // Complement and offer lists are attached only for items with a non-NULL oi_id. Two
            // rows sharing an oi_id share both lists, the same way orders sharing a number share
            // theirs.
            if (_cursor.isNull(_cursorIndexOfOiId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfOiId);
            }
            if (!_cursor.isNull(_cursorIndexOfOiId)) {
              ArrayList<OrderItemComplementModel> _tmpComplementsCollection = _collectionComplements.get(_tmpKey_1);
              if (_tmpComplementsCollection == null) {
                _tmpComplementsCollection = new ArrayList<OrderItemComplementModel>();
                _collectionComplements.put(_tmpKey_1, _tmpComplementsCollection);
              }
              _item_1.complements = _tmpComplementsCollection;
            }
            final String _tmpKey_2;
            if (_cursor.isNull(_cursorIndexOfOiId)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfOiId);
            }
            if (!_cursor.isNull(_cursorIndexOfOiId)) {
              ArrayList<OrderOfferItemEntity> _tmpOffersCollection = _collectionOffers.get(_tmpKey_2);
              if (_tmpOffersCollection == null) {
                _tmpOffersCollection = new ArrayList<OrderOfferItemEntity>();
                _collectionOffers.put(_tmpKey_2, _tmpOffersCollection);
              }
              _item_1.offers = _tmpOffersCollection;
            }
            _item_1.orderItemEntity = _tmpOrderItemEntity;
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Complements are fetched first, and that call fetches their options, then offers. Both run
      // before the order_item cursor is closed and inside the transaction opened by compute.
      __fetchRelationshiporderItemComplementAsOrderItemComplementModel(_collectionComplements);
      __fetchRelationshiporderOfferItemAsOrderOfferItemEntity(_collectionOffers);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills complement option lists keyed by complement id oic_id from order_item_complement_choice.
   * Called only from __fetchRelationshiporderItemComplementAsOrderItemComplementModel.
   */
  private void __fetchRelationshiporderItemComplementOptionAsOrderItemComplementOptionEntity(
      ArrayMap<String, ArrayList<OrderItemComplementOptionEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key batching, with string keys; each sub-map shares the caller's option lists.
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<OrderItemComplementOptionEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderItemComplementOptionEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while(_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiporderItemComplementOptionAsOrderItemComplementOptionEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderItemComplementOptionEntity>>(999);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiporderItemComplementOptionAsOrderItemComplementOptionEntity(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters choice rows on oic_id, the complement id used as this map's key.
    _stringBuilder.append("SELECT `oicc_id`,`oic_id`,`code`,`description`,`details`,`unitPrice`,`quantity`,`addition` FROM `order_item_complement_choice` WHERE `oic_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // A missing oic_id column returns with every option list left empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("oic_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfOiccId = _cursor.getColumnIndexOrThrow("oicc_id");
      final int _cursorIndexOfOicId = _cursor.getColumnIndexOrThrow("oic_id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
      final int _cursorIndexOfUnitPrice = _cursor.getColumnIndexOrThrow("unitPrice");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfAddition = _cursor.getColumnIndexOrThrow("addition");
      while(_cursor.moveToNext()) {
        final ArrayList<OrderItemComplementOptionEntity> _tmpRelation;
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Rows whose oic_id is NULL or outside this batch are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderItemComplementOptionEntity _item;
            final String _tmpOiccId;
            _tmpOiccId = _cursor.getString(_cursorIndexOfOiccId);
            final String _tmpOicId;
            _tmpOicId = _cursor.getString(_cursorIndexOfOicId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            final BigDecimal _tmpUnitPrice;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUnitPrice);
            // unitPrice and addition are read as text and converted by stringToBigDecimal;
            // quantity is a primitive int.
            _tmpUnitPrice = __converters.stringToBigDecimal(_tmp);
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final BigDecimal _tmpAddition;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfAddition);
            _tmpAddition = __converters.stringToBigDecimal(_tmp_1);
            // Each matching choice row becomes one OrderItemComplementOptionEntity appended to its
            // complement's list.
            _item = new OrderItemComplementOptionEntity(_tmpOiccId,_tmpOicId,_tmpCode,_tmpDescription,_tmpDetails,_tmpUnitPrice,_tmpQuantity,_tmpAddition);
            _tmpRelation.add(_item);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each item's complement list from order_item_complement rows whose oi_id is a key. For
   * every complement with a non-NULL oic_id it registers an options list, then fills those lists
   * with one more nested fetch after the loop.
   */
  private void __fetchRelationshiporderItemComplementAsOrderItemComplementModel(
      ArrayMap<String, ArrayList<OrderItemComplementModel>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same batching as the other fetches: more than 999 keys are processed in sub-maps of at most
    // 999.
    if(_map.size() > 999) {
      ArrayMap<String, ArrayList<OrderItemComplementModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<OrderItemComplementModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      while(_mapIndex < _map.size()) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _tmpIndex++;
        if(_tmpIndex == 999) {
          __fetchRelationshiporderItemComplementAsOrderItemComplementModel(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<OrderItemComplementModel>>(999);
          _tmpIndex = 0;
        }
        _mapIndex++;
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiporderItemComplementAsOrderItemComplementModel(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the four complement columns and filters on oi_id, the item id used as this map's
    // key.
    _stringBuilder.append("SELECT `oic_id`,`oi_id`,`code`,`name` FROM `order_item_complement` WHERE `oi_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _map.keySet()) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("oi_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Options map keyed by complement id; each OrderItemComplementModel shares its options list
      // with this map.
      final ArrayMap<String, ArrayList<OrderItemComplementOptionEntity>> _collectionOptions = new ArrayMap<String, ArrayList<OrderItemComplementOptionEntity>>();
      final int _cursorIndexOfOicId = _cursor.getColumnIndexOrThrow("oic_id");
      final int _cursorIndexOfOiId = _cursor.getColumnIndexOrThrow("oi_id");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      while(_cursor.moveToNext()) {
        final ArrayList<OrderItemComplementModel> _tmpRelation;
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (!_cursor.isNull(_itemKeyIndex)) {
          _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final OrderItemComplementModel _item_1;
            final OrderItemComplementEntity _tmpOrderItemComplementEntity;
            // The complement entity is null only if oic_id, oi_id, code and name are all NULL. On
            // this path oi_id is the non-NULL key, so an entity is built.
            if (_cursor.isNull(_cursorIndexOfOicId) && _cursor.isNull(_cursorIndexOfOiId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName)) {
              _tmpOrderItemComplementEntity = null;
            } else {
              final String _tmpOicId;
              _tmpOicId = _cursor.getString(_cursorIndexOfOicId);
              final String _tmpOiId;
              _tmpOiId = _cursor.getString(_cursorIndexOfOiId);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpOrderItemComplementEntity = new OrderItemComplementEntity(_tmpOicId,_tmpOiId,_tmpCode,_tmpName);
            }
            _item_1 = new OrderItemComplementModel();
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfOicId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfOicId);
            }
            // Only complements with a non-NULL oic_id get an options list; complements sharing an
            // oic_id share one list.
            if (!_cursor.isNull(_cursorIndexOfOicId)) {
              ArrayList<OrderItemComplementOptionEntity> _tmpOptionsCollection = _collectionOptions.get(_tmpKey_1);
              if (_tmpOptionsCollection == null) {
                _tmpOptionsCollection = new ArrayList<OrderItemComplementOptionEntity>();
                _collectionOptions.put(_tmpKey_1, _tmpOptionsCollection);
              }
              _item_1.options = _tmpOptionsCollection;
            }
            _item_1.orderItemComplementEntity = _tmpOrderItemComplementEntity;
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Options are the deepest level fetched here, completing the order, item, complement and
      // option chain started by compute, inside the same transaction.
      __fetchRelationshiporderItemComplementOptionAsOrderItemComplementOptionEntity(_collectionOptions);
    } finally {
      _cursor.close();
    }
  }
}
