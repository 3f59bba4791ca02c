/*
 * Reads restaurant rows from the RoomDatabase given to the constructor and rebuilds each into a
 * RestaurantEntity whose nested value objects are stored as flattened, prefixed columns. The query
 * method resolves every column index by name once, then reads each row with explicit NULL
 * handling, sends text columns through one shared Converters instance to become maps, lists,
 * decimals, locales, time zones, banner priorities and merchant documents, and builds a nested
 * object only when at least one of its columns is non-null. The pooled query and the cursor are
 * released in a finally block whatever the outcome.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.entity.address.EmbeddedAddress;
import br.com.miretec.database.entity.address.EmbeddedLocation;
import br.com.miretec.database.entity.restaurant.GarroRexBannerEntity;
import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetEntity;
import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetImageEntity;
import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetPrimaryButtonEntity;
import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetSecondaryButtonEntity;
import br.com.miretec.database.entity.restaurant.GarroRexInfoEntity;
import br.com.miretec.database.entity.restaurant.ContextSetupEntity;
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo;
import br.com.miretec.database.entity.restaurant.Localization;
import br.com.miretec.database.entity.restaurant.MainFoodType;
import br.com.miretec.database.entity.restaurant.MerchantDocument;
import br.com.miretec.database.entity.restaurant.MerchantDocuments;
import br.com.miretec.database.entity.restaurant.MerchantMetadataEntity;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class RestaurantDaoImpl implements RestaurantListDao {
    private final RoomDatabase database;
    /**
     * One instance serves all rows and calls; it turns stored text into the richer types the
     * entity needs, so its conversions must read back the same text format the writer of these
     * columns uses.
     */
    private final Converters __converters = new Converters();

    /**
     * Keeps only the database reference; no statements are prepared ahead, as this class only
     * reads.
     */
    public RestaurantDaoImpl(RoomDatabase __db) {
        this.database = __db;
    }

    /**
     * LIMIT 1 caps the query at one row, so the list is empty for an empty table and otherwise
     * holds exactly one entity; with no ORDER BY, which row comes back is left to SQLite.
     */
    @Override
    public List<RestaurantEntity> getAllRestaurants() {
        String _sql = "SELECT * FROM restaurant LIMIT 1";
        // Zero bind arguments because the SQL has no placeholders; the object comes from Room's
        // pool and must be released, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's check that this blocking read is not issued inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // All indexes are resolved once, before the loop; a missing column makes the lookup
            // throw before any row is read, so renaming a column in the table breaks this method
            // until the string here changes too.
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            int _cursorIndexOfHeaderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headerUrl");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfAcceptOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptOnlinePayment");
            int _cursorIndexOfPhoneIf = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneIf");
            int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
            int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            int _cursorIndexOfAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPrice");
            int _cursorIndexOfEvaluationAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationAverage");
            int _cursorIndexOfEvaluationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCount");
            int _cursorIndexOfSupportsIFoodTrackingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsIFoodTrackingDelivery");
            int _cursorIndexOfSupportsOwnTraceableDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsOwnTraceableDelivery");
            int _cursorIndexOfHasMultiSellingOptionsItems = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultiSellingOptionsItems");
            int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
            int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
            int _cursorIndexOfSupportsOwnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsOwnDelivery");
            int _cursorIndexOfSupportsScheduledDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsScheduledDelivery");
            int _cursorIndexOfSupportsTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsTakeAway");
            int _cursorIndexOfTakeAwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "takeAwayTime");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            int _cursorIndexOfIsSuperRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperRestaurant");
            int _cursorIndexOfIsAvailableOnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOnAddress");
            int _cursorIndexOfIsSchedulingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchedulingAvailable");
            int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
            int _cursorIndexOfMerchantType = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantType");
            int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            // Embedded-object columns carry their field path as a prefix: address_uuid is the
            // address's own uuid, distinct from the top-level uuid, and address_location_city is
            // the city inside the address's location.
            int _cursorIndexOfUuid2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_uuid");
            int _cursorIndexOfAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressId");
            int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_streetNumber");
            int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "address_complement");
            int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_locationId");
            int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_zipCode");
            int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_street");
            int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_district");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_city");
            int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_state");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_country");
            int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_lat");
            int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_lon");
            // Each remaining group (delivery fee, localization, main food type, metadata,
            // documents, context) is prefixed by the entity field that holds it.
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFeeInfo_type");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFeeInfo_value");
            int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "localization_locale");
            int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localization_timeZone");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_code");
            int _cursorIndexOfDescription2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_description");
            int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_name");
            // Metadata columns nest three levels deep: four banner columns, then bottom-sheet
            // columns whose image and two buttons add their own prefixes.
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_image");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_title");
            int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_action");
            int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_priority");
            int _cursorIndexOfTitle2 = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_title");
            int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_subtitle");
            int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_url");
            int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_width");
            int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_height");
            int _cursorIndexOfTitle3 = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_primaryButton_title");
            int _cursorIndexOfAction2 = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_primaryButton_action");
            int _cursorIndexOfTitle4 = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_secondaryButton_title");
            int _cursorIndexOfCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_cnpj");
            int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context_context");
            int _cursorIndexOfCatalogGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "context_catalogGroup");
            // Presized to the row count, which LIMIT 1 keeps at zero or one.
            List<RestaurantEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String uuid = _cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid);
                String name = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                String logoUrl = _cursor.isNull(_cursorIndexOfLogoUrl) ? null : _cursor.getString(_cursorIndexOfLogoUrl);
                String headerUrl = _cursor.isNull(_cursorIndexOfHeaderUrl) ? null : _cursor.getString(_cursorIndexOfHeaderUrl);
                String description = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                // Nullable booleans are stored as integers and read in two steps: NULL stays null,
                // 0 becomes false and any other value true, e.g. 2 reads as Boolean.TRUE.
                Integer _tmp = _cursor.isNull(_cursorIndexOfAcceptOnlinePayment) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAcceptOnlinePayment));
                Boolean acceptOnlinePayment = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                String phoneIf = _cursor.isNull(_cursorIndexOfPhoneIf) ? null : _cursor.getString(_cursorIndexOfPhoneIf);
                // Numeric nullable columns come back boxed so NULL stays distinct from zero; a
                // NULL deliveryTime gives null, not 0.
                Integer deliveryTime = _cursor.isNull(_cursorIndexOfDeliveryTime) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfDeliveryTime));
                Double distance = _cursor.isNull(_cursorIndexOfDistance) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfDistance));
                Integer avgPrice = _cursor.isNull(_cursorIndexOfAvgPrice) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAvgPrice));
                Float evaluationAverage = _cursor.isNull(_cursorIndexOfEvaluationAverage) ? null : Float.valueOf(_cursor.getFloat(_cursorIndexOfEvaluationAverage));
                Integer evaluationCount = _cursor.isNull(_cursorIndexOfEvaluationCount) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfEvaluationCount));
                Integer _tmp2 = _cursor.isNull(_cursorIndexOfSupportsIFoodTrackingDelivery) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSupportsIFoodTrackingDelivery));
                Boolean supportsIFoodTrackingDelivery = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                Integer _tmp3 = _cursor.isNull(_cursorIndexOfSupportsOwnTraceableDelivery) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSupportsOwnTraceableDelivery));
                Boolean supportsOwnTraceableDelivery = _tmp3 == null ? null : Boolean.valueOf(_tmp3.intValue() != 0);
                Integer _tmp4 = _cursor.isNull(_cursorIndexOfHasMultiSellingOptionsItems) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfHasMultiSellingOptionsItems));
                Boolean hasMultiSellingOptionsItems = _tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0);
                // These flags are read straight into primitive booleans with no NULL check, so the
                // entity gets a plain true or false; any nonzero integer counts as true.
                boolean isNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                boolean isClosed = _cursor.getInt(_cursorIndexOfIsClosed) != 0;
                String _tmp5 = _cursor.isNull(_cursorIndexOfConfig) ? null : _cursor.getString(_cursorIndexOfConfig);
                // The converter's map must be non-null; if it returns null, the whole call fails
                // with IllegalStateException and no list is returned, even for otherwise valid
                // rows.
                Map<String, String> config = this.__converters.stringToStringMap(_tmp5);
                if (config == null) {
                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.String>, but it was null.");
                }
                String _tmp6 = _cursor.isNull(_cursorIndexOfMinimumPrice) ? null : _cursor.getString(_cursorIndexOfMinimumPrice);
                // The stored text goes to the converter and its result, null included, is passed
                // on without a check.
                BigDecimal minimumPrice = this.__converters.stringToBigDecimal(_tmp6);
                boolean supportsOwnDelivery = _cursor.getInt(_cursorIndexOfSupportsOwnDelivery) != 0;
                boolean supportsScheduledDelivery = _cursor.getInt(_cursorIndexOfSupportsScheduledDelivery) != 0;
                boolean supportsTakeAway = _cursor.getInt(_cursorIndexOfSupportsTakeAway) != 0;
                Integer takeAwayTime = _cursor.isNull(_cursorIndexOfTakeAwayTime) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfTakeAwayTime));
                String _tmp7 = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                // Same rule as config: a null list from the converter aborts the read with
                // IllegalStateException.
                List<String> tags = this.__converters.stringToStringList(_tmp7);
                if (tags == null) {
                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                }
                String slug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
                boolean isSuperRestaurant = _cursor.getInt(_cursorIndexOfIsSuperRestaurant) != 0;
                boolean isAvailableOnAddress = _cursor.getInt(_cursorIndexOfIsAvailableOnAddress) != 0;
                boolean isSchedulingAvailable = _cursor.getInt(_cursorIndexOfIsSchedulingAvailable) != 0;
                String _tmp8 = _cursor.isNull(_cursorIndexOfFeatures) ? null : _cursor.getString(_cursorIndexOfFeatures);
                // Unlike tags, features takes the converter's result as is, so the entity may
                // receive a null list here.
                List<String> features = this.__converters.stringToStringList(_tmp8);
                String merchantType = _cursor.isNull(_cursorIndexOfMerchantType) ? null : _cursor.getString(_cursorIndexOfMerchantType);
                boolean isFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                // Embedded objects are left null when all of their columns are null
                EmbeddedAddress address;
                // The address group spans its four own columns plus the nine location columns,
                // thirteen in all; address is null only when every one of them is NULL.
                if (_cursor.isNull(_cursorIndexOfUuid2)
                        && _cursor.isNull(_cursorIndexOfAddressId)
                        && _cursor.isNull(_cursorIndexOfStreetNumber)
                        && _cursor.isNull(_cursorIndexOfComplement)
                        && _cursor.isNull(_cursorIndexOfLocationId)
                        && _cursor.isNull(_cursorIndexOfZipCode)
                        && _cursor.isNull(_cursorIndexOfStreet)
                        && _cursor.isNull(_cursorIndexOfDistrict)
                        && _cursor.isNull(_cursorIndexOfCity)
                        && _cursor.isNull(_cursorIndexOfState)
                        && _cursor.isNull(_cursorIndexOfCountry)
                        && _cursor.isNull(_cursorIndexOfLat)
                        && _cursor.isNull(_cursorIndexOfLon)) {
                    address = null;
                } else {
                    String tmpAddressUuid = _cursor.isNull(_cursorIndexOfUuid2) ? null : _cursor.getString(_cursorIndexOfUuid2);
                    Long tmpAddressId = _cursor.isNull(_cursorIndexOfAddressId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfAddressId));
                    String tmpStreetNumber = _cursor.isNull(_cursorIndexOfStreetNumber) ? null : _cursor.getString(_cursorIndexOfStreetNumber);
                    String tmpComplement = _cursor.isNull(_cursorIndexOfComplement) ? null : _cursor.getString(_cursorIndexOfComplement);
                    EmbeddedLocation location;
                    // The same rule applies one level down: an address whose own columns hold
                    // values but whose nine location columns are all NULL gets a null location.
                    if (_cursor.isNull(_cursorIndexOfLocationId)
                            && _cursor.isNull(_cursorIndexOfZipCode)
                            && _cursor.isNull(_cursorIndexOfStreet)
                            && _cursor.isNull(_cursorIndexOfDistrict)
                            && _cursor.isNull(_cursorIndexOfCity)
                            && _cursor.isNull(_cursorIndexOfState)
                            && _cursor.isNull(_cursorIndexOfCountry)
                            && _cursor.isNull(_cursorIndexOfLat)
                            && _cursor.isNull(_cursorIndexOfLon)) {
                        location = null;
                    } else {
                        // Arguments follow the constructor's order: locationId, zipCode, street,
                        // district, city, state, country, lat, lon; each is null when its column
                        // is NULL, and zipCode is read as a Long rather than text.
                        location = new EmbeddedLocation(_cursor.isNull(_cursorIndexOfLocationId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLocationId)), _cursor.isNull(_cursorIndexOfZipCode) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfZipCode)), _cursor.isNull(_cursorIndexOfStreet) ? null : _cursor.getString(_cursorIndexOfStreet), _cursor.isNull(_cursorIndexOfDistrict) ? null : _cursor.getString(_cursorIndexOfDistrict), _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity), _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState), _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry), _cursor.isNull(_cursorIndexOfLat) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLat)), _cursor.isNull(_cursorIndexOfLon) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfLon)));
                    }
                    // The constructor takes location before complement, unlike the column order,
                    // so arguments must be matched by position, not by column list.
                    address = new EmbeddedAddress(tmpAddressUuid, tmpAddressId, tmpStreetNumber, location, tmpComplement);
                }
                DeliveryFeeInfo deliveryFeeInfo;
                // Built when type or value is non-null; e.g. type NULL and value 5.0 yields a
                // DeliveryFeeInfo with null type and 5.0.
                if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfValue)) {
                    deliveryFeeInfo = null;
                } else {
                    String tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                    Double tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : Double.valueOf(_cursor.getDouble(_cursorIndexOfValue));
                    deliveryFeeInfo = new DeliveryFeeInfo(tmpType, tmpValue);
                }
                Localization localization;
                if (_cursor.isNull(_cursorIndexOfLocale) && _cursor.isNull(_cursorIndexOfTimeZone)) {
                    localization = null;
                } else {
                    // Converters run only once at least one of the two columns is non-null; a NULL
                    // column then passes null to its converter, and the converter's result goes
                    // into Localization unchecked.
                    String _tmp12 = _cursor.isNull(_cursorIndexOfLocale) ? null : _cursor.getString(_cursorIndexOfLocale);
                    Locale tmpLocale = this.__converters.stringToLocale(_tmp12);
                    String _tmp13 = _cursor.isNull(_cursorIndexOfTimeZone) ? null : _cursor.getString(_cursorIndexOfTimeZone);
                    TimeZone tmpTimeZone = this.__converters.stringToTimeZone(_tmp13);
                    localization = new Localization(tmpLocale, tmpTimeZone);
                }
                MainFoodType mainFoodType;
                // Built when any of code, description or name is non-null; the others stay null
                // inside the object.
                if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription2) && _cursor.isNull(_cursorIndexOfName2)) {
                    mainFoodType = null;
                } else {
                    String tmpCode = _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode);
                    String tmpDescription = _cursor.isNull(_cursorIndexOfDescription2) ? null : _cursor.getString(_cursorIndexOfDescription2);
                    String tmpName = _cursor.isNull(_cursorIndexOfName2) ? null : _cursor.getString(_cursorIndexOfName2);
                    mainFoodType = new MainFoodType(tmpCode, tmpDescription, tmpName);
                }
                MerchantMetadataEntity metadata;
                // Twelve columns make up the metadata group: four for the banner and eight for the
                // bottom sheet (title, subtitle, three image columns and three button columns).
                if (_cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfTitle2) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTitle3) && _cursor.isNull(_cursorIndexOfAction2) && _cursor.isNull(_cursorIndexOfTitle4)) {
                    metadata = null;
                } else {
                    GarroRexInfoEntity garroRexInfoEntity;
                    if (_cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfTitle2) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTitle3) && _cursor.isNull(_cursorIndexOfAction2) && _cursor.isNull(_cursorIndexOfTitle4)) {
                        garroRexInfoEntity = null;
                    } else {
                        GarroRexBannerEntity banner;
                        // The banner needs any of its four columns; the priority text is converted
                        // to GarroRexBannerEntity.Priority by the shared converter.
                        if (_cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfAction) && _cursor.isNull(_cursorIndexOfPriority)) {
                            banner = null;
                        } else {
                            String tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                            String tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                            String tmpAction = _cursor.isNull(_cursorIndexOfAction) ? null : _cursor.getString(_cursorIndexOfAction);
                            String _tmp9 = _cursor.isNull(_cursorIndexOfPriority) ? null : _cursor.getString(_cursorIndexOfPriority);
                            GarroRexBannerEntity.Priority tmpPriority = this.__converters.stringToGarroRexBannerPriority(_tmp9);
                            banner = new GarroRexBannerEntity(tmpImage, tmpTitle, tmpAction, tmpPriority);
                        }
                        GarroRexBottomSheetEntity bottomSheet;
                        // The bottom sheet exists when any of its eight columns is set, so a lone
                        // button title is enough to create it with a null image and null primary
                        // button.
                        if (_cursor.isNull(_cursorIndexOfTitle2) && _cursor.isNull(_cursorIndexOfSubtitle) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTitle3) && _cursor.isNull(_cursorIndexOfAction2) && _cursor.isNull(_cursorIndexOfTitle4)) {
                            bottomSheet = null;
                        } else {
                            String tmpTitle2 = _cursor.isNull(_cursorIndexOfTitle2) ? null : _cursor.getString(_cursorIndexOfTitle2);
                            String tmpSubtitle = _cursor.isNull(_cursorIndexOfSubtitle) ? null : _cursor.getString(_cursorIndexOfSubtitle);
                            GarroRexBottomSheetImageEntity tmpImage2;
                            // The image is built when url, width or height is non-null; width and
                            // height are handed over as primitive longs.
                            if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight)) {
                                tmpImage2 = null;
                            } else {
                                String tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
                                long tmpWidth = _cursor.getLong(_cursorIndexOfWidth);
                                long tmpHeight = _cursor.getLong(_cursorIndexOfHeight);
                                tmpImage2 = new GarroRexBottomSheetImageEntity(tmpUrl, tmpWidth, tmpHeight);
                            }
                            GarroRexBottomSheetPrimaryButtonEntity primaryButton;
                            // The primary button needs its title or its action; a missing one
                            // stays null inside the button.
                            if (_cursor.isNull(_cursorIndexOfTitle3) && _cursor.isNull(_cursorIndexOfAction2)) {
                                primaryButton = null;
                            } else {
                                String tmpTitle3 = _cursor.isNull(_cursorIndexOfTitle3) ? null : _cursor.getString(_cursorIndexOfTitle3);
                                String tmpAction2 = _cursor.isNull(_cursorIndexOfAction2) ? null : _cursor.getString(_cursorIndexOfAction2);
                                primaryButton = new GarroRexBottomSheetPrimaryButtonEntity(tmpTitle3, tmpAction2);
                            }
                            GarroRexBottomSheetSecondaryButtonEntity secondaryButton;
                            // The secondary button has only a title column, so it exists exactly
                            // when that column is non-null.
                            if (!_cursor.isNull(_cursorIndexOfTitle4)) {
                                String tmpTitle4 = _cursor.isNull(_cursorIndexOfTitle4) ? null : _cursor.getString(_cursorIndexOfTitle4);
                                secondaryButton = new GarroRexBottomSheetSecondaryButtonEntity(tmpTitle4);
                            } else {
                                secondaryButton = null;
                            }
                            // The constructor takes the image first, ahead of title and subtitle,
                            // so its argument order differs from the column order.
                            bottomSheet = new GarroRexBottomSheetEntity(tmpImage2, tmpTitle2, tmpSubtitle, primaryButton, secondaryButton);
                        }
                        // Banner and bottom sheet are built independently, so either may be null
                        // inside the info entity.
                        garroRexInfoEntity = new GarroRexInfoEntity(banner, bottomSheet);
                    }
                    metadata = new MerchantMetadataEntity(garroRexInfoEntity);
                }
                MerchantDocuments documents;
                // Documents are built only when the cnpj column holds a value; that text is
                // converted into a MerchantDocument and wrapped.
                if (!_cursor.isNull(_cursorIndexOfCnpj)) {
                    String _tmp10 = _cursor.isNull(_cursorIndexOfCnpj) ? null : _cursor.getString(_cursorIndexOfCnpj);
                    MerchantDocument cnpj = this.__converters.stringToMerchantDocument(_tmp10);
                    documents = new MerchantDocuments(cnpj);
                } else {
                    documents = null;
                }
                ContextSetupEntity context;
                // Context exists when context or catalogGroup is non-null; e.g. only catalogGroup
                // set gives a context with a null context string.
                if (_cursor.isNull(_cursorIndexOfContext) && _cursor.isNull(_cursorIndexOfCatalogGroup)) {
                    context = null;
                } else {
                    String tmpContext = _cursor.isNull(_cursorIndexOfContext) ? null : _cursor.getString(_cursorIndexOfContext);
                    String tmpCatalogGroup = _cursor.isNull(_cursorIndexOfCatalogGroup) ? null : _cursor.getString(_cursorIndexOfCatalogGroup);
                    context = new ContextSetupEntity(tmpContext, tmpCatalogGroup);
                }
                // Argument order differs from column order: address follows phoneIf,
                // deliveryFeeInfo precedes isNew, and localization and mainFoodType follow
                // isClosed, so a new column must be placed by the constructor's position, not by
                // where it is read.
                _result.add(new RestaurantEntity(uuid, name, logoUrl, headerUrl, description, acceptOnlinePayment, phoneIf, address, deliveryTime, distance, avgPrice, evaluationAverage, evaluationCount, supportsIFoodTrackingDelivery, supportsOwnTraceableDelivery, hasMultiSellingOptionsItems, deliveryFeeInfo, isNew, isClosed, localization, mainFoodType, config, minimumPrice, supportsOwnDelivery, supportsScheduledDelivery, supportsTakeAway, takeAwayTime, tags, slug, isSuperRestaurant, isAvailableOnAddress, isSchedulingAvailable, features, merchantType, metadata, documents, isFavorite, context));
            }
            return _result;
        } finally {
            // Runs on success and on any exception, including the IllegalStateException for a null
            // config or tags, so the cursor is always closed and the query object returned to its
            // pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty, immutable list, regardless of the Converters field used above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
