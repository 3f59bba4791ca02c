/*
 * Maps restaurant rows, together with their opening hours and delivery methods, between entity
 * objects and three SQLite tables using Room's runtime helpers. Nested address, fee, localization,
 * food-type, metadata, document and context objects are flattened into prefixed columns. Writes go
 * through insertion and update adapters and shared statements that the constructor builds once;
 * each binds parameters by position, in the order of its SQL column list. Reads take the
 * restaurant row first, collect its uuid into maps of empty child lists, fill those lists with one
 * IN query per child table, and then rebuild the entity from the first row. Every write, and two
 * of the three reads, runs inside a database transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity;
import br.com.miretec.database.entity.restaurant.EmbeddedSchedule;
import br.com.miretec.database.entity.restaurant.Localization;
import br.com.miretec.database.entity.restaurant.MainFoodType;
import br.com.miretec.database.entity.restaurant.MerchantDocument;
import br.com.miretec.database.entity.restaurant.MerchantDocuments;
import br.com.miretec.database.entity.restaurant.MerchantMetadataEntity;
import br.com.miretec.database.entity.restaurant.OpeningHourEntity;
import br.com.miretec.database.entity.restaurant.RestaurantEntity;
import br.com.miretec.database.entity.restaurant.SchedulingInterval;
import br.com.miretec.database.model.RestaurantModel;
import br.com.miretec.database.model.discovery.RestaurantResponseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Callable;

/**
 * Extends the abstract RestaurantDao. The query, insert, update and delete methods are implemented
 * here in full. saveRestaurant, saveRestaurants, replaceDeliveryMethods and persistRestaurants
 * delegate to the base class inside a transaction opened here. Every member works against the
 * single RoomDatabase handed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class RestaurantDaoImpl2 extends RestaurantDao {
    /**
     * The database that every adapter, shared statement and query in this class runs against.
     * Transactions opened through it make the multi-query reads and the super-delegating writes
     * behave as single units.
     */
    private final RoomDatabase database;

    /**
     * Writes opening_hour rows with INSERT OR REPLACE, so a row that conflicts with a stored one
     * replaces it instead of failing the batch.
     */
    private final EntityInsertionAdapter<OpeningHourEntity> openingHourInsertionAdapter;

    /**
     * Writes delivery_method rows with INSERT OR REPLACE. The id is bound from the entity's string
     * id, so an entity whose values conflict with a stored row deletes that row and takes its
     * place.
     */
    private final EntityInsertionAdapter<DeliveryMethodEntity> deliveryMethodInsertionAdapter;

    /**
     * Writes restaurant rows with INSERT OR IGNORE. A row whose insert would violate a constraint
     * is skipped and the stored row stays untouched, so changing an existing restaurant has to go
     * through restaurantUpdateAdapter instead.
     */
    private final EntityInsertionAdapter<RestaurantEntity> restaurantInsertionAdapter;

    /**
     * Rewrites every restaurant column of the row whose uuid matches the entity's uuid. It binds
     * 67 parameters: the 66 SET values, then the uuid again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<RestaurantEntity> restaurantUpdateAdapter;

    /**
     * Sets the isClosed flag for one uuid without touching any other column. It is used by
     * updateClosed and, through that method, by updateRestaurantStatus.
     */
    private final SharedSQLiteStatement closedUpdateStatement;

    /**
     * Deletes every opening_hour row owned by one restaurant uuid. deleteOpeningHours runs it.
     */
    private final SharedSQLiteStatement deleteOpeningHoursStatement;

    /**
     * Deletes every delivery_method row owned by one restaurant uuid. deleteDeliveryMethods runs
     * it.
     */
    private final SharedSQLiteStatement deleteDeliveryMethodsStatement;

    /**
     * Deletes the restaurant row with the given uuid. deleteRestaurant runs it.
     */
    private final SharedSQLiteStatement deleteRestaurantStatement;

    /**
     * One converter instance shared by every binder and reader in this class. Each write
     * conversion, such as dateToLong or stringListToString, must pair with its read conversion,
     * such as longToDate or stringToStringList, so that a value survives being stored as text or
     * an integer and read back.
     */
    private final Converters converters = new Converters();

    /**
     * Only builds the adapters and statements. Each prepares its SQL when first acquired, through
     * createQuery, so constructing the DAO runs nothing against the database.
     */
    public RestaurantDaoImpl2(final RoomDatabase database) {
        this.database = database;
        // Binds an OpeningHourEntity to six positional parameters. The indices in bind must stay
        // aligned with the column list in createQuery: parameter 1 is restaurantUuid and parameter
        // 6 is id.
        this.openingHourInsertionAdapter = new EntityInsertionAdapter<OpeningHourEntity>(database) {
            @Override
            public String createQuery() {
                // The last placeholder is wrapped in nullif(?, 0). An entity whose id is 0 stores
                // NULL in the id column, and the table's key rules pick the value. Any other id is
                // stored as given and can replace a conflicting row under OR REPLACE.
                return "INSERT OR REPLACE INTO `opening_hour` (`restaurantUuid`,`dayOfWeek`,`openingTime`,`closingTime`,`isNext`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OpeningHourEntity value) {
                // Absent strings are bound explicitly with bindNull because the adapter reuses one
                // compiled statement for every entity in a list. Bindings persist between
                // executions, so skipping a slot would leak the previous entity's value into this
                // row.
                if (value.getRestaurantUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRestaurantUuid());
                }
                if (value.getDayOfWeek() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDayOfWeek());
                }
                // Dates are stored as the Long returned by converters.dateToLong, and a null
                // result binds NULL. On read, fillOpeningHours passes the column through
                // longToDate and throws IllegalStateException if that yields a null Date, so both
                // times must be present.
                final Long _tmp;
                _tmp = converters.dateToLong(value.getOpeningTime());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = converters.dateToLong(value.getClosingTime());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_1);
                }
                // isNext is a primitive written as 1 or 0. The reader treats any non-zero value as
                // true.
                final int _tmp_2;
                _tmp_2 = value.isNext() ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
                // The id is a primitive and is always bound. It becomes NULL only through the
                // nullif wrapper in the query, when the id is 0.
                stmt.bindLong(6, value.getId());
            }
        };
        // Binds a DeliveryMethodEntity to 13 parameters. Columns 12 and 13 hold the flattened
        // EmbeddedSchedule, and their names carry the delivery_method_ prefix that
        // fillDeliveryMethods selects.
        this.deliveryMethodInsertionAdapter = new EntityInsertionAdapter<DeliveryMethodEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `delivery_method` (`id`,`restaurantUuid`,`minTime`,`maxTime`,`priority`,`mode`,`subtitle`,`title`,`type`,`value`,`deliveredBy`,`delivery_method_isNow`,`delivery_method_intervals`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DeliveryMethodEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getRestaurantUuid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRestaurantUuid());
                }
                // minTime and maxTime are nullable Integers. A null stays NULL instead of becoming
                // 0, and the reader restores null the same way.
                if (value.getMinTime() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getMinTime());
                }
                if (value.getMaxTime() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getMaxTime());
                }
                // priority is a primitive and is always bound. fillDeliveryMethods reads it back
                // with getInt and no NULL check.
                stmt.bindLong(5, value.getPriority());
                final String _tmp;
                // The mode enum is stored as the text produced by deliveryMethodModeToString.
                // Reads go back through stringToDeliveryMethodMode, so the two converters must
                // agree on the spelling of each mode.
                _tmp = converters.deliveryMethodModeToString(value.getMode());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                if (value.getSubtitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSubtitle());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                if (value.getType() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getType());
                }
                final String _tmp_1;
                // The BigDecimal value is stored as the text from bigDecimalToString, and
                // fillDeliveryMethods restores it with stringToBigDecimal.
                _tmp_1 = converters.bigDecimalToString(value.getValue());
                if (_tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_1);
                }
                if (value.getDeliveredBy() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDeliveredBy());
                }
                // The schedule is split into two columns. A null schedule binds NULL to both. The
                // reader rebuilds a schedule only when at least one of the two columns is
                // non-NULL, so a missing schedule reads back as null.
                final EmbeddedSchedule _tmpDelivery_method;
                _tmpDelivery_method = value.getSchedule();
                if (_tmpDelivery_method != null) {
                    final int _tmp_2;
                    // For a present schedule, isNow is always written as 0 or 1. Column 12 is
                    // therefore non-NULL and the schedule is rebuilt on read even when its
                    // intervals are null.
                    _tmp_2 = _tmpDelivery_method.isNow() ? 1 : 0;
                    stmt.bindLong(12, _tmp_2);
                    final String _tmp_3;
                    _tmp_3 = converters.intervalsToString(_tmpDelivery_method.getIntervals());
                    if (_tmp_3 == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmp_3);
                    }
                } else {
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                }
            }
        };
        // Binds a RestaurantEntity to all 66 columns. Top-level fields take 1 to 31, then each
        // embedded object takes a fixed block: address 32-44, fee 45-46, localization 47-48, food
        // type 49-51, metadata 52-63, documents 64, context 65-66.
        this.restaurantInsertionAdapter = new EntityInsertionAdapter<RestaurantEntity>(database) {
            @Override
            public String createQuery() {
                // Under OR IGNORE, an entity that conflicts with a stored row leaves that row as
                // it was. The skipped insert reports -1 in the id list returned by
                // insertRestaurants.
                return "INSERT OR IGNORE INTO `restaurant` (`uuid`,`name`,`logoUrl`,`headerUrl`,`description`,`acceptOnlinePayment`,`phoneIf`,`deliveryTime`,`distance`,`avgPrice`,`evaluationAverage`,`evaluationCount`,`supportsIFoodTrackingDelivery`,`supportsOwnTraceableDelivery`,`hasMultiSellingOptionsItems`,`isNew`,`isClosed`,`config`,`minimumPrice`,`supportsOwnDelivery`,`supportsScheduledDelivery`,`supportsTakeAway`,`takeAwayTime`,`tags`,`slug`,`isSuperRestaurant`,`isAvailableOnAddress`,`isSchedulingAvailable`,`features`,`merchantType`,`isFavorite`,`address_uuid`,`address_addressId`,`address_streetNumber`,`address_complement`,`address_location_locationId`,`address_location_zipCode`,`address_location_street`,`address_location_district`,`address_location_city`,`address_location_state`,`address_location_country`,`address_location_lat`,`address_location_lon`,`deliveryFeeInfo_type`,`deliveryFeeInfo_value`,`localization_locale`,`localization_timeZone`,`mainFoodType_code`,`mainFoodType_description`,`mainFoodType_name`,`metadata_ifoodClub_banner_image`,`metadata_ifoodClub_banner_title`,`metadata_ifoodClub_banner_action`,`metadata_ifoodClub_banner_priority`,`metadata_ifoodClub_bottomSheet_title`,`metadata_ifoodClub_bottomSheet_subtitle`,`metadata_ifoodClub_bottomSheet_image_url`,`metadata_ifoodClub_bottomSheet_image_width`,`metadata_ifoodClub_bottomSheet_image_height`,`metadata_ifoodClub_bottomSheet_primaryButton_title`,`metadata_ifoodClub_bottomSheet_primaryButton_action`,`metadata_ifoodClub_bottomSheet_secondaryButton_title`,`documents_cnpj`,`context_context`,`context_catalogGroup`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RestaurantEntity value) {
                // Index 1 is the uuid. The three read methods later use this same column to key
                // the child lists, and the update adapter binds it a second time at 67 for its
                // WHERE clause.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getLogoUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLogoUrl());
                }
                if (value.getHeaderUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHeaderUrl());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                // Nullable Boolean fields pass through an Integer temporary so that null stays
                // NULL while true and false become 1 and 0. The readers reverse this with _tmp ==
                // null ? null : _tmp != 0.
                final Integer _tmp;
                if (value.getAcceptOnlinePayment() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getAcceptOnlinePayment() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.getPhoneIf() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhoneIf());
                }
                // deliveryTime is a nullable integer bound with bindLong. A null is stored as
                // NULL, not 0.
                if (value.getDeliveryTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getDeliveryTime());
                }
                // distance is a nullable Double bound as a floating-point value.
                if (value.getDistance() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getDistance());
                }
                if (value.getAvgPrice() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getAvgPrice());
                }
                // evaluationAverage is bound with bindDouble, but every reader fetches it with
                // getFloat and stores a Float in the rebuilt entity.
                if (value.getEvaluationAverage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getEvaluationAverage());
                }
                if (value.getEvaluationCount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getEvaluationCount());
                }
                final Integer _tmp_1;
                if (value.getSupportsIFoodTrackingDelivery() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getSupportsIFoodTrackingDelivery() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getSupportsOwnTraceableDelivery() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getSupportsOwnTraceableDelivery() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getHasMultiSellingOptionsItems() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getHasMultiSellingOptionsItems() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_3);
                }
                // isNew and isClosed are primitives, written as 0 or 1 on every insert. The
                // readers call getInt on them with no NULL check.
                final int _tmp_4;
                _tmp_4 = value.isNew() ? 1 : 0;
                stmt.bindLong(16, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.isClosed() ? 1 : 0;
                stmt.bindLong(17, _tmp_5);
                final String _tmp_6;
                // config is serialized into one text column by stringMapToString. On read, a null
                // map from stringToStringMap makes each read method throw IllegalStateException,
                // so config has to round-trip to a non-null map.
                _tmp_6 = converters.stringMapToString(value.getConfig());
                if (_tmp_6 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_6);
                }
                final String _tmp_7;
                // minimumPrice is stored as text through bigDecimalToString. A null result binds
                // NULL, and the readers accept whatever stringToBigDecimal returns.
                _tmp_7 = converters.bigDecimalToString(value.getMinimumPrice());
                if (_tmp_7 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_7);
                }
                // These three getters return primitives, so columns 20 to 22 are always 0 or 1.
                final int _tmp_8;
                _tmp_8 = value.getSupportsOwnDelivery() ? 1 : 0;
                stmt.bindLong(20, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.getSupportsScheduledDelivery() ? 1 : 0;
                stmt.bindLong(21, _tmp_9);
                final int _tmp_10;
                _tmp_10 = value.getSupportsTakeAway() ? 1 : 0;
                stmt.bindLong(22, _tmp_10);
                if (value.getTakeAwayTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getTakeAwayTime());
                }
                final String _tmp_11;
                // tags and features share one list converter. On read, only tags must come back
                // non-null. A null tags list makes the load throw, while a null features list is
                // passed through.
                _tmp_11 = converters.stringListToString(value.getTags());
                if (_tmp_11 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_11);
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getSlug());
                }
                final int _tmp_12;
                _tmp_12 = value.isSuperRestaurant() ? 1 : 0;
                stmt.bindLong(26, _tmp_12);
                final int _tmp_13;
                _tmp_13 = value.isAvailableOnAddress() ? 1 : 0;
                stmt.bindLong(27, _tmp_13);
                final int _tmp_14;
                _tmp_14 = value.isSchedulingAvailable() ? 1 : 0;
                stmt.bindLong(28, _tmp_14);
                final String _tmp_15;
                _tmp_15 = converters.stringListToString(value.getFeatures());
                if (_tmp_15 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_15);
                }
                if (value.getMerchantType() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getMerchantType());
                }
                final int _tmp_16;
                _tmp_16 = value.isFavorite() ? 1 : 0;
                stmt.bindLong(31, _tmp_16);
                // The address block is written only when an address exists. The location inside it
                // is a second nested block, so an address with a null location binds NULL to
                // columns 36 to 44 and keeps its own columns 32 to 35.
                final EmbeddedAddress _tmpAddress;
                _tmpAddress = value.getAddress();
                if (_tmpAddress != null) {
                    if (_tmpAddress.getUuid() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpAddress.getUuid());
                    }
                    if (_tmpAddress.getAddressId() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, _tmpAddress.getAddressId());
                    }
                    if (_tmpAddress.getStreetNumber() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpAddress.getStreetNumber());
                    }
                    if (_tmpAddress.getComplement() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpAddress.getComplement());
                    }
                    final EmbeddedLocation _tmpLocation;
                    _tmpLocation = _tmpAddress.getLocation();
                    // A present location binds its nine fields one by one. zipCode and locationId
                    // are Longs, and lat and lon are Doubles.
                    if (_tmpLocation != null) {
                        if (_tmpLocation.getLocationId() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindLong(36, _tmpLocation.getLocationId());
                        }
                        if (_tmpLocation.getZipCode() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindLong(37, _tmpLocation.getZipCode());
                        }
                        if (_tmpLocation.getStreet() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, _tmpLocation.getStreet());
                        }
                        if (_tmpLocation.getDistrict() == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindString(39, _tmpLocation.getDistrict());
                        }
                        if (_tmpLocation.getCity() == null) {
                            stmt.bindNull(40);
                        } else {
                            stmt.bindString(40, _tmpLocation.getCity());
                        }
                        if (_tmpLocation.getState() == null) {
                            stmt.bindNull(41);
                        } else {
                            stmt.bindString(41, _tmpLocation.getState());
                        }
                        if (_tmpLocation.getCountry() == null) {
                            stmt.bindNull(42);
                        } else {
                            stmt.bindString(42, _tmpLocation.getCountry());
                        }
                        if (_tmpLocation.getLat() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindDouble(43, _tmpLocation.getLat());
                        }
                        if (_tmpLocation.getLon() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindDouble(44, _tmpLocation.getLon());
                        }
                    } else {
                        // A null location blanks its nine columns, so no value from the previous
                        // entity bound into this reused statement survives.
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                    }
                } else {
                    // A null address blanks all thirteen address and location columns, 32 through
                    // 44. The readers then rebuild a null address, because their test requires at
                    // least one of those columns to hold a value.
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                }
                // Fee info takes two columns, type as text and value as a Double. Without fee info
                // both are NULL, and the readers rebuild null fee info.
                final DeliveryFeeInfo _tmpDeliveryFeeInfo;
                _tmpDeliveryFeeInfo = value.getDeliveryFeeInfo();
                if (_tmpDeliveryFeeInfo != null) {
                    if (_tmpDeliveryFeeInfo.getType() == null) {
                        stmt.bindNull(45);
                    } else {
                        stmt.bindString(45, _tmpDeliveryFeeInfo.getType());
                    }
                    if (_tmpDeliveryFeeInfo.getValue() == null) {
                        stmt.bindNull(46);
                    } else {
                        stmt.bindDouble(46, _tmpDeliveryFeeInfo.getValue());
                    }
                } else {
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                }
                // Localization stores the Locale and the TimeZone as text through their
                // converters. When both are NULL, the readers produce a null Localization.
                final Localization _tmpLocalization;
                _tmpLocalization = value.getLocalization();
                if (_tmpLocalization != null) {
                    final String _tmp_17;
                    _tmp_17 = converters.localeToString(_tmpLocalization.getLocale());
                    if (_tmp_17 == null) {
                        stmt.bindNull(47);
                    } else {
                        stmt.bindString(47, _tmp_17);
                    }
                    final String _tmp_18;
                    _tmp_18 = converters.timeZoneToString(_tmpLocalization.getTimeZone());
                    if (_tmp_18 == null) {
                        stmt.bindNull(48);
                    } else {
                        stmt.bindString(48, _tmp_18);
                    }
                } else {
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                }
                // The main food type takes three text columns. If all three are NULL, the readers
                // give back a null MainFoodType, even if the stored object existed with all-null
                // fields.
                final MainFoodType _tmpMainFoodType;
                _tmpMainFoodType = value.getMainFoodType();
                if (_tmpMainFoodType != null) {
                    if (_tmpMainFoodType.getCode() == null) {
                        stmt.bindNull(49);
                    } else {
                        stmt.bindString(49, _tmpMainFoodType.getCode());
                    }
                    if (_tmpMainFoodType.getDescription() == null) {
                        stmt.bindNull(50);
                    } else {
                        stmt.bindString(50, _tmpMainFoodType.getDescription());
                    }
                    if (_tmpMainFoodType.getName() == null) {
                        stmt.bindNull(51);
                    } else {
                        stmt.bindString(51, _tmpMainFoodType.getName());
                    }
                } else {
                    stmt.bindNull(49);
                    stmt.bindNull(50);
                    stmt.bindNull(51);
                }
                // The metadata block nests three levels deep. Whichever level is null, every
                // column beneath it in 52-63 is bound NULL. A metadata object with no club info
                // therefore writes the same all-NULL columns as no metadata and reads back as null
                // metadata.
                final MerchantMetadataEntity _tmpMetadata;
                _tmpMetadata = value.getMetadata();
                if (_tmpMetadata != null) {
                    final GarroRexInfoEntity _tmpIfoodClub;
                    _tmpIfoodClub = _tmpMetadata.getIfoodClub();
                    if (_tmpIfoodClub != null) {
                        final GarroRexBannerEntity _tmpBanner;
                        _tmpBanner = _tmpIfoodClub.getBanner();
                        if (_tmpBanner != null) {
                            if (_tmpBanner.getImage() == null) {
                                stmt.bindNull(52);
                            } else {
                                stmt.bindString(52, _tmpBanner.getImage());
                            }
                            if (_tmpBanner.getTitle() == null) {
                                stmt.bindNull(53);
                            } else {
                                stmt.bindString(53, _tmpBanner.getTitle());
                            }
                            if (_tmpBanner.getAction() == null) {
                                stmt.bindNull(54);
                            } else {
                                stmt.bindString(54, _tmpBanner.getAction());
                            }
                            final String _tmp_19;
                            // The banner priority enum is stored as text by
                            // garroRexBannerPriorityToString. It is read back through
                            // stringToGarroRexBannerPriority.
                            _tmp_19 = converters.garroRexBannerPriorityToString(_tmpBanner.getPriority());
                            if (_tmp_19 == null) {
                                stmt.bindNull(55);
                            } else {
                                stmt.bindString(55, _tmp_19);
                            }
                        } else {
                            // A null banner blanks its four columns, 52-55, so the bottom-sheet
                            // columns that follow are unaffected.
                            stmt.bindNull(52);
                            stmt.bindNull(53);
                            stmt.bindNull(54);
                            stmt.bindNull(55);
                        }
                        // The bottom sheet takes columns 56-63. Its image and its two buttons are
                        // nested blocks inside it, each blanked separately when absent.
                        final GarroRexBottomSheetEntity _tmpBottomSheet;
                        _tmpBottomSheet = _tmpIfoodClub.getBottomSheet();
                        if (_tmpBottomSheet != null) {
                            if (_tmpBottomSheet.getTitle() == null) {
                                stmt.bindNull(56);
                            } else {
                                stmt.bindString(56, _tmpBottomSheet.getTitle());
                            }
                            if (_tmpBottomSheet.getSubtitle() == null) {
                                stmt.bindNull(57);
                            } else {
                                stmt.bindString(57, _tmpBottomSheet.getSubtitle());
                            }
                            // A present bottom-sheet image always writes width and height from
                            // primitive getters. Columns 59 and 60 are NULL only when the image
                            // itself is absent.
                            final GarroRexBottomSheetImageEntity _tmpImage;
                            _tmpImage = _tmpBottomSheet.getImage();
                            if (_tmpImage != null) {
                                if (_tmpImage.getUrl() == null) {
                                    stmt.bindNull(58);
                                } else {
                                    stmt.bindString(58, _tmpImage.getUrl());
                                }
                                stmt.bindLong(59, _tmpImage.getWidth());
                                stmt.bindLong(60, _tmpImage.getHeight());
                            } else {
                                stmt.bindNull(58);
                                stmt.bindNull(59);
                                stmt.bindNull(60);
                            }
                            // The primary button stores a title and an action. If both are null,
                            // it reads back as no button.
                            final GarroRexBottomSheetPrimaryButtonEntity _tmpPrimaryButton;
                            _tmpPrimaryButton = _tmpBottomSheet.getPrimaryButton();
                            if (_tmpPrimaryButton != null) {
                                if (_tmpPrimaryButton.getTitle() == null) {
                                    stmt.bindNull(61);
                                } else {
                                    stmt.bindString(61, _tmpPrimaryButton.getTitle());
                                }
                                if (_tmpPrimaryButton.getAction() == null) {
                                    stmt.bindNull(62);
                                } else {
                                    stmt.bindString(62, _tmpPrimaryButton.getAction());
                                }
                            } else {
                                stmt.bindNull(61);
                                stmt.bindNull(62);
                            }
                            // The secondary button has a single column, its title. A button with a
                            // null title writes the same NULL as no button, so it reads back as
                            // absent.
                            final GarroRexBottomSheetSecondaryButtonEntity _tmpSecondaryButton;
                            _tmpSecondaryButton = _tmpBottomSheet.getSecondaryButton();
                            if (_tmpSecondaryButton != null) {
                                if (_tmpSecondaryButton.getTitle() == null) {
                                    stmt.bindNull(63);
                                } else {
                                    stmt.bindString(63, _tmpSecondaryButton.getTitle());
                                }
                            } else {
                                stmt.bindNull(63);
                            }
                        } else {
                            stmt.bindNull(56);
                            stmt.bindNull(57);
                            stmt.bindNull(58);
                            stmt.bindNull(59);
                            stmt.bindNull(60);
                            stmt.bindNull(61);
                            stmt.bindNull(62);
                            stmt.bindNull(63);
                        }
                    } else {
                        // Club info is null while metadata exists: all twelve club columns are
                        // blanked, the same outcome as a null metadata object.
                        stmt.bindNull(52);
                        stmt.bindNull(53);
                        stmt.bindNull(54);
                        stmt.bindNull(55);
                        stmt.bindNull(56);
                        stmt.bindNull(57);
                        stmt.bindNull(58);
                        stmt.bindNull(59);
                        stmt.bindNull(60);
                        stmt.bindNull(61);
                        stmt.bindNull(62);
                        stmt.bindNull(63);
                    }
                } else {
                    // No metadata at all: columns 52 to 63 are bound NULL so the reused statement
                    // carries nothing over.
                    stmt.bindNull(52);
                    stmt.bindNull(53);
                    stmt.bindNull(54);
                    stmt.bindNull(55);
                    stmt.bindNull(56);
                    stmt.bindNull(57);
                    stmt.bindNull(58);
                    stmt.bindNull(59);
                    stmt.bindNull(60);
                    stmt.bindNull(61);
                    stmt.bindNull(62);
                    stmt.bindNull(63);
                }
                // Documents hold one value, converted to text by merchantDocumentToString. If that
                // conversion returns null, the column is NULL and the readers give back null
                // documents.
                final MerchantDocuments _tmpDocuments;
                _tmpDocuments = value.getDocuments();
                if (_tmpDocuments != null) {
                    final String _tmp_20;
                    _tmp_20 = converters.merchantDocumentToString(_tmpDocuments.getCnpj());
                    if (_tmp_20 == null) {
                        stmt.bindNull(64);
                    } else {
                        stmt.bindString(64, _tmp_20);
                    }
                } else {
                    stmt.bindNull(64);
                }
                // The context object takes the last two columns, 65 and 66. When both are NULL, it
                // reads back as null.
                final ContextSetupEntity _tmpContext;
                _tmpContext = value.getContext();
                if (_tmpContext != null) {
                    if (_tmpContext.getContext() == null) {
                        stmt.bindNull(65);
                    } else {
                        stmt.bindString(65, _tmpContext.getContext());
                    }
                    if (_tmpContext.getCatalogGroup() == null) {
                        stmt.bindNull(66);
                    } else {
                        stmt.bindString(66, _tmpContext.getCatalogGroup());
                    }
                } else {
                    stmt.bindNull(65);
                    stmt.bindNull(66);
                }
            }
        };
        // Uses the same bindings as the insert adapter for 1 to 66, plus the uuid at 67. Any
        // change to the insert bindings must be repeated here, or inserts and updates will write
        // different columns for the same field.
        this.restaurantUpdateAdapter = new EntityDeletionOrUpdateAdapter<RestaurantEntity>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a row whose new values would violate a constraint instead of
                // aborting the batch. Every column is overwritten from the entity, including
                // isFavorite and isClosed.
                return "UPDATE OR IGNORE `restaurant` SET `uuid` = ?,`name` = ?,`logoUrl` = ?,`headerUrl` = ?,`description` = ?,`acceptOnlinePayment` = ?,`phoneIf` = ?,`deliveryTime` = ?,`distance` = ?,`avgPrice` = ?,`evaluationAverage` = ?,`evaluationCount` = ?,`supportsIFoodTrackingDelivery` = ?,`supportsOwnTraceableDelivery` = ?,`hasMultiSellingOptionsItems` = ?,`isNew` = ?,`isClosed` = ?,`config` = ?,`minimumPrice` = ?,`supportsOwnDelivery` = ?,`supportsScheduledDelivery` = ?,`supportsTakeAway` = ?,`takeAwayTime` = ?,`tags` = ?,`slug` = ?,`isSuperRestaurant` = ?,`isAvailableOnAddress` = ?,`isSchedulingAvailable` = ?,`features` = ?,`merchantType` = ?,`isFavorite` = ?,`address_uuid` = ?,`address_addressId` = ?,`address_streetNumber` = ?,`address_complement` = ?,`address_location_locationId` = ?,`address_location_zipCode` = ?,`address_location_street` = ?,`address_location_district` = ?,`address_location_city` = ?,`address_location_state` = ?,`address_location_country` = ?,`address_location_lat` = ?,`address_location_lon` = ?,`deliveryFeeInfo_type` = ?,`deliveryFeeInfo_value` = ?,`localization_locale` = ?,`localization_timeZone` = ?,`mainFoodType_code` = ?,`mainFoodType_description` = ?,`mainFoodType_name` = ?,`metadata_ifoodClub_banner_image` = ?,`metadata_ifoodClub_banner_title` = ?,`metadata_ifoodClub_banner_action` = ?,`metadata_ifoodClub_banner_priority` = ?,`metadata_ifoodClub_bottomSheet_title` = ?,`metadata_ifoodClub_bottomSheet_subtitle` = ?,`metadata_ifoodClub_bottomSheet_image_url` = ?,`metadata_ifoodClub_bottomSheet_image_width` = ?,`metadata_ifoodClub_bottomSheet_image_height` = ?,`metadata_ifoodClub_bottomSheet_primaryButton_title` = ?,`metadata_ifoodClub_bottomSheet_primaryButton_action` = ?,`metadata_ifoodClub_bottomSheet_secondaryButton_title` = ?,`documents_cnpj` = ?,`context_context` = ?,`context_catalogGroup` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RestaurantEntity value) {
                // The uuid is both set and matched on, so an update never changes a row's key. A
                // null uuid matches no row, because NULL = NULL is not true in SQL.
                if (value.getUuid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUuid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getLogoUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getLogoUrl());
                }
                if (value.getHeaderUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHeaderUrl());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                // Nullable Booleans follow the same Integer-temporary pattern as the insert
                // adapter, so null, false and true map to NULL, 0 and 1.
                final Integer _tmp;
                if (value.getAcceptOnlinePayment() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getAcceptOnlinePayment() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.getPhoneIf() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhoneIf());
                }
                if (value.getDeliveryTime() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getDeliveryTime());
                }
                if (value.getDistance() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindDouble(9, value.getDistance());
                }
                if (value.getAvgPrice() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getAvgPrice());
                }
                if (value.getEvaluationAverage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindDouble(11, value.getEvaluationAverage());
                }
                if (value.getEvaluationCount() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getEvaluationCount());
                }
                final Integer _tmp_1;
                if (value.getSupportsIFoodTrackingDelivery() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getSupportsIFoodTrackingDelivery() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_1);
                }
                final Integer _tmp_2;
                if (value.getSupportsOwnTraceableDelivery() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getSupportsOwnTraceableDelivery() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getHasMultiSellingOptionsItems() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getHasMultiSellingOptionsItems() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.isNew() ? 1 : 0;
                stmt.bindLong(16, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.isClosed() ? 1 : 0;
                stmt.bindLong(17, _tmp_5);
                final String _tmp_6;
                _tmp_6 = converters.stringMapToString(value.getConfig());
                if (_tmp_6 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = converters.bigDecimalToString(value.getMinimumPrice());
                if (_tmp_7 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_7);
                }
                final int _tmp_8;
                _tmp_8 = value.getSupportsOwnDelivery() ? 1 : 0;
                stmt.bindLong(20, _tmp_8);
                final int _tmp_9;
                _tmp_9 = value.getSupportsScheduledDelivery() ? 1 : 0;
                stmt.bindLong(21, _tmp_9);
                final int _tmp_10;
                _tmp_10 = value.getSupportsTakeAway() ? 1 : 0;
                stmt.bindLong(22, _tmp_10);
                if (value.getTakeAwayTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getTakeAwayTime());
                }
                final String _tmp_11;
                _tmp_11 = converters.stringListToString(value.getTags());
                if (_tmp_11 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmp_11);
                }
                if (value.getSlug() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getSlug());
                }
                final int _tmp_12;
                _tmp_12 = value.isSuperRestaurant() ? 1 : 0;
                stmt.bindLong(26, _tmp_12);
                final int _tmp_13;
                _tmp_13 = value.isAvailableOnAddress() ? 1 : 0;
                stmt.bindLong(27, _tmp_13);
                final int _tmp_14;
                _tmp_14 = value.isSchedulingAvailable() ? 1 : 0;
                stmt.bindLong(28, _tmp_14);
                final String _tmp_15;
                _tmp_15 = converters.stringListToString(value.getFeatures());
                if (_tmp_15 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmp_15);
                }
                if (value.getMerchantType() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getMerchantType());
                }
                final int _tmp_16;
                _tmp_16 = value.isFavorite() ? 1 : 0;
                stmt.bindLong(31, _tmp_16);
                // The address and location blocks bind exactly as in the insert adapter, including
                // the all-NULL blanking when either is missing.
                final EmbeddedAddress _tmpAddress;
                _tmpAddress = value.getAddress();
                if (_tmpAddress != null) {
                    if (_tmpAddress.getUuid() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpAddress.getUuid());
                    }
                    if (_tmpAddress.getAddressId() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, _tmpAddress.getAddressId());
                    }
                    if (_tmpAddress.getStreetNumber() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpAddress.getStreetNumber());
                    }
                    if (_tmpAddress.getComplement() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpAddress.getComplement());
                    }
                    final EmbeddedLocation _tmpLocation;
                    _tmpLocation = _tmpAddress.getLocation();
                    if (_tmpLocation != null) {
                        if (_tmpLocation.getLocationId() == null) {
                            stmt.bindNull(36);
                        } else {
                            stmt.bindLong(36, _tmpLocation.getLocationId());
                        }
                        if (_tmpLocation.getZipCode() == null) {
                            stmt.bindNull(37);
                        } else {
                            stmt.bindLong(37, _tmpLocation.getZipCode());
                        }
                        if (_tmpLocation.getStreet() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, _tmpLocation.getStreet());
                        }
                        if (_tmpLocation.getDistrict() == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindString(39, _tmpLocation.getDistrict());
                        }
                        if (_tmpLocation.getCity() == null) {
                            stmt.bindNull(40);
                        } else {
                            stmt.bindString(40, _tmpLocation.getCity());
                        }
                        if (_tmpLocation.getState() == null) {
                            stmt.bindNull(41);
                        } else {
                            stmt.bindString(41, _tmpLocation.getState());
                        }
                        if (_tmpLocation.getCountry() == null) {
                            stmt.bindNull(42);
                        } else {
                            stmt.bindString(42, _tmpLocation.getCountry());
                        }
                        if (_tmpLocation.getLat() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindDouble(43, _tmpLocation.getLat());
                        }
                        if (_tmpLocation.getLon() == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindDouble(44, _tmpLocation.getLon());
                        }
                    } else {
                        stmt.bindNull(36);
                        stmt.bindNull(37);
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                        stmt.bindNull(43);
                        stmt.bindNull(44);
                    }
                } else {
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                    stmt.bindNull(36);
                    stmt.bindNull(37);
                    stmt.bindNull(38);
                    stmt.bindNull(39);
                    stmt.bindNull(40);
                    stmt.bindNull(41);
                    stmt.bindNull(42);
                    stmt.bindNull(43);
                    stmt.bindNull(44);
                }
                final DeliveryFeeInfo _tmpDeliveryFeeInfo;
                _tmpDeliveryFeeInfo = value.getDeliveryFeeInfo();
                if (_tmpDeliveryFeeInfo != null) {
                    if (_tmpDeliveryFeeInfo.getType() == null) {
                        stmt.bindNull(45);
                    } else {
                        stmt.bindString(45, _tmpDeliveryFeeInfo.getType());
                    }
                    if (_tmpDeliveryFeeInfo.getValue() == null) {
                        stmt.bindNull(46);
                    } else {
                        stmt.bindDouble(46, _tmpDeliveryFeeInfo.getValue());
                    }
                } else {
                    stmt.bindNull(45);
                    stmt.bindNull(46);
                }
                final Localization _tmpLocalization;
                _tmpLocalization = value.getLocalization();
                if (_tmpLocalization != null) {
                    final String _tmp_17;
                    _tmp_17 = converters.localeToString(_tmpLocalization.getLocale());
                    if (_tmp_17 == null) {
                        stmt.bindNull(47);
                    } else {
                        stmt.bindString(47, _tmp_17);
                    }
                    final String _tmp_18;
                    _tmp_18 = converters.timeZoneToString(_tmpLocalization.getTimeZone());
                    if (_tmp_18 == null) {
                        stmt.bindNull(48);
                    } else {
                        stmt.bindString(48, _tmp_18);
                    }
                } else {
                    stmt.bindNull(47);
                    stmt.bindNull(48);
                }
                final MainFoodType _tmpMainFoodType;
                _tmpMainFoodType = value.getMainFoodType();
                if (_tmpMainFoodType != null) {
                    if (_tmpMainFoodType.getCode() == null) {
                        stmt.bindNull(49);
                    } else {
                        stmt.bindString(49, _tmpMainFoodType.getCode());
                    }
                    if (_tmpMainFoodType.getDescription() == null) {
                        stmt.bindNull(50);
                    } else {
                        stmt.bindString(50, _tmpMainFoodType.getDescription());
                    }
                    if (_tmpMainFoodType.getName() == null) {
                        stmt.bindNull(51);
                    } else {
                        stmt.bindString(51, _tmpMainFoodType.getName());
                    }
                } else {
                    stmt.bindNull(49);
                    stmt.bindNull(50);
                    stmt.bindNull(51);
                }
                // The metadata block matches the insert adapter: every missing level blanks all
                // the columns beneath it within 52 to 63.
                final MerchantMetadataEntity _tmpMetadata;
                _tmpMetadata = value.getMetadata();
                if (_tmpMetadata != null) {
                    final GarroRexInfoEntity _tmpIfoodClub;
                    _tmpIfoodClub = _tmpMetadata.getIfoodClub();
                    if (_tmpIfoodClub != null) {
                        final GarroRexBannerEntity _tmpBanner;
                        _tmpBanner = _tmpIfoodClub.getBanner();
                        if (_tmpBanner != null) {
                            if (_tmpBanner.getImage() == null) {
                                stmt.bindNull(52);
                            } else {
                                stmt.bindString(52, _tmpBanner.getImage());
                            }
                            if (_tmpBanner.getTitle() == null) {
                                stmt.bindNull(53);
                            } else {
                                stmt.bindString(53, _tmpBanner.getTitle());
                            }
                            if (_tmpBanner.getAction() == null) {
                                stmt.bindNull(54);
                            } else {
                                stmt.bindString(54, _tmpBanner.getAction());
                            }
                            final String _tmp_19;
                            _tmp_19 = converters.garroRexBannerPriorityToString(_tmpBanner.getPriority());
                            if (_tmp_19 == null) {
                                stmt.bindNull(55);
                            } else {
                                stmt.bindString(55, _tmp_19);
                            }
                        } else {
                            stmt.bindNull(52);
                            stmt.bindNull(53);
                            stmt.bindNull(54);
                            stmt.bindNull(55);
                        }
                        final GarroRexBottomSheetEntity _tmpBottomSheet;
                        _tmpBottomSheet = _tmpIfoodClub.getBottomSheet();
                        if (_tmpBottomSheet != null) {
                            if (_tmpBottomSheet.getTitle() == null) {
                                stmt.bindNull(56);
                            } else {
                                stmt.bindString(56, _tmpBottomSheet.getTitle());
                            }
                            if (_tmpBottomSheet.getSubtitle() == null) {
                                stmt.bindNull(57);
                            } else {
                                stmt.bindString(57, _tmpBottomSheet.getSubtitle());
                            }
                            final GarroRexBottomSheetImageEntity _tmpImage;
                            _tmpImage = _tmpBottomSheet.getImage();
                            if (_tmpImage != null) {
                                if (_tmpImage.getUrl() == null) {
                                    stmt.bindNull(58);
                                } else {
                                    stmt.bindString(58, _tmpImage.getUrl());
                                }
                                stmt.bindLong(59, _tmpImage.getWidth());
                                stmt.bindLong(60, _tmpImage.getHeight());
                            } else {
                                stmt.bindNull(58);
                                stmt.bindNull(59);
                                stmt.bindNull(60);
                            }
                            final GarroRexBottomSheetPrimaryButtonEntity _tmpPrimaryButton;
                            _tmpPrimaryButton = _tmpBottomSheet.getPrimaryButton();
                            if (_tmpPrimaryButton != null) {
                                if (_tmpPrimaryButton.getTitle() == null) {
                                    stmt.bindNull(61);
                                } else {
                                    stmt.bindString(61, _tmpPrimaryButton.getTitle());
                                }
                                if (_tmpPrimaryButton.getAction() == null) {
                                    stmt.bindNull(62);
                                } else {
                                    stmt.bindString(62, _tmpPrimaryButton.getAction());
                                }
                            } else {
                                stmt.bindNull(61);
                                stmt.bindNull(62);
                            }
                            final GarroRexBottomSheetSecondaryButtonEntity _tmpSecondaryButton;
                            _tmpSecondaryButton = _tmpBottomSheet.getSecondaryButton();
                            if (_tmpSecondaryButton != null) {
                                if (_tmpSecondaryButton.getTitle() == null) {
                                    stmt.bindNull(63);
                                } else {
                                    stmt.bindString(63, _tmpSecondaryButton.getTitle());
                                }
                            } else {
                                stmt.bindNull(63);
                            }
                        } else {
                            stmt.bindNull(56);
                            stmt.bindNull(57);
                            stmt.bindNull(58);
                            stmt.bindNull(59);
                            stmt.bindNull(60);
                            stmt.bindNull(61);
                            stmt.bindNull(62);
                            stmt.bindNull(63);
                        }
                    } else {
                        stmt.bindNull(52);
                        stmt.bindNull(53);
                        stmt.bindNull(54);
                        stmt.bindNull(55);
                        stmt.bindNull(56);
                        stmt.bindNull(57);
                        stmt.bindNull(58);
                        stmt.bindNull(59);
                        stmt.bindNull(60);
                        stmt.bindNull(61);
                        stmt.bindNull(62);
                        stmt.bindNull(63);
                    }
                } else {
                    stmt.bindNull(52);
                    stmt.bindNull(53);
                    stmt.bindNull(54);
                    stmt.bindNull(55);
                    stmt.bindNull(56);
                    stmt.bindNull(57);
                    stmt.bindNull(58);
                    stmt.bindNull(59);
                    stmt.bindNull(60);
                    stmt.bindNull(61);
                    stmt.bindNull(62);
                    stmt.bindNull(63);
                }
                final MerchantDocuments _tmpDocuments;
                _tmpDocuments = value.getDocuments();
                if (_tmpDocuments != null) {
                    final String _tmp_20;
                    _tmp_20 = converters.merchantDocumentToString(_tmpDocuments.getCnpj());
                    if (_tmp_20 == null) {
                        stmt.bindNull(64);
                    } else {
                        stmt.bindString(64, _tmp_20);
                    }
                } else {
                    stmt.bindNull(64);
                }
                final ContextSetupEntity _tmpContext;
                _tmpContext = value.getContext();
                if (_tmpContext != null) {
                    if (_tmpContext.getContext() == null) {
                        stmt.bindNull(65);
                    } else {
                        stmt.bindString(65, _tmpContext.getContext());
                    }
                    if (_tmpContext.getCatalogGroup() == null) {
                        stmt.bindNull(66);
                    } else {
                        stmt.bindString(66, _tmpContext.getCatalogGroup());
                    }
                } else {
                    stmt.bindNull(65);
                    stmt.bindNull(66);
                }
                // Parameter 67 feeds WHERE uuid = ?. With the same uuid bound in position 1, the
                // SET leaves the key unchanged.
                if (value.getUuid() == null) {
                    stmt.bindNull(67);
                } else {
                    stmt.bindString(67, value.getUuid());
                }
            }
        };
        // Touches only the isClosed column of the row whose uuid matches parameter 2. Every other
        // field of the row stays as stored.
        this.closedUpdateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE restaurant SET isClosed = ? WHERE uuid = ?";
            }
        };
        // Removes every opening_hour row whose restaurantUuid equals the bound value.
        this.deleteOpeningHoursStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM opening_hour WHERE restaurantUuid = ?";
            }
        };
        // Removes every delivery_method row whose restaurantUuid equals the bound value.
        this.deleteDeliveryMethodsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM delivery_method WHERE restaurantUuid = ?";
            }
        };
        // Removes the restaurant row whose uuid equals the bound value.
        this.deleteRestaurantStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM restaurant WHERE uuid = ?";
            }
        };
    }

    /**
     * Fills the lists already present in _map, keyed by restaurant uuid, with that restaurant's
     * delivery_method rows. It returns nothing and works only by appending to the caller's lists,
     * so a caller must create a list for every uuid it wants loaded.
     */
    private void fillDeliveryMethods(final HashMap<String, ArrayList<DeliveryMethodEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // With no keys there is nothing to load. Returning here also avoids building an IN ()
        // clause that has no placeholders.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            // The chunk map holds the same list objects as _map, so a recursive call that appends
            // to a chunk's list is appending to the caller's list. Each chunk stays within
            // SQLite's default limit of 999 bound parameters.
            final HashMap<String, ArrayList<DeliveryMethodEntity>> _tmpInnerMap = new HashMap<>(999);
            int _tmpIndex = 0;
            // For example, 2,500 keys lead to recursive calls with 999, 999 and then 502 keys. The
            // last call comes from the leftover check after the loop.
            for (String item : __mapKeySet) {
                _tmpInnerMap.put(item, _map.get(item));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillDeliveryMethods(_tmpInnerMap);
                    // Clearing removes only the chunk's entries. The lists themselves stay in
                    // _map, holding whatever the recursive call added.
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            // Flushes the final partial chunk. When the key count is an exact multiple of 999, the
            // counter is 0 here and no empty call is made.
            if (_tmpIndex > 0) {
                fillDeliveryMethods(_tmpInnerMap);
            }
            // This return stops the method from also running one unbatched query over all the
            // keys.
            return;
        }
        // Builds SELECT ... WHERE restaurantUuid IN (...) with one placeholder per key. For three
        // keys, appendPlaceholders produces ?,?,?.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`restaurantUuid`,`minTime`,`maxTime`,`priority`,`mode`,`subtitle`,`title`,`type`,`value`,`deliveredBy`,`delivery_method_isNow`,`delivery_method_intervals` FROM `delivery_method` WHERE `restaurantUuid` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the key count, because the query has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the key set's iteration order at positions 1 to n. Order does not
        // matter for IN, but each key needs exactly one slot.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // false asks Room not to copy the cursor, since these rows are read in a single forward
        // pass.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // Finds the grouping column by name, so the loop can tell which restaurant owns each
            // row.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "restaurantUuid");
            // If the column is absent, no row can be grouped and the method returns, leaving every
            // list as it was. The finally block still closes the cursor.
            if (_itemKeyIndex == (-1)) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                // A row with a NULL restaurantUuid cannot belong to any requested key and is
                // skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<DeliveryMethodEntity> _tmpRelation = _map.get(_tmpKey);
                    // A row whose key has no list in _map is skipped; no new list is created for
                    // it.
                    if (_tmpRelation != null) {
                        final String _tmpId;
                        // Columns are read by fixed index, 0 to 12, in the order of the SELECT
                        // list above. Reordering that list means renumbering every read below.
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        final String _tmpRestaurantUuid;
                        if (_cursor.isNull(1)) {
                            _tmpRestaurantUuid = null;
                        } else {
                            _tmpRestaurantUuid = _cursor.getString(1);
                        }
                        final Integer _tmpMinTime;
                        if (_cursor.isNull(2)) {
                            _tmpMinTime = null;
                        } else {
                            _tmpMinTime = _cursor.getInt(2);
                        }
                        final Integer _tmpMaxTime;
                        if (_cursor.isNull(3)) {
                            _tmpMaxTime = null;
                        } else {
                            _tmpMaxTime = _cursor.getInt(3);
                        }
                        // priority is read with getInt and no NULL check, matching the binder,
                        // which always writes it.
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(4);
                        final DeliveryMethodEntity.Mode _tmpMode;
                        final String _tmp;
                        if (_cursor.isNull(5)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(5);
                        }
                        // The stored text goes back through stringToDeliveryMethodMode. A NULL
                        // column reaches the converter as null.
                        _tmpMode = converters.stringToDeliveryMethodMode(_tmp);
                        final String _tmpSubtitle;
                        if (_cursor.isNull(6)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(6);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(7)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(7);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(8)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(8);
                        }
                        final BigDecimal _tmpValue;
                        final String _tmp_1;
                        if (_cursor.isNull(9)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(9);
                        }
                        // The value's text goes back through stringToBigDecimal, the inverse of
                        // bigDecimalToString used when binding.
                        _tmpValue = converters.stringToBigDecimal(_tmp_1);
                        final String _tmpDeliveredBy;
                        if (_cursor.isNull(10)) {
                            _tmpDeliveredBy = null;
                        } else {
                            _tmpDeliveredBy = _cursor.getString(10);
                        }
                        final EmbeddedSchedule _tmpSchedule;
                        // A schedule is rebuilt when either of its columns is non-NULL. Only when
                        // both are NULL is the schedule null, which mirrors how the binder writes
                        // a missing schedule.
                        if (_cursor.isNull(11) && _cursor.isNull(12)) {
                            _tmpSchedule = null;
                        } else {
                            final boolean _tmpIsNow;
                            final int _tmp_2;
                            // Any non-zero stored isNow reads as true.
                            _tmp_2 = _cursor.getInt(11);
                            _tmpIsNow = _tmp_2 != 0;
                            final List<SchedulingInterval> _tmpIntervals;
                            final String _tmp_3;
                            if (_cursor.isNull(12)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(12);
                            }
                            // The intervals text is parsed by stringToIntervals, the reverse of
                            // intervalsToString used in the insertion adapter.
                            _tmpIntervals = converters.stringToIntervals(_tmp_3);
                            _tmpSchedule = new EmbeddedSchedule(_tmpIsNow, _tmpIntervals);
                        }
                        final DeliveryMethodEntity _item_1;
                        // The constructor takes the schedule before deliveredBy, which is the
                        // reverse of their column order. Match arguments by name, not by their
                        // position in the SELECT.
                        _item_1 = new DeliveryMethodEntity(_tmpId,_tmpRestaurantUuid,_tmpMinTime,_tmpMaxTime,_tmpPriority,_tmpMode,_tmpSubtitle,_tmpTitle,_tmpType,_tmpValue,_tmpSchedule,_tmpDeliveredBy);
                        // Rows are appended in cursor order. The query has no ORDER BY, so the
                        // list's order is whatever order SQLite returns.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed even when a converter throws or the early return leaves the try
            // block.
            _cursor.close();
        }
    }

    /**
     * Follows the same chunk-and-fill contract as fillDeliveryMethods, over opening_hour. The
     * caller's pre-created lists receive each restaurant's rows.
     */
    private void fillOpeningHours(final HashMap<String, ArrayList<OpeningHourEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are loaded in batches of 999 keys
        if (_map.size() > 999) {
            // This chunk also shares list objects with _map, so rows found by the recursive call
            // land in the caller's lists.
            final HashMap<String, ArrayList<OpeningHourEntity>> _tmpInnerMap = new HashMap<>(999);
            int _tmpIndex = 0;
            for (String item : __mapKeySet) {
                _tmpInnerMap.put(item, _map.get(item));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    fillOpeningHours(_tmpInnerMap);
                    _tmpInnerMap.clear();
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillOpeningHours(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // restaurantUuid comes first in this SELECT, so both the grouping key and the entity's own
        // uuid are read from column 0.
        _stringBuilder.append("SELECT `restaurantUuid`,`dayOfWeek`,`openingTime`,`closingTime`,`isNext`,`id` FROM `opening_hour` WHERE `restaurantUuid` IN (");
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
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // The key is located by name. A missing column ends the fill early and leaves the
            // lists empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "restaurantUuid");
            if (_itemKeyIndex == (-1)) {
                return;
            }
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<OpeningHourEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final String _tmpRestaurantUuid;
                        if (_cursor.isNull(0)) {
                            _tmpRestaurantUuid = null;
                        } else {
                            _tmpRestaurantUuid = _cursor.getString(0);
                        }
                        final String _tmpDayOfWeek;
                        if (_cursor.isNull(1)) {
                            _tmpDayOfWeek = null;
                        } else {
                            _tmpDayOfWeek = _cursor.getString(1);
                        }
                        // openingTime and closingTime are required. A NULL column, or any value
                        // that longToDate turns into null, aborts the whole load with
                        // IllegalStateException.
                        final Date _tmpOpeningTime;
                        final Long _tmp;
                        if (_cursor.isNull(2)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(2);
                        }
                        final Date _tmp_1;
                        _tmp_1 = converters.longToDate(_tmp);
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        } else {
                            _tmpOpeningTime = _tmp_1;
                        }
                        final Date _tmpClosingTime;
                        final Long _tmp_2;
                        if (_cursor.isNull(3)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(3);
                        }
                        final Date _tmp_3;
                        // Closing time gets the same required-date check as opening time. One bad
                        // row makes the entire fill throw.
                        _tmp_3 = converters.longToDate(_tmp_2);
                        if (_tmp_3 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        } else {
                            _tmpClosingTime = _tmp_3;
                        }
                        final boolean _tmpIsNext;
                        final int _tmp_4;
                        // isNext is rebuilt as true for any non-zero stored value.
                        _tmp_4 = _cursor.getInt(4);
                        _tmpIsNext = _tmp_4 != 0;
                        final long _tmpId;
                        // id is read as a primitive long. Rows inserted with id 0 hold whatever
                        // key the table assigned in place of the NULL.
                        _tmpId = _cursor.getLong(5);
                        final OpeningHourEntity _item_1;
                        // Here the constructor's argument order matches the column order in the
                        // SELECT.
                        _item_1 = new OpeningHourEntity(_tmpRestaurantUuid,_tmpDayOfWeek,_tmpOpeningTime,_tmpClosingTime,_tmpIsNext,_tmpId);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is released whether the fill completes, returns early or throws on a
            // missing date.
            _cursor.close();
        }
    }

    /**
     * Child rows in opening_hour and delivery_method go with it through their ON DELETE CASCADE keys.
     */
    @Override
    public void deleteRestaurant(final String uuid) {
        // Throws before doing anything if called on the main thread, unless the database was built
        // to allow main-thread queries.
        this.database.assertNotMainThread();
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use.
        // It must go back through release, which the finally below does.
        final SupportSQLiteStatement _tmp = this.deleteRestaurantStatement.acquire();
        // A null uuid binds NULL. WHERE uuid = NULL matches no row, so the call deletes nothing.
        if (uuid == null) {
            _tmp.bindNull(1);
        } else {
            _tmp.bindString(1, uuid);
        }
        // The delete runs in its own transaction, which nests inside any transaction the caller
        // already holds.
        this.database.beginTransaction();
        try {
            _tmp.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after the transaction ends, so the next caller can reuse the compiled
            // statement.
            this.deleteRestaurantStatement.release(_tmp);
        }
    }

    @Override
    public void deleteDeliveryMethods(final String uuid) {
        // Removes only the delivery methods of one restaurant. The restaurant row and its opening
        // hours stay.
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _tmp = this.deleteDeliveryMethodsStatement.acquire();
        if (uuid == null) {
            _tmp.bindNull(1);
        } else {
            _tmp.bindString(1, uuid);
        }
        this.database.beginTransaction();
        try {
            _tmp.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteDeliveryMethodsStatement.release(_tmp);
        }
    }

    /**
     * Removes only the opening hours of one restaurant, using the same acquire, bind, transaction
     * and release sequence as the two deletes above.
     */
    public void deleteOpeningHours(final String uuid) {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _tmp = this.deleteOpeningHoursStatement.acquire();
        if (uuid == null) {
            _tmp.bindNull(1);
        } else {
            _tmp.bindString(1, uuid);
        }
        this.database.beginTransaction();
        try {
            _tmp.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteOpeningHoursStatement.release(_tmp);
        }
    }

    /**
     * Returns a LiveData that rebuilds the same RestaurantModel as findRestaurant each time it
     * recomputes. The callable runs on Room's executor when the LiveData is observed, not on the
     * caller's thread, so no main-thread check is made here.
     */
    @Override
    public LiveData<RestaurantModel> observeRestaurant(final String uuid) {
        // SELECT * relies on looking up columns by name below, so the table's column order does
        // not matter. Every named column must exist, though, or getColumnIndexOrThrow fails.
        final String _sql = "SELECT * FROM restaurant WHERE uuid = ?";
        // This statement is bound once and reused by every recomputation. That is why it is
        // released only from finalize rather than after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // Listing the child tables means edits to opening hours or delivery methods refresh
        // observers, not just edits to the restaurant row. The true flag runs the callable on
        // Room's transaction executor, matching the transaction it opens.
        return database.getInvalidationTracker().createLiveData(new String[]{"opening_hour",
            "delivery_method","restaurant"}, true, new Callable<RestaurantModel>() {
            @Override
            public RestaurantModel call() throws Exception {
                // The transaction lets the parent query and both child queries see a single
                // consistent state of the database.
                database.beginTransaction();
                try {
                    // true lets Room copy the result into an in-memory cursor when it is small
                    // enough. This suits the two passes below: a key-collecting pass, then a
                    // rewind and a read of the first row.
                    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                    try {
                        // Indices are resolved by name once per run. A missing column throws
                        // IllegalArgumentException before any row is read.
                        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                        final int _cursorIndexOfHeaderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headerUrl");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfAcceptOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptOnlinePayment");
                        final int _cursorIndexOfPhoneIf = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneIf");
                        final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
                        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
                        final int _cursorIndexOfAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPrice");
                        final int _cursorIndexOfEvaluationAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationAverage");
                        final int _cursorIndexOfEvaluationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCount");
                        final int _cursorIndexOfSupportsIFoodTrackingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsIFoodTrackingDelivery");
                        final int _cursorIndexOfSupportsOwnTraceableDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsOwnTraceableDelivery");
                        final int _cursorIndexOfHasMultiSellingOptionsItems = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultiSellingOptionsItems");
                        final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                        final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                        final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
                        final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
                        final int _cursorIndexOfSupportsOwnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsOwnDelivery");
                        final int _cursorIndexOfSupportsScheduledDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsScheduledDelivery");
                        final int _cursorIndexOfSupportsTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsTakeAway");
                        final int _cursorIndexOfTakeAwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "takeAwayTime");
                        final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                        final int _cursorIndexOfIsSuperRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperRestaurant");
                        final int _cursorIndexOfIsAvailableOnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOnAddress");
                        final int _cursorIndexOfIsSchedulingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchedulingAvailable");
                        final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
                        final int _cursorIndexOfMerchantType = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantType");
                        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                        final int _cursorIndexOfAddressUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "address_uuid");
                        final int _cursorIndexOfAddressAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressId");
                        final int _cursorIndexOfAddressStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_streetNumber");
                        final int _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "address_complement");
                        final int _cursorIndexOfAddressLocationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_locationId");
                        final int _cursorIndexOfAddressLocationZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_zipCode");
                        final int _cursorIndexOfAddressLocationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_street");
                        final int _cursorIndexOfAddressLocationDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_district");
                        final int _cursorIndexOfAddressLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_city");
                        final int _cursorIndexOfAddressLocationState = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_state");
                        final int _cursorIndexOfAddressLocationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_country");
                        final int _cursorIndexOfAddressLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_lat");
                        final int _cursorIndexOfAddressLocationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_lon");
                        final int _cursorIndexOfDeliveryFeeInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFeeInfo_type");
                        final int _cursorIndexOfDeliveryFeeInfoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFeeInfo_value");
                        final int _cursorIndexOfLocalizationLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "localization_locale");
                        final int _cursorIndexOfLocalizationTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localization_timeZone");
                        final int _cursorIndexOfMainFoodTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_code");
                        final int _cursorIndexOfMainFoodTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_description");
                        final int _cursorIndexOfMainFoodTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_name");
                        final int _cursorIndexOfMetadataIfoodObroRioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_image");
                        final int _cursorIndexOfMetadataIfoodObroRioTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_title");
                        final int _cursorIndexOfMetadataIfoodObroRioAction = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_action");
                        final int _cursorIndexOfMetadataIfoodObroRioPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_priority");
                        final int _cursorIndexOfMetadataIfoodClubBottomSheetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_title");
                        final int _cursorIndexOfMetadataIfoodClubBottomSheetSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_subtitle");
                        final int _cursorIndexOfMetadataIfoodClubBottomSheetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_url");
                        final int _cursorIndexOfMetadataIfoodClubBottomSheetImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_width");
                        final int _cursorIndexOfMetadataIfoodClubBottomSheetImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_height");
                        final int _cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_primaryButton_title");
                        final int _cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_primaryButton_action");
                        final int _cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_secondaryButton_title");
                        final int _cursorIndexOfDocumentsCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_cnpj");
                        final int _cursorIndexOfContextContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context_context");
                        final int _cursorIndexOfContextCatalogGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "context_catalogGroup");
                        // Both maps are keyed by restaurant uuid. The first pass fills them with
                        // empty lists, and fillOpeningHours and fillDeliveryMethods then fill
                        // those lists with rows.
                        final HashMap<String, ArrayList<OpeningHourEntity>> _collectionOpeningHours = new HashMap<String, ArrayList<OpeningHourEntity>>();
                        final HashMap<String, ArrayList<DeliveryMethodEntity>> _collectionDeliveryMethods = new HashMap<String, ArrayList<DeliveryMethodEntity>>();
                        // First pass: registers one empty list per distinct non-NULL uuid in each
                        // map. The get-then-put check keeps a duplicate uuid from replacing a
                        // list.
                        while (_cursor.moveToNext()) {
                            String _tmpKey;
                            if (!_cursor.isNull(_cursorIndexOfUuid)) {
                                _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                                ArrayList<OpeningHourEntity> _tmpOpeningHoursCollection = _collectionOpeningHours.get(_tmpKey);
                                if (_tmpOpeningHoursCollection == null) {
                                    _tmpOpeningHoursCollection = new ArrayList<OpeningHourEntity>();
                                    _collectionOpeningHours.put(_tmpKey, _tmpOpeningHoursCollection);
                                }
                            }
                            if (!_cursor.isNull(_cursorIndexOfUuid)) {
                                _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                                ArrayList<DeliveryMethodEntity> _tmpDeliveryMethodsCollection = _collectionDeliveryMethods.get(_tmpKey);
                                if (_tmpDeliveryMethodsCollection == null) {
                                    _tmpDeliveryMethodsCollection = new ArrayList<DeliveryMethodEntity>();
                                    _collectionDeliveryMethods.put(_tmpKey, _tmpDeliveryMethodsCollection);
                                }
                            }
                        }
                        // Rewinds so the cursor can be walked again. The moveToFirst below
                        // repositions explicitly before the entity is built.
                        _cursor.moveToPosition(-1);
                        // For a row with uuid "r1", each map holds {r1=[]}. fillOpeningHours binds
                        // "r1" as its single IN parameter and appends every matching opening_hour
                        // row to that list.
                        fillOpeningHours(_collectionOpeningHours);
                        fillDeliveryMethods(_collectionDeliveryMethods);
                        final RestaurantModel _result;
                        // Only the first row becomes the result. With no matching row the cursor
                        // is empty and the LiveData emits null.
                        if (_cursor.moveToFirst()) {
                            final RestaurantEntity _tmpRestaurantEntity;
                            // The entity is null only when all 66 columns of the row are NULL. A
                            // row with any value, even just the uuid, produces an entity.
                            if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfHeaderUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAcceptOnlinePayment) && _cursor.isNull(_cursorIndexOfPhoneIf) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAvgPrice) && _cursor.isNull(_cursorIndexOfEvaluationAverage) && _cursor.isNull(_cursorIndexOfEvaluationCount) && _cursor.isNull(_cursorIndexOfSupportsIFoodTrackingDelivery) && _cursor.isNull(_cursorIndexOfSupportsOwnTraceableDelivery) && _cursor.isNull(_cursorIndexOfHasMultiSellingOptionsItems) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfMinimumPrice) && _cursor.isNull(_cursorIndexOfSupportsOwnDelivery) && _cursor.isNull(_cursorIndexOfSupportsScheduledDelivery) && _cursor.isNull(_cursorIndexOfSupportsTakeAway) && _cursor.isNull(_cursorIndexOfTakeAwayTime) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsSuperRestaurant) && _cursor.isNull(_cursorIndexOfIsAvailableOnAddress) && _cursor.isNull(_cursorIndexOfIsSchedulingAvailable) && _cursor.isNull(_cursorIndexOfFeatures) && _cursor.isNull(_cursorIndexOfMerchantType) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfAddressUuid) && _cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue) && _cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone) && _cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle) && _cursor.isNull(_cursorIndexOfDocumentsCnpj) && _cursor.isNull(_cursorIndexOfContextContext) && _cursor.isNull(_cursorIndexOfContextCatalogGroup))) {
                                final String _tmpUuid;
                                if (_cursor.isNull(_cursorIndexOfUuid)) {
                                    _tmpUuid = null;
                                } else {
                                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpLogoUrl;
                                if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                                    _tmpLogoUrl = null;
                                } else {
                                    _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                                }
                                final String _tmpHeaderUrl;
                                if (_cursor.isNull(_cursorIndexOfHeaderUrl)) {
                                    _tmpHeaderUrl = null;
                                } else {
                                    _tmpHeaderUrl = _cursor.getString(_cursorIndexOfHeaderUrl);
                                }
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                final Boolean _tmpAcceptOnlinePayment;
                                final Integer _tmp;
                                if (_cursor.isNull(_cursorIndexOfAcceptOnlinePayment)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(_cursorIndexOfAcceptOnlinePayment);
                                }
                                // Restores the three-state Boolean: NULL stays null, 0 becomes
                                // false, and anything else becomes true.
                                _tmpAcceptOnlinePayment = _tmp == null ? null : _tmp != 0;
                                final String _tmpPhoneIf;
                                if (_cursor.isNull(_cursorIndexOfPhoneIf)) {
                                    _tmpPhoneIf = null;
                                } else {
                                    _tmpPhoneIf = _cursor.getString(_cursorIndexOfPhoneIf);
                                }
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
                                    // evaluationAverage comes back through getFloat, although it
                                    // was bound with bindDouble.
                                    _tmpEvaluationAverage = _cursor.getFloat(_cursorIndexOfEvaluationAverage);
                                }
                                final Integer _tmpEvaluationCount;
                                if (_cursor.isNull(_cursorIndexOfEvaluationCount)) {
                                    _tmpEvaluationCount = null;
                                } else {
                                    _tmpEvaluationCount = _cursor.getInt(_cursorIndexOfEvaluationCount);
                                }
                                final Boolean _tmpSupportsIFoodTrackingDelivery;
                                final Integer _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfSupportsIFoodTrackingDelivery)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfSupportsIFoodTrackingDelivery);
                                }
                                _tmpSupportsIFoodTrackingDelivery = _tmp_1 == null ? null : _tmp_1 != 0;
                                final Boolean _tmpSupportsOwnTraceableDelivery;
                                final Integer _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfSupportsOwnTraceableDelivery)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsOwnTraceableDelivery);
                                }
                                _tmpSupportsOwnTraceableDelivery = _tmp_2 == null ? null : _tmp_2 != 0;
                                final Boolean _tmpHasMultiSellingOptionsItems;
                                final Integer _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfHasMultiSellingOptionsItems)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getInt(_cursorIndexOfHasMultiSellingOptionsItems);
                                }
                                _tmpHasMultiSellingOptionsItems = _tmp_3 == null ? null : _tmp_3 != 0;
                                final boolean _tmpIsNew;
                                final int _tmp_4;
                                // Primitive flags are read with getInt and compared to 0. The
                                // binders never write NULL into these columns.
                                _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
                                _tmpIsNew = _tmp_4 != 0;
                                final boolean _tmpIsClosed;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfIsClosed);
                                _tmpIsClosed = _tmp_5 != 0;
                                final Map<String, String> _tmpConfig;
                                final String _tmp_6;
                                if (_cursor.isNull(_cursorIndexOfConfig)) {
                                    _tmp_6 = null;
                                } else {
                                    _tmp_6 = _cursor.getString(_cursorIndexOfConfig);
                                }
                                final Map<String, String> _tmp_7;
                                // config must convert to a non-null map. A null from
                                // stringToStringMap makes the recomputation throw instead of
                                // emitting a model.
                                _tmp_7 = converters.stringToStringMap(_tmp_6);
                                if (_tmp_7 == null) {
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.String>, but it was null.");
                                } else {
                                    _tmpConfig = _tmp_7;
                                }
                                final BigDecimal _tmpMinimumPrice;
                                final String _tmp_8;
                                if (_cursor.isNull(_cursorIndexOfMinimumPrice)) {
                                    _tmp_8 = null;
                                } else {
                                    _tmp_8 = _cursor.getString(_cursorIndexOfMinimumPrice);
                                }
                                // minimumPrice takes whatever stringToBigDecimal returns, null
                                // included. Unlike config, it has no non-null check.
                                _tmpMinimumPrice = converters.stringToBigDecimal(_tmp_8);
                                final boolean _tmpSupportsOwnDelivery;
                                final int _tmp_9;
                                _tmp_9 = _cursor.getInt(_cursorIndexOfSupportsOwnDelivery);
                                _tmpSupportsOwnDelivery = _tmp_9 != 0;
                                final boolean _tmpSupportsScheduledDelivery;
                                final int _tmp_10;
                                _tmp_10 = _cursor.getInt(_cursorIndexOfSupportsScheduledDelivery);
                                _tmpSupportsScheduledDelivery = _tmp_10 != 0;
                                final boolean _tmpSupportsTakeAway;
                                final int _tmp_11;
                                _tmp_11 = _cursor.getInt(_cursorIndexOfSupportsTakeAway);
                                _tmpSupportsTakeAway = _tmp_11 != 0;
                                final Integer _tmpTakeAwayTime;
                                if (_cursor.isNull(_cursorIndexOfTakeAwayTime)) {
                                    _tmpTakeAwayTime = null;
                                } else {
                                    _tmpTakeAwayTime = _cursor.getInt(_cursorIndexOfTakeAwayTime);
                                }
                                final List<String> _tmpTags;
                                final String _tmp_12;
                                if (_cursor.isNull(_cursorIndexOfTags)) {
                                    _tmp_12 = null;
                                } else {
                                    _tmp_12 = _cursor.getString(_cursorIndexOfTags);
                                }
                                final List<String> _tmp_13;
                                // tags must convert to a non-null list, and a null aborts the load
                                // with IllegalStateException.
                                _tmp_13 = converters.stringToStringList(_tmp_12);
                                if (_tmp_13 == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                } else {
                                    _tmpTags = _tmp_13;
                                }
                                final String _tmpSlug;
                                if (_cursor.isNull(_cursorIndexOfSlug)) {
                                    _tmpSlug = null;
                                } else {
                                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                                }
                                final boolean _tmpIsSuperRestaurant;
                                final int _tmp_14;
                                _tmp_14 = _cursor.getInt(_cursorIndexOfIsSuperRestaurant);
                                _tmpIsSuperRestaurant = _tmp_14 != 0;
                                final boolean _tmpIsAvailableOnAddress;
                                final int _tmp_15;
                                _tmp_15 = _cursor.getInt(_cursorIndexOfIsAvailableOnAddress);
                                _tmpIsAvailableOnAddress = _tmp_15 != 0;
                                final boolean _tmpIsSchedulingAvailable;
                                final int _tmp_16;
                                _tmp_16 = _cursor.getInt(_cursorIndexOfIsSchedulingAvailable);
                                _tmpIsSchedulingAvailable = _tmp_16 != 0;
                                final List<String> _tmpFeatures;
                                final String _tmp_17;
                                if (_cursor.isNull(_cursorIndexOfFeatures)) {
                                    _tmp_17 = null;
                                } else {
                                    _tmp_17 = _cursor.getString(_cursorIndexOfFeatures);
                                }
                                // features may be null. The result of stringToStringList is passed
                                // on unchecked.
                                _tmpFeatures = converters.stringToStringList(_tmp_17);
                                final String _tmpMerchantType;
                                if (_cursor.isNull(_cursorIndexOfMerchantType)) {
                                    _tmpMerchantType = null;
                                } else {
                                    _tmpMerchantType = _cursor.getString(_cursorIndexOfMerchantType);
                                }
                                final boolean _tmpIsFavorite;
                                final int _tmp_18;
                                _tmp_18 = _cursor.getInt(_cursorIndexOfIsFavorite);
                                _tmpIsFavorite = _tmp_18 != 0;
                                final EmbeddedAddress _tmpAddress;
                                // The address is rebuilt when any of its thirteen columns holds a
                                // value. Only an all-NULL set gives null, which is exactly what
                                // the binder writes for a missing address.
                                if (_cursor.isNull(_cursorIndexOfAddressUuid) && _cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon)) {
                                    _tmpAddress = null;
                                } else {
                                    final String _tmpUuid_1;
                                    if (_cursor.isNull(_cursorIndexOfAddressUuid)) {
                                        _tmpUuid_1 = null;
                                    } else {
                                        _tmpUuid_1 = _cursor.getString(_cursorIndexOfAddressUuid);
                                    }
                                    final Long _tmpAddressId;
                                    if (_cursor.isNull(_cursorIndexOfAddressAddressId)) {
                                        _tmpAddressId = null;
                                    } else {
                                        _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressAddressId);
                                    }
                                    final String _tmpStreetNumber;
                                    if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
                                        _tmpStreetNumber = null;
                                    } else {
                                        _tmpStreetNumber = _cursor.getString(_cursorIndexOfAddressStreetNumber);
                                    }
                                    final String _tmpComplement;
                                    if (_cursor.isNull(_cursorIndexOfAddressComplement)) {
                                        _tmpComplement = null;
                                    } else {
                                        _tmpComplement = _cursor.getString(_cursorIndexOfAddressComplement);
                                    }
                                    final EmbeddedLocation _tmpLocation;
                                    // The nested location has its own nine-column test, so an
                                    // address stored with only its uuid reads back with a null
                                    // location.
                                    if (_cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon)) {
                                        _tmpLocation = null;
                                    } else {
                                        final Long _tmpLocationId;
                                        if (_cursor.isNull(_cursorIndexOfAddressLocationLocationId)) {
                                            _tmpLocationId = null;
                                        } else {
                                            _tmpLocationId = _cursor.getLong(_cursorIndexOfAddressLocationLocationId);
                                        }
                                        final Long _tmpZipCode;
                                        if (_cursor.isNull(_cursorIndexOfAddressLocationZipCode)) {
                                            _tmpZipCode = null;
                                        } else {
                                            _tmpZipCode = _cursor.getLong(_cursorIndexOfAddressLocationZipCode);
                                        }
                                        final String _tmpStreet;
                                        if (_cursor.isNull(_cursorIndexOfAddressLocationStreet)) {
                                            _tmpStreet = null;
                                        } else {
                                            _tmpStreet = _cursor.getString(_cursorIndexOfAddressLocationStreet);
                                        }
                                        final String _tmpDistrict;
                                        if (_cursor.isNull(_cursorIndexOfAddressLocationDistrict)) {
                                            _tmpDistrict = null;
                                        } else {
                                            _tmpDistrict = _cursor.getString(_cursorIndexOfAddressLocationDistrict);
                                        }
                                        final String _tmpCity;
                                        if (_cursor.isNull(_cursorIndexOfAddressLocationCity)) {
                                            _tmpCity = null;
                                        } else {
                                            _tmpCity = _cursor.getString(_cursorIndexOfAddressLocationCity);
                                        }
                                        final String _tmpState;
                                        if (_cursor.isNull(_cursorIndexOfAddressLocationState)) {
                                            _tmpState = null;
                                        } else {
                                            _tmpState = _cursor.getString(_cursorIndexOfAddressLocationState);
                                        }
                                        final String _tmpCountry;
                                        if (_cursor.isNull(_cursorIndexOfAddressLocationCountry)) {
                                            _tmpCountry = null;
                                        } else {
                                            _tmpCountry = _cursor.getString(_cursorIndexOfAddressLocationCountry);
                                        }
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
                                        _tmpLocation = new EmbeddedLocation(_tmpLocationId,_tmpZipCode,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpCountry,_tmpLat,_tmpLon);
                                    }
                                    // EmbeddedAddress takes the location before the complement,
                                    // not in column order.
                                    _tmpAddress = new EmbeddedAddress(_tmpUuid_1,_tmpAddressId,_tmpStreetNumber,_tmpLocation,_tmpComplement);
                                }
                                final DeliveryFeeInfo _tmpDeliveryFeeInfo;
                                // Fee info is null only when both of its columns are NULL. A type
                                // without a value yields DeliveryFeeInfo(type, null).
                                if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue)) {
                                    _tmpDeliveryFeeInfo = null;
                                } else {
                                    final String _tmpType;
                                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoType)) {
                                        _tmpType = null;
                                    } else {
                                        _tmpType = _cursor.getString(_cursorIndexOfDeliveryFeeInfoType);
                                    }
                                    final Double _tmpValue;
                                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue)) {
                                        _tmpValue = null;
                                    } else {
                                        _tmpValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeInfoValue);
                                    }
                                    _tmpDeliveryFeeInfo = new DeliveryFeeInfo(_tmpType,_tmpValue);
                                }
                                final Localization _tmpLocalization;
                                // Localization is rebuilt when either of its columns holds text. A
                                // NULL locale or time zone then reaches its converter as null.
                                if (_cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone)) {
                                    _tmpLocalization = null;
                                } else {
                                    final Locale _tmpLocale;
                                    final String _tmp_19;
                                    if (_cursor.isNull(_cursorIndexOfLocalizationLocale)) {
                                        _tmp_19 = null;
                                    } else {
                                        _tmp_19 = _cursor.getString(_cursorIndexOfLocalizationLocale);
                                    }
                                    // stringToLocale receives null for a NULL column, and whatever
                                    // it returns goes into the Localization as-is.
                                    _tmpLocale = converters.stringToLocale(_tmp_19);
                                    final TimeZone _tmpTimeZone;
                                    final String _tmp_20;
                                    if (_cursor.isNull(_cursorIndexOfLocalizationTimeZone)) {
                                        _tmp_20 = null;
                                    } else {
                                        _tmp_20 = _cursor.getString(_cursorIndexOfLocalizationTimeZone);
                                    }
                                    _tmpTimeZone = converters.stringToTimeZone(_tmp_20);
                                    _tmpLocalization = new Localization(_tmpLocale,_tmpTimeZone);
                                }
                                final MainFoodType _tmpMainFoodType;
                                // MainFoodType is rebuilt when any of its three columns is
                                // non-NULL. The other fields stay null.
                                if (_cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName)) {
                                    _tmpMainFoodType = null;
                                } else {
                                    final String _tmpCode;
                                    if (_cursor.isNull(_cursorIndexOfMainFoodTypeCode)) {
                                        _tmpCode = null;
                                    } else {
                                        _tmpCode = _cursor.getString(_cursorIndexOfMainFoodTypeCode);
                                    }
                                    final String _tmpDescription_1;
                                    if (_cursor.isNull(_cursorIndexOfMainFoodTypeDescription)) {
                                        _tmpDescription_1 = null;
                                    } else {
                                        _tmpDescription_1 = _cursor.getString(_cursorIndexOfMainFoodTypeDescription);
                                    }
                                    final String _tmpName_1;
                                    if (_cursor.isNull(_cursorIndexOfMainFoodTypeName)) {
                                        _tmpName_1 = null;
                                    } else {
                                        _tmpName_1 = _cursor.getString(_cursorIndexOfMainFoodTypeName);
                                    }
                                    _tmpMainFoodType = new MainFoodType(_tmpCode,_tmpDescription_1,_tmpName_1);
                                }
                                final MerchantMetadataEntity _tmpMetadata;
                                // Metadata is rebuilt when any of the twelve banner and
                                // bottom-sheet columns holds a value.
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                    _tmpMetadata = null;
                                } else {
                                    final GarroRexInfoEntity _tmpIfoodClub;
                                    // This test repeats the same twelve columns, so whenever
                                    // metadata is rebuilt its club info is non-null too. A stored
                                    // metadata object whose club info was null reads back as no
                                    // metadata.
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                        _tmpIfoodClub = null;
                                    } else {
                                        final GarroRexBannerEntity _tmpBanner;
                                        // The banner is rebuilt from its own four columns,
                                        // independently of the bottom sheet.
                                        if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority)) {
                                            _tmpBanner = null;
                                        } else {
                                            final String _tmpImage;
                                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage)) {
                                                _tmpImage = null;
                                            } else {
                                                _tmpImage = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioImage);
                                            }
                                            final String _tmpTitle_1;
                                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle)) {
                                                _tmpTitle_1 = null;
                                            } else {
                                                _tmpTitle_1 = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioTitle);
                                            }
                                            final String _tmpAction;
                                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction)) {
                                                _tmpAction = null;
                                            } else {
                                                _tmpAction = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioAction);
                                            }
                                            final GarroRexBannerEntity.Priority _tmpPriority;
                                            final String _tmp_21;
                                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority)) {
                                                _tmp_21 = null;
                                            } else {
                                                _tmp_21 = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioPriority);
                                            }
                                            // Banner priority text goes back through
                                            // stringToGarroRexBannerPriority. A NULL column
                                            // arrives as null.
                                            _tmpPriority = converters.stringToGarroRexBannerPriority(_tmp_21);
                                            _tmpBanner = new GarroRexBannerEntity(_tmpImage,_tmpTitle_1,_tmpAction,_tmpPriority);
                                        }
                                        final GarroRexBottomSheetEntity _tmpBottomSheet;
                                        // The bottom sheet is rebuilt when any of its eight
                                        // columns, including the nested image and buttons, holds a
                                        // value.
                                        if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                            _tmpBottomSheet = null;
                                        } else {
                                            final String _tmpTitle_2;
                                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle)) {
                                                _tmpTitle_2 = null;
                                            } else {
                                                _tmpTitle_2 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetTitle);
                                            }
                                            final String _tmpSubtitle;
                                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle)) {
                                                _tmpSubtitle = null;
                                            } else {
                                                _tmpSubtitle = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle);
                                            }
                                            final GarroRexBottomSheetImageEntity _tmpImage_1;
                                            // The image is rebuilt when its url, width or height
                                            // column holds a value.
                                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight)) {
                                                _tmpImage_1 = null;
                                            } else {
                                                final String _tmpUrl;
                                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl)) {
                                                    _tmpUrl = null;
                                                } else {
                                                    _tmpUrl = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl);
                                                }
                                                final long _tmpWidth;
                                                // width and height are read as primitive longs with
                                                // no NULL check. The binder writes both whenever an
                                                // image exists.
                                                _tmpWidth = _cursor.getLong(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth);
                                                final long _tmpHeight;
                                                _tmpHeight = _cursor.getLong(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight);
                                                _tmpImage_1 = new GarroRexBottomSheetImageEntity(_tmpUrl,_tmpWidth,_tmpHeight);
                                            }
                                            final GarroRexBottomSheetPrimaryButtonEntity _tmpPrimaryButton;
                                            // The primary button is rebuilt when its title or its
                                            // action is non-NULL.
                                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction)) {
                                                _tmpPrimaryButton = null;
                                            } else {
                                                final String _tmpTitle_3;
                                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle)) {
                                                    _tmpTitle_3 = null;
                                                } else {
                                                    _tmpTitle_3 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle);
                                                }
                                                final String _tmpAction_1;
                                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction)) {
                                                    _tmpAction_1 = null;
                                                } else {
                                                    _tmpAction_1 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction);
                                                }
                                                _tmpPrimaryButton = new GarroRexBottomSheetPrimaryButtonEntity(_tmpTitle_3,_tmpAction_1);
                                            }
                                            final GarroRexBottomSheetSecondaryButtonEntity _tmpSecondaryButton;
                                            // The secondary button exists only when its single
                                            // title column is non-NULL, so a button with a null
                                            // title is lost on the round trip.
                                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                                _tmpSecondaryButton = null;
                                            } else {
                                                final String _tmpTitle_4;
                                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                                    _tmpTitle_4 = null;
                                                } else {
                                                    _tmpTitle_4 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle);
                                                }
                                                _tmpSecondaryButton = new GarroRexBottomSheetSecondaryButtonEntity(_tmpTitle_4);
                                            }
                                            _tmpBottomSheet = new GarroRexBottomSheetEntity(_tmpImage_1,_tmpTitle_2,_tmpSubtitle,_tmpPrimaryButton,_tmpSecondaryButton);
                                        }
                                        _tmpIfoodClub = new GarroRexInfoEntity(_tmpBanner,_tmpBottomSheet);
                                    }
                                    _tmpMetadata = new MerchantMetadataEntity(_tmpIfoodClub);
                                }
                                final MerchantDocuments _tmpDocuments;
                                // Documents are built only when their column is non-NULL. The
                                // stored text then passes through stringToMerchantDocument.
                                if (!_cursor.isNull(_cursorIndexOfDocumentsCnpj)) {
                                    final MerchantDocument _tmpCnpj;
                                    final String _tmp_22;
                                    if (_cursor.isNull(_cursorIndexOfDocumentsCnpj)) {
                                        _tmp_22 = null;
                                    } else {
                                        _tmp_22 = _cursor.getString(_cursorIndexOfDocumentsCnpj);
                                    }
                                    _tmpCnpj = converters.stringToMerchantDocument(_tmp_22);
                                    _tmpDocuments = new MerchantDocuments(_tmpCnpj);
                                } else {
                                    _tmpDocuments = null;
                                }
                                final ContextSetupEntity _tmpContext;
                                // The context is rebuilt when either of its columns holds text.
                                if (_cursor.isNull(_cursorIndexOfContextContext) && _cursor.isNull(_cursorIndexOfContextCatalogGroup)) {
                                    _tmpContext = null;
                                } else {
                                    final String _tmpContext_1;
                                    if (_cursor.isNull(_cursorIndexOfContextContext)) {
                                        _tmpContext_1 = null;
                                    } else {
                                        _tmpContext_1 = _cursor.getString(_cursorIndexOfContextContext);
                                    }
                                    final String _tmpCatalogGroup;
                                    if (_cursor.isNull(_cursorIndexOfContextCatalogGroup)) {
                                        _tmpCatalogGroup = null;
                                    } else {
                                        _tmpCatalogGroup = _cursor.getString(_cursorIndexOfContextCatalogGroup);
                                    }
                                    _tmpContext = new ContextSetupEntity(_tmpContext_1,_tmpCatalogGroup);
                                }
                                // RestaurantEntity's constructor order differs from the column
                                // order: the address follows phoneIf, the fee info follows the
                                // nullable Booleans, and so on. Match arguments by name when
                                // adding fields.
                                _tmpRestaurantEntity = new RestaurantEntity(_tmpUuid,_tmpName,_tmpLogoUrl,_tmpHeaderUrl,_tmpDescription,_tmpAcceptOnlinePayment,_tmpPhoneIf,_tmpAddress,_tmpDeliveryTime,_tmpDistance,_tmpAvgPrice,_tmpEvaluationAverage,_tmpEvaluationCount,_tmpSupportsIFoodTrackingDelivery,_tmpSupportsOwnTraceableDelivery,_tmpHasMultiSellingOptionsItems,_tmpDeliveryFeeInfo,_tmpIsNew,_tmpIsClosed,_tmpLocalization,_tmpMainFoodType,_tmpConfig,_tmpMinimumPrice,_tmpSupportsOwnDelivery,_tmpSupportsScheduledDelivery,_tmpSupportsTakeAway,_tmpTakeAwayTime,_tmpTags,_tmpSlug,_tmpIsSuperRestaurant,_tmpIsAvailableOnAddress,_tmpIsSchedulingAvailable,_tmpFeatures,_tmpMerchantType,_tmpMetadata,_tmpDocuments,_tmpIsFavorite,_tmpContext);
                            } else {
                                // An all-NULL row still yields a RestaurantModel, holding a null
                                // entity and empty child lists.
                                _tmpRestaurantEntity = null;
                            }
                            ArrayList<OpeningHourEntity> _tmpOpeningHoursCollection_1;
                            final String _tmpKey_1;
                            // Child lists are looked up with the same uuid that keyed them in the
                            // first pass.
                            if (!_cursor.isNull(_cursorIndexOfUuid)) {
                                _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                                _tmpOpeningHoursCollection_1 = _collectionOpeningHours.get(_tmpKey_1);
                            } else {
                                _tmpOpeningHoursCollection_1 = null;
                            }
                            // Falls back to a new empty list, so a returned model never has null
                            // openingHours or deliveryMethods.
                            if (_tmpOpeningHoursCollection_1 == null) {
                                _tmpOpeningHoursCollection_1 = new ArrayList<OpeningHourEntity>();
                            }
                            ArrayList<DeliveryMethodEntity> _tmpDeliveryMethodsCollection_1;
                            final String _tmpKey_2;
                            if (!_cursor.isNull(_cursorIndexOfUuid)) {
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfUuid);
                                _tmpDeliveryMethodsCollection_1 = _collectionDeliveryMethods.get(_tmpKey_2);
                            } else {
                                _tmpDeliveryMethodsCollection_1 = null;
                            }
                            if (_tmpDeliveryMethodsCollection_1 == null) {
                                _tmpDeliveryMethodsCollection_1 = new ArrayList<DeliveryMethodEntity>();
                            }
                            // The model's three fields are assigned directly after construction.
                            _result = new RestaurantModel();
                            _result.restaurantEntity = _tmpRestaurantEntity;
                            _result.openingHours = _tmpOpeningHoursCollection_1;
                            _result.deliveryMethods = _tmpDeliveryMethodsCollection_1;
                        } else {
                            // No row matched, so the LiveData value for this run is null.
                            _result = null;
                        }
                        // The transaction is marked successful before returning, so the read-only
                        // transaction ends cleanly in the outer finally.
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed on each run. The statement stays bound for the
                        // next recomputation.
                        _cursor.close();
                    }
                } finally {
                    // Ends the transaction even when a converter or a required-field check throws.
                    database.endTransaction();
                }
            }

            // Returns the pooled statement when the callable itself is garbage collected, which
            // happens once the LiveData holding it is no longer referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking, transactional counterpart of observeRestaurant's load for one uuid. It uses the
     * same two-pass read and the same null rules, and returns null when no row matches.
     */
    @Override
    public RestaurantModel findRestaurant(final String uuid) {
        final String _sql = "SELECT * FROM restaurant WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // Must run off the main thread; otherwise this throws IllegalStateException, unless
        // main-thread queries were allowed.
        this.database.assertNotMainThread();
        // The transaction spans the parent query and both child queries, so they all see the same
        // committed data.
        this.database.beginTransaction();
        try {
            // true lets Room copy a small result into memory before the two passes made below.
            final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                final int _cursorIndexOfHeaderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headerUrl");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfAcceptOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptOnlinePayment");
                final int _cursorIndexOfPhoneIf = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneIf");
                final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
                final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
                final int _cursorIndexOfAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPrice");
                final int _cursorIndexOfEvaluationAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationAverage");
                final int _cursorIndexOfEvaluationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCount");
                final int _cursorIndexOfSupportsIFoodTrackingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsIFoodTrackingDelivery");
                final int _cursorIndexOfSupportsOwnTraceableDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsOwnTraceableDelivery");
                final int _cursorIndexOfHasMultiSellingOptionsItems = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultiSellingOptionsItems");
                final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
                final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
                final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
                final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
                final int _cursorIndexOfSupportsOwnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsOwnDelivery");
                final int _cursorIndexOfSupportsScheduledDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsScheduledDelivery");
                final int _cursorIndexOfSupportsTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsTakeAway");
                final int _cursorIndexOfTakeAwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "takeAwayTime");
                final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                final int _cursorIndexOfIsSuperRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperRestaurant");
                final int _cursorIndexOfIsAvailableOnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOnAddress");
                final int _cursorIndexOfIsSchedulingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchedulingAvailable");
                final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
                final int _cursorIndexOfMerchantType = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantType");
                final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                final int _cursorIndexOfAddressUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "address_uuid");
                final int _cursorIndexOfAddressAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressId");
                final int _cursorIndexOfAddressStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_streetNumber");
                final int _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "address_complement");
                final int _cursorIndexOfAddressLocationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_locationId");
                final int _cursorIndexOfAddressLocationZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_zipCode");
                final int _cursorIndexOfAddressLocationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_street");
                final int _cursorIndexOfAddressLocationDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_district");
                final int _cursorIndexOfAddressLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_city");
                final int _cursorIndexOfAddressLocationState = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_state");
                final int _cursorIndexOfAddressLocationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_country");
                final int _cursorIndexOfAddressLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_lat");
                final int _cursorIndexOfAddressLocationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_lon");
                final int _cursorIndexOfDeliveryFeeInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFeeInfo_type");
                final int _cursorIndexOfDeliveryFeeInfoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFeeInfo_value");
                final int _cursorIndexOfLocalizationLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "localization_locale");
                final int _cursorIndexOfLocalizationTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localization_timeZone");
                final int _cursorIndexOfMainFoodTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_code");
                final int _cursorIndexOfMainFoodTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_description");
                final int _cursorIndexOfMainFoodTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_name");
                final int _cursorIndexOfMetadataIfoodObroRioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_image");
                final int _cursorIndexOfMetadataIfoodObroRioTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_title");
                final int _cursorIndexOfMetadataIfoodObroRioAction = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_action");
                final int _cursorIndexOfMetadataIfoodObroRioPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_priority");
                final int _cursorIndexOfMetadataIfoodClubBottomSheetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_title");
                final int _cursorIndexOfMetadataIfoodClubBottomSheetSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_subtitle");
                final int _cursorIndexOfMetadataIfoodClubBottomSheetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_url");
                final int _cursorIndexOfMetadataIfoodClubBottomSheetImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_width");
                final int _cursorIndexOfMetadataIfoodClubBottomSheetImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_height");
                final int _cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_primaryButton_title");
                final int _cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_primaryButton_action");
                final int _cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_secondaryButton_title");
                final int _cursorIndexOfDocumentsCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_cnpj");
                final int _cursorIndexOfContextContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context_context");
                final int _cursorIndexOfContextCatalogGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "context_catalogGroup");
                // These maps start empty and gain one list per uuid in the first pass. They are
                // what the fill helpers write into.
                final HashMap<String, ArrayList<OpeningHourEntity>> _collectionOpeningHours = new HashMap<String, ArrayList<OpeningHourEntity>>();
                final HashMap<String, ArrayList<DeliveryMethodEntity>> _collectionDeliveryMethods = new HashMap<String, ArrayList<DeliveryMethodEntity>>();
                while (_cursor.moveToNext()) {
                    String _tmpKey;
                    if (!_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                        ArrayList<OpeningHourEntity> _tmpOpeningHoursCollection = _collectionOpeningHours.get(_tmpKey);
                        if (_tmpOpeningHoursCollection == null) {
                            _tmpOpeningHoursCollection = new ArrayList<OpeningHourEntity>();
                            _collectionOpeningHours.put(_tmpKey, _tmpOpeningHoursCollection);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                        ArrayList<DeliveryMethodEntity> _tmpDeliveryMethodsCollection = _collectionDeliveryMethods.get(_tmpKey);
                        if (_tmpDeliveryMethodsCollection == null) {
                            _tmpDeliveryMethodsCollection = new ArrayList<DeliveryMethodEntity>();
                            _collectionDeliveryMethods.put(_tmpKey, _tmpDeliveryMethodsCollection);
                        }
                    }
                }
                // Rewinds after the key-collecting pass. The entity read below starts with an
                // explicit moveToFirst.
                _cursor.moveToPosition(-1);
                fillOpeningHours(_collectionOpeningHours);
                fillDeliveryMethods(_collectionDeliveryMethods);
                final RestaurantModel _result;
                // Only the first row is converted. An empty cursor leads to a null result.
                if (_cursor.moveToFirst()) {
                    final RestaurantEntity _tmpRestaurantEntity;
                    // Builds an entity unless every one of the 66 columns is NULL, the same rule
                    // observeRestaurant applies.
                    if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfHeaderUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAcceptOnlinePayment) && _cursor.isNull(_cursorIndexOfPhoneIf) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAvgPrice) && _cursor.isNull(_cursorIndexOfEvaluationAverage) && _cursor.isNull(_cursorIndexOfEvaluationCount) && _cursor.isNull(_cursorIndexOfSupportsIFoodTrackingDelivery) && _cursor.isNull(_cursorIndexOfSupportsOwnTraceableDelivery) && _cursor.isNull(_cursorIndexOfHasMultiSellingOptionsItems) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfMinimumPrice) && _cursor.isNull(_cursorIndexOfSupportsOwnDelivery) && _cursor.isNull(_cursorIndexOfSupportsScheduledDelivery) && _cursor.isNull(_cursorIndexOfSupportsTakeAway) && _cursor.isNull(_cursorIndexOfTakeAwayTime) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsSuperRestaurant) && _cursor.isNull(_cursorIndexOfIsAvailableOnAddress) && _cursor.isNull(_cursorIndexOfIsSchedulingAvailable) && _cursor.isNull(_cursorIndexOfFeatures) && _cursor.isNull(_cursorIndexOfMerchantType) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfAddressUuid) && _cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue) && _cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone) && _cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle) && _cursor.isNull(_cursorIndexOfDocumentsCnpj) && _cursor.isNull(_cursorIndexOfContextContext) && _cursor.isNull(_cursorIndexOfContextCatalogGroup))) {
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        }
                        final String _tmpHeaderUrl;
                        if (_cursor.isNull(_cursorIndexOfHeaderUrl)) {
                            _tmpHeaderUrl = null;
                        } else {
                            _tmpHeaderUrl = _cursor.getString(_cursorIndexOfHeaderUrl);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Boolean _tmpAcceptOnlinePayment;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfAcceptOnlinePayment)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfAcceptOnlinePayment);
                        }
                        // NULL stays null; otherwise 0 means false and anything else means true.
                        _tmpAcceptOnlinePayment = _tmp == null ? null : _tmp != 0;
                        final String _tmpPhoneIf;
                        if (_cursor.isNull(_cursorIndexOfPhoneIf)) {
                            _tmpPhoneIf = null;
                        } else {
                            _tmpPhoneIf = _cursor.getString(_cursorIndexOfPhoneIf);
                        }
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
                        final Boolean _tmpSupportsIFoodTrackingDelivery;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfSupportsIFoodTrackingDelivery)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfSupportsIFoodTrackingDelivery);
                        }
                        _tmpSupportsIFoodTrackingDelivery = _tmp_1 == null ? null : _tmp_1 != 0;
                        final Boolean _tmpSupportsOwnTraceableDelivery;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfSupportsOwnTraceableDelivery)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsOwnTraceableDelivery);
                        }
                        _tmpSupportsOwnTraceableDelivery = _tmp_2 == null ? null : _tmp_2 != 0;
                        final Boolean _tmpHasMultiSellingOptionsItems;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfHasMultiSellingOptionsItems)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfHasMultiSellingOptionsItems);
                        }
                        _tmpHasMultiSellingOptionsItems = _tmp_3 == null ? null : _tmp_3 != 0;
                        final boolean _tmpIsNew;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
                        _tmpIsNew = _tmp_4 != 0;
                        final boolean _tmpIsClosed;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsClosed);
                        _tmpIsClosed = _tmp_5 != 0;
                        final Map<String, String> _tmpConfig;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfConfig)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfConfig);
                        }
                        final Map<String, String> _tmp_7;
                        // A null map from stringToStringMap aborts the lookup with
                        // IllegalStateException. The transaction is still ended in the finally.
                        _tmp_7 = converters.stringToStringMap(_tmp_6);
                        if (_tmp_7 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.String>, but it was null.");
                        } else {
                            _tmpConfig = _tmp_7;
                        }
                        final BigDecimal _tmpMinimumPrice;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfMinimumPrice)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfMinimumPrice);
                        }
                        _tmpMinimumPrice = converters.stringToBigDecimal(_tmp_8);
                        final boolean _tmpSupportsOwnDelivery;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfSupportsOwnDelivery);
                        _tmpSupportsOwnDelivery = _tmp_9 != 0;
                        final boolean _tmpSupportsScheduledDelivery;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfSupportsScheduledDelivery);
                        _tmpSupportsScheduledDelivery = _tmp_10 != 0;
                        final boolean _tmpSupportsTakeAway;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfSupportsTakeAway);
                        _tmpSupportsTakeAway = _tmp_11 != 0;
                        final Integer _tmpTakeAwayTime;
                        if (_cursor.isNull(_cursorIndexOfTakeAwayTime)) {
                            _tmpTakeAwayTime = null;
                        } else {
                            _tmpTakeAwayTime = _cursor.getInt(_cursorIndexOfTakeAwayTime);
                        }
                        final List<String> _tmpTags;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfTags);
                        }
                        final List<String> _tmp_13;
                        _tmp_13 = converters.stringToStringList(_tmp_12);
                        if (_tmp_13 == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        } else {
                            _tmpTags = _tmp_13;
                        }
                        final String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        final boolean _tmpIsSuperRestaurant;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfIsSuperRestaurant);
                        _tmpIsSuperRestaurant = _tmp_14 != 0;
                        final boolean _tmpIsAvailableOnAddress;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfIsAvailableOnAddress);
                        _tmpIsAvailableOnAddress = _tmp_15 != 0;
                        final boolean _tmpIsSchedulingAvailable;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfIsSchedulingAvailable);
                        _tmpIsSchedulingAvailable = _tmp_16 != 0;
                        final List<String> _tmpFeatures;
                        final String _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfFeatures)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(_cursorIndexOfFeatures);
                        }
                        // features accepts a null list, unlike tags above it.
                        _tmpFeatures = converters.stringToStringList(_tmp_17);
                        final String _tmpMerchantType;
                        if (_cursor.isNull(_cursorIndexOfMerchantType)) {
                            _tmpMerchantType = null;
                        } else {
                            _tmpMerchantType = _cursor.getString(_cursorIndexOfMerchantType);
                        }
                        final boolean _tmpIsFavorite;
                        final int _tmp_18;
                        _tmp_18 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        _tmpIsFavorite = _tmp_18 != 0;
                        final EmbeddedAddress _tmpAddress;
                        // Address and location use the same all-columns-NULL tests as
                        // observeRestaurant.
                        if (_cursor.isNull(_cursorIndexOfAddressUuid) && _cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon)) {
                            _tmpAddress = null;
                        } else {
                            final String _tmpUuid_1;
                            if (_cursor.isNull(_cursorIndexOfAddressUuid)) {
                                _tmpUuid_1 = null;
                            } else {
                                _tmpUuid_1 = _cursor.getString(_cursorIndexOfAddressUuid);
                            }
                            final Long _tmpAddressId;
                            if (_cursor.isNull(_cursorIndexOfAddressAddressId)) {
                                _tmpAddressId = null;
                            } else {
                                _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressAddressId);
                            }
                            final String _tmpStreetNumber;
                            if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
                                _tmpStreetNumber = null;
                            } else {
                                _tmpStreetNumber = _cursor.getString(_cursorIndexOfAddressStreetNumber);
                            }
                            final String _tmpComplement;
                            if (_cursor.isNull(_cursorIndexOfAddressComplement)) {
                                _tmpComplement = null;
                            } else {
                                _tmpComplement = _cursor.getString(_cursorIndexOfAddressComplement);
                            }
                            final EmbeddedLocation _tmpLocation;
                            if (_cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon)) {
                                _tmpLocation = null;
                            } else {
                                final Long _tmpLocationId;
                                if (_cursor.isNull(_cursorIndexOfAddressLocationLocationId)) {
                                    _tmpLocationId = null;
                                } else {
                                    _tmpLocationId = _cursor.getLong(_cursorIndexOfAddressLocationLocationId);
                                }
                                final Long _tmpZipCode;
                                if (_cursor.isNull(_cursorIndexOfAddressLocationZipCode)) {
                                    _tmpZipCode = null;
                                } else {
                                    _tmpZipCode = _cursor.getLong(_cursorIndexOfAddressLocationZipCode);
                                }
                                final String _tmpStreet;
                                if (_cursor.isNull(_cursorIndexOfAddressLocationStreet)) {
                                    _tmpStreet = null;
                                } else {
                                    _tmpStreet = _cursor.getString(_cursorIndexOfAddressLocationStreet);
                                }
                                final String _tmpDistrict;
                                if (_cursor.isNull(_cursorIndexOfAddressLocationDistrict)) {
                                    _tmpDistrict = null;
                                } else {
                                    _tmpDistrict = _cursor.getString(_cursorIndexOfAddressLocationDistrict);
                                }
                                final String _tmpCity;
                                if (_cursor.isNull(_cursorIndexOfAddressLocationCity)) {
                                    _tmpCity = null;
                                } else {
                                    _tmpCity = _cursor.getString(_cursorIndexOfAddressLocationCity);
                                }
                                final String _tmpState;
                                if (_cursor.isNull(_cursorIndexOfAddressLocationState)) {
                                    _tmpState = null;
                                } else {
                                    _tmpState = _cursor.getString(_cursorIndexOfAddressLocationState);
                                }
                                final String _tmpCountry;
                                if (_cursor.isNull(_cursorIndexOfAddressLocationCountry)) {
                                    _tmpCountry = null;
                                } else {
                                    _tmpCountry = _cursor.getString(_cursorIndexOfAddressLocationCountry);
                                }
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
                                _tmpLocation = new EmbeddedLocation(_tmpLocationId,_tmpZipCode,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpCountry,_tmpLat,_tmpLon);
                            }
                            _tmpAddress = new EmbeddedAddress(_tmpUuid_1,_tmpAddressId,_tmpStreetNumber,_tmpLocation,_tmpComplement);
                        }
                        final DeliveryFeeInfo _tmpDeliveryFeeInfo;
                        if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue)) {
                            _tmpDeliveryFeeInfo = null;
                        } else {
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfDeliveryFeeInfoType);
                            }
                            final Double _tmpValue;
                            if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue)) {
                                _tmpValue = null;
                            } else {
                                _tmpValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeInfoValue);
                            }
                            _tmpDeliveryFeeInfo = new DeliveryFeeInfo(_tmpType,_tmpValue);
                        }
                        final Localization _tmpLocalization;
                        if (_cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone)) {
                            _tmpLocalization = null;
                        } else {
                            final Locale _tmpLocale;
                            final String _tmp_19;
                            if (_cursor.isNull(_cursorIndexOfLocalizationLocale)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _cursor.getString(_cursorIndexOfLocalizationLocale);
                            }
                            _tmpLocale = converters.stringToLocale(_tmp_19);
                            final TimeZone _tmpTimeZone;
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfLocalizationTimeZone)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfLocalizationTimeZone);
                            }
                            _tmpTimeZone = converters.stringToTimeZone(_tmp_20);
                            _tmpLocalization = new Localization(_tmpLocale,_tmpTimeZone);
                        }
                        final MainFoodType _tmpMainFoodType;
                        if (_cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName)) {
                            _tmpMainFoodType = null;
                        } else {
                            final String _tmpCode;
                            if (_cursor.isNull(_cursorIndexOfMainFoodTypeCode)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _cursor.getString(_cursorIndexOfMainFoodTypeCode);
                            }
                            final String _tmpDescription_1;
                            if (_cursor.isNull(_cursorIndexOfMainFoodTypeDescription)) {
                                _tmpDescription_1 = null;
                            } else {
                                _tmpDescription_1 = _cursor.getString(_cursorIndexOfMainFoodTypeDescription);
                            }
                            final String _tmpName_1;
                            if (_cursor.isNull(_cursorIndexOfMainFoodTypeName)) {
                                _tmpName_1 = null;
                            } else {
                                _tmpName_1 = _cursor.getString(_cursorIndexOfMainFoodTypeName);
                            }
                            _tmpMainFoodType = new MainFoodType(_tmpCode,_tmpDescription_1,_tmpName_1);
                        }
                        final MerchantMetadataEntity _tmpMetadata;
                        // The metadata, club, banner, bottom-sheet, image and button rules are
                        // identical to those in observeRestaurant.
                        if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                            _tmpMetadata = null;
                        } else {
                            final GarroRexInfoEntity _tmpIfoodClub;
                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                _tmpIfoodClub = null;
                            } else {
                                final GarroRexBannerEntity _tmpBanner;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority)) {
                                    _tmpBanner = null;
                                } else {
                                    final String _tmpImage;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage)) {
                                        _tmpImage = null;
                                    } else {
                                        _tmpImage = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioImage);
                                    }
                                    final String _tmpTitle_1;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle)) {
                                        _tmpTitle_1 = null;
                                    } else {
                                        _tmpTitle_1 = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioTitle);
                                    }
                                    final String _tmpAction;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction)) {
                                        _tmpAction = null;
                                    } else {
                                        _tmpAction = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioAction);
                                    }
                                    final GarroRexBannerEntity.Priority _tmpPriority;
                                    final String _tmp_21;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority)) {
                                        _tmp_21 = null;
                                    } else {
                                        _tmp_21 = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioPriority);
                                    }
                                    _tmpPriority = converters.stringToGarroRexBannerPriority(_tmp_21);
                                    _tmpBanner = new GarroRexBannerEntity(_tmpImage,_tmpTitle_1,_tmpAction,_tmpPriority);
                                }
                                final GarroRexBottomSheetEntity _tmpBottomSheet;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                    _tmpBottomSheet = null;
                                } else {
                                    final String _tmpTitle_2;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle)) {
                                        _tmpTitle_2 = null;
                                    } else {
                                        _tmpTitle_2 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetTitle);
                                    }
                                    final String _tmpSubtitle;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle)) {
                                        _tmpSubtitle = null;
                                    } else {
                                        _tmpSubtitle = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle);
                                    }
                                    final GarroRexBottomSheetImageEntity _tmpImage_1;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight)) {
                                        _tmpImage_1 = null;
                                    } else {
                                        final String _tmpUrl;
                                        if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl)) {
                                            _tmpUrl = null;
                                        } else {
                                            _tmpUrl = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl);
                                        }
                                        final long _tmpWidth;
                                        _tmpWidth = _cursor.getLong(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth);
                                        final long _tmpHeight;
                                        _tmpHeight = _cursor.getLong(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight);
                                        _tmpImage_1 = new GarroRexBottomSheetImageEntity(_tmpUrl,_tmpWidth,_tmpHeight);
                                    }
                                    final GarroRexBottomSheetPrimaryButtonEntity _tmpPrimaryButton;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction)) {
                                        _tmpPrimaryButton = null;
                                    } else {
                                        final String _tmpTitle_3;
                                        if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle)) {
                                            _tmpTitle_3 = null;
                                        } else {
                                            _tmpTitle_3 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle);
                                        }
                                        final String _tmpAction_1;
                                        if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction)) {
                                            _tmpAction_1 = null;
                                        } else {
                                            _tmpAction_1 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction);
                                        }
                                        _tmpPrimaryButton = new GarroRexBottomSheetPrimaryButtonEntity(_tmpTitle_3,_tmpAction_1);
                                    }
                                    final GarroRexBottomSheetSecondaryButtonEntity _tmpSecondaryButton;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                        _tmpSecondaryButton = null;
                                    } else {
                                        final String _tmpTitle_4;
                                        if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                            _tmpTitle_4 = null;
                                        } else {
                                            _tmpTitle_4 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle);
                                        }
                                        _tmpSecondaryButton = new GarroRexBottomSheetSecondaryButtonEntity(_tmpTitle_4);
                                    }
                                    _tmpBottomSheet = new GarroRexBottomSheetEntity(_tmpImage_1,_tmpTitle_2,_tmpSubtitle,_tmpPrimaryButton,_tmpSecondaryButton);
                                }
                                _tmpIfoodClub = new GarroRexInfoEntity(_tmpBanner,_tmpBottomSheet);
                            }
                            _tmpMetadata = new MerchantMetadataEntity(_tmpIfoodClub);
                        }
                        final MerchantDocuments _tmpDocuments;
                        // Documents are rebuilt only from a non-NULL column.
                        if (!_cursor.isNull(_cursorIndexOfDocumentsCnpj)) {
                            final MerchantDocument _tmpCnpj;
                            final String _tmp_22;
                            if (_cursor.isNull(_cursorIndexOfDocumentsCnpj)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getString(_cursorIndexOfDocumentsCnpj);
                            }
                            _tmpCnpj = converters.stringToMerchantDocument(_tmp_22);
                            _tmpDocuments = new MerchantDocuments(_tmpCnpj);
                        } else {
                            _tmpDocuments = null;
                        }
                        final ContextSetupEntity _tmpContext;
                        if (_cursor.isNull(_cursorIndexOfContextContext) && _cursor.isNull(_cursorIndexOfContextCatalogGroup)) {
                            _tmpContext = null;
                        } else {
                            final String _tmpContext_1;
                            if (_cursor.isNull(_cursorIndexOfContextContext)) {
                                _tmpContext_1 = null;
                            } else {
                                _tmpContext_1 = _cursor.getString(_cursorIndexOfContextContext);
                            }
                            final String _tmpCatalogGroup;
                            if (_cursor.isNull(_cursorIndexOfContextCatalogGroup)) {
                                _tmpCatalogGroup = null;
                            } else {
                                _tmpCatalogGroup = _cursor.getString(_cursorIndexOfContextCatalogGroup);
                            }
                            _tmpContext = new ContextSetupEntity(_tmpContext_1,_tmpCatalogGroup);
                        }
                        // Arguments are in the constructor's order, not column order.
                        _tmpRestaurantEntity = new RestaurantEntity(_tmpUuid,_tmpName,_tmpLogoUrl,_tmpHeaderUrl,_tmpDescription,_tmpAcceptOnlinePayment,_tmpPhoneIf,_tmpAddress,_tmpDeliveryTime,_tmpDistance,_tmpAvgPrice,_tmpEvaluationAverage,_tmpEvaluationCount,_tmpSupportsIFoodTrackingDelivery,_tmpSupportsOwnTraceableDelivery,_tmpHasMultiSellingOptionsItems,_tmpDeliveryFeeInfo,_tmpIsNew,_tmpIsClosed,_tmpLocalization,_tmpMainFoodType,_tmpConfig,_tmpMinimumPrice,_tmpSupportsOwnDelivery,_tmpSupportsScheduledDelivery,_tmpSupportsTakeAway,_tmpTakeAwayTime,_tmpTags,_tmpSlug,_tmpIsSuperRestaurant,_tmpIsAvailableOnAddress,_tmpIsSchedulingAvailable,_tmpFeatures,_tmpMerchantType,_tmpMetadata,_tmpDocuments,_tmpIsFavorite,_tmpContext);
                    } else {
                        _tmpRestaurantEntity = null;
                    }
                    // Stays null when the uuid column is NULL, then falls back to a new empty list
                    // below.
                    ArrayList<OpeningHourEntity> _tmpOpeningHoursCollection_1 = null;
                    final String _tmpKey_1;
                    if (!_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                        _tmpOpeningHoursCollection_1 = _collectionOpeningHours.get(_tmpKey_1);
                    }
                    if (_tmpOpeningHoursCollection_1 == null) {
                        _tmpOpeningHoursCollection_1 = new ArrayList<OpeningHourEntity>();
                    }
                    ArrayList<DeliveryMethodEntity> _tmpDeliveryMethodsCollection_1 = null;
                    final String _tmpKey_2;
                    if (!_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpKey_2 = _cursor.getString(_cursorIndexOfUuid);
                        _tmpDeliveryMethodsCollection_1 = _collectionDeliveryMethods.get(_tmpKey_2);
                    }
                    if (_tmpDeliveryMethodsCollection_1 == null) {
                        _tmpDeliveryMethodsCollection_1 = new ArrayList<DeliveryMethodEntity>();
                    }
                    // The returned model carries the entity, which may be null, and two non-null
                    // lists.
                    _result = new RestaurantModel();
                    _result.restaurantEntity = _tmpRestaurantEntity;
                    _result.openingHours = _tmpOpeningHoursCollection_1;
                    _result.deliveryMethods = _tmpDeliveryMethodsCollection_1;
                } else {
                    // No row for this uuid.
                    _result = null;
                }
                // Marking success commits nothing new here, but ending the transaction without it
                // would be recorded as a failure.
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                // The statement goes back to the pool here, unlike in observeRestaurant, which
                // keeps its statement alive across runs.
                _statement.release();
            }
        } finally {
            // Runs after the cursor and statement are released, even if reading threw.
            this.database.endTransaction();
        }
    }

    /**
     * Same load and result as findRestaurant, but with no enclosing transaction: the restaurant
     * query and the two child queries each run on their own.
     */
    @Override
    public RestaurantModel getRestaurant(final String uuid) {
        final String _sql = "SELECT * FROM restaurant WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // Throws on the main thread unless main-thread queries were allowed.
        this.database.assertNotMainThread();
        // true lets Room copy a small result into memory, which fits the rewind between the two
        // passes.
        final Cursor _cursor = DBUtil.query(this.database, _statement, true, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfHeaderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headerUrl");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfAcceptOnlinePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptOnlinePayment");
            final int _cursorIndexOfPhoneIf = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneIf");
            final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAvgPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPrice");
            final int _cursorIndexOfEvaluationAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationAverage");
            final int _cursorIndexOfEvaluationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "evaluationCount");
            final int _cursorIndexOfSupportsIFoodTrackingDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsIFoodTrackingDelivery");
            final int _cursorIndexOfSupportsOwnTraceableDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsOwnTraceableDelivery");
            final int _cursorIndexOfHasMultiSellingOptionsItems = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultiSellingOptionsItems");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfMinimumPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPrice");
            final int _cursorIndexOfSupportsOwnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsOwnDelivery");
            final int _cursorIndexOfSupportsScheduledDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsScheduledDelivery");
            final int _cursorIndexOfSupportsTakeAway = CursorUtil.getColumnIndexOrThrow(_cursor, "supportsTakeAway");
            final int _cursorIndexOfTakeAwayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "takeAwayTime");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfIsSuperRestaurant = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuperRestaurant");
            final int _cursorIndexOfIsAvailableOnAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailableOnAddress");
            final int _cursorIndexOfIsSchedulingAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchedulingAvailable");
            final int _cursorIndexOfFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "features");
            final int _cursorIndexOfMerchantType = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantType");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfAddressUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "address_uuid");
            final int _cursorIndexOfAddressAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_addressId");
            final int _cursorIndexOfAddressStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "address_streetNumber");
            final int _cursorIndexOfAddressComplement = CursorUtil.getColumnIndexOrThrow(_cursor, "address_complement");
            final int _cursorIndexOfAddressLocationLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_locationId");
            final int _cursorIndexOfAddressLocationZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_zipCode");
            final int _cursorIndexOfAddressLocationStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_street");
            final int _cursorIndexOfAddressLocationDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_district");
            final int _cursorIndexOfAddressLocationCity = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_city");
            final int _cursorIndexOfAddressLocationState = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_state");
            final int _cursorIndexOfAddressLocationCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_country");
            final int _cursorIndexOfAddressLocationLat = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_lat");
            final int _cursorIndexOfAddressLocationLon = CursorUtil.getColumnIndexOrThrow(_cursor, "address_location_lon");
            final int _cursorIndexOfDeliveryFeeInfoType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFeeInfo_type");
            final int _cursorIndexOfDeliveryFeeInfoValue = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryFeeInfo_value");
            final int _cursorIndexOfLocalizationLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "localization_locale");
            final int _cursorIndexOfLocalizationTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "localization_timeZone");
            final int _cursorIndexOfMainFoodTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_code");
            final int _cursorIndexOfMainFoodTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_description");
            final int _cursorIndexOfMainFoodTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "mainFoodType_name");
            final int _cursorIndexOfMetadataIfoodObroRioImage = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_image");
            final int _cursorIndexOfMetadataIfoodObroRioTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_title");
            final int _cursorIndexOfMetadataIfoodObroRioAction = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_action");
            final int _cursorIndexOfMetadataIfoodObroRioPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_banner_priority");
            final int _cursorIndexOfMetadataIfoodClubBottomSheetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_title");
            final int _cursorIndexOfMetadataIfoodClubBottomSheetSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_subtitle");
            final int _cursorIndexOfMetadataIfoodClubBottomSheetImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_url");
            final int _cursorIndexOfMetadataIfoodClubBottomSheetImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_width");
            final int _cursorIndexOfMetadataIfoodClubBottomSheetImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_image_height");
            final int _cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_primaryButton_title");
            final int _cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_primaryButton_action");
            final int _cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metadata_ifoodClub_bottomSheet_secondaryButton_title");
            final int _cursorIndexOfDocumentsCnpj = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_cnpj");
            final int _cursorIndexOfContextContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context_context");
            final int _cursorIndexOfContextCatalogGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "context_catalogGroup");
            final HashMap<String, ArrayList<OpeningHourEntity>> _collectionOpeningHours = new HashMap<String, ArrayList<OpeningHourEntity>>();
            final HashMap<String, ArrayList<DeliveryMethodEntity>> _collectionDeliveryMethods = new HashMap<String, ArrayList<DeliveryMethodEntity>>();
            // First pass: one empty list per distinct non-NULL uuid, in each of the two maps.
            while (_cursor.moveToNext()) {
                String _tmpKey;
                if (!_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                    ArrayList<OpeningHourEntity> _tmpOpeningHoursCollection = _collectionOpeningHours.get(_tmpKey);
                    if (_tmpOpeningHoursCollection == null) {
                        _tmpOpeningHoursCollection = new ArrayList<OpeningHourEntity>();
                        _collectionOpeningHours.put(_tmpKey, _tmpOpeningHoursCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                    ArrayList<DeliveryMethodEntity> _tmpDeliveryMethodsCollection = _collectionDeliveryMethods.get(_tmpKey);
                    if (_tmpDeliveryMethodsCollection == null) {
                        _tmpDeliveryMethodsCollection = new ArrayList<DeliveryMethodEntity>();
                        _collectionDeliveryMethods.put(_tmpKey, _tmpDeliveryMethodsCollection);
                    }
                }
            }
            // Rewinds before filling the child lists. The entity pass starts at moveToFirst.
            _cursor.moveToPosition(-1);
            fillOpeningHours(_collectionOpeningHours);
            fillDeliveryMethods(_collectionDeliveryMethods);
            final RestaurantModel _result;
            // Only the first row is used, and an empty cursor gives null.
            if (_cursor.moveToFirst()) {
                final RestaurantEntity _tmpRestaurantEntity;
                // The entity is null only when all 66 columns are NULL.
                if (! (_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfHeaderUrl) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfAcceptOnlinePayment) && _cursor.isNull(_cursorIndexOfPhoneIf) && _cursor.isNull(_cursorIndexOfDeliveryTime) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAvgPrice) && _cursor.isNull(_cursorIndexOfEvaluationAverage) && _cursor.isNull(_cursorIndexOfEvaluationCount) && _cursor.isNull(_cursorIndexOfSupportsIFoodTrackingDelivery) && _cursor.isNull(_cursorIndexOfSupportsOwnTraceableDelivery) && _cursor.isNull(_cursorIndexOfHasMultiSellingOptionsItems) && _cursor.isNull(_cursorIndexOfIsNew) && _cursor.isNull(_cursorIndexOfIsClosed) && _cursor.isNull(_cursorIndexOfConfig) && _cursor.isNull(_cursorIndexOfMinimumPrice) && _cursor.isNull(_cursorIndexOfSupportsOwnDelivery) && _cursor.isNull(_cursorIndexOfSupportsScheduledDelivery) && _cursor.isNull(_cursorIndexOfSupportsTakeAway) && _cursor.isNull(_cursorIndexOfTakeAwayTime) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfIsSuperRestaurant) && _cursor.isNull(_cursorIndexOfIsAvailableOnAddress) && _cursor.isNull(_cursorIndexOfIsSchedulingAvailable) && _cursor.isNull(_cursorIndexOfFeatures) && _cursor.isNull(_cursorIndexOfMerchantType) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfAddressUuid) && _cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue) && _cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone) && _cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle) && _cursor.isNull(_cursorIndexOfDocumentsCnpj) && _cursor.isNull(_cursorIndexOfContextContext) && _cursor.isNull(_cursorIndexOfContextCatalogGroup))) {
                    final String _tmpUuid;
                    if (_cursor.isNull(_cursorIndexOfUuid)) {
                        _tmpUuid = null;
                    } else {
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpLogoUrl;
                    if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                        _tmpLogoUrl = null;
                    } else {
                        _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                    }
                    final String _tmpHeaderUrl;
                    if (_cursor.isNull(_cursorIndexOfHeaderUrl)) {
                        _tmpHeaderUrl = null;
                    } else {
                        _tmpHeaderUrl = _cursor.getString(_cursorIndexOfHeaderUrl);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final Boolean _tmpAcceptOnlinePayment;
                    final Integer _tmp;
                    if (_cursor.isNull(_cursorIndexOfAcceptOnlinePayment)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfAcceptOnlinePayment);
                    }
                    _tmpAcceptOnlinePayment = _tmp == null ? null : _tmp != 0;
                    final String _tmpPhoneIf;
                    if (_cursor.isNull(_cursorIndexOfPhoneIf)) {
                        _tmpPhoneIf = null;
                    } else {
                        _tmpPhoneIf = _cursor.getString(_cursorIndexOfPhoneIf);
                    }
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
                    final Boolean _tmpSupportsIFoodTrackingDelivery;
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfSupportsIFoodTrackingDelivery)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSupportsIFoodTrackingDelivery);
                    }
                    _tmpSupportsIFoodTrackingDelivery = _tmp_1 == null ? null : _tmp_1 != 0;
                    final Boolean _tmpSupportsOwnTraceableDelivery;
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfSupportsOwnTraceableDelivery)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfSupportsOwnTraceableDelivery);
                    }
                    _tmpSupportsOwnTraceableDelivery = _tmp_2 == null ? null : _tmp_2 != 0;
                    final Boolean _tmpHasMultiSellingOptionsItems;
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfHasMultiSellingOptionsItems)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfHasMultiSellingOptionsItems);
                    }
                    _tmpHasMultiSellingOptionsItems = _tmp_3 == null ? null : _tmp_3 != 0;
                    final boolean _tmpIsNew;
                    final int _tmp_4;
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsNew);
                    _tmpIsNew = _tmp_4 != 0;
                    final boolean _tmpIsClosed;
                    final int _tmp_5;
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsClosed);
                    _tmpIsClosed = _tmp_5 != 0;
                    final Map<String, String> _tmpConfig;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfConfig)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfConfig);
                    }
                    final Map<String, String> _tmp_7;
                    // A null config map throws IllegalStateException. With no transaction here,
                    // only the cursor and statement need releasing, which the finally does.
                    _tmp_7 = converters.stringToStringMap(_tmp_6);
                    if (_tmp_7 == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.String>, but it was null.");
                    } else {
                        _tmpConfig = _tmp_7;
                    }
                    final BigDecimal _tmpMinimumPrice;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfMinimumPrice)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfMinimumPrice);
                    }
                    _tmpMinimumPrice = converters.stringToBigDecimal(_tmp_8);
                    final boolean _tmpSupportsOwnDelivery;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfSupportsOwnDelivery);
                    _tmpSupportsOwnDelivery = _tmp_9 != 0;
                    final boolean _tmpSupportsScheduledDelivery;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfSupportsScheduledDelivery);
                    _tmpSupportsScheduledDelivery = _tmp_10 != 0;
                    final boolean _tmpSupportsTakeAway;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfSupportsTakeAway);
                    _tmpSupportsTakeAway = _tmp_11 != 0;
                    final Integer _tmpTakeAwayTime;
                    if (_cursor.isNull(_cursorIndexOfTakeAwayTime)) {
                        _tmpTakeAwayTime = null;
                    } else {
                        _tmpTakeAwayTime = _cursor.getInt(_cursorIndexOfTakeAwayTime);
                    }
                    final List<String> _tmpTags;
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfTags)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfTags);
                    }
                    final List<String> _tmp_13;
                    // A null tags list throws, while features below may be null.
                    _tmp_13 = converters.stringToStringList(_tmp_12);
                    if (_tmp_13 == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    } else {
                        _tmpTags = _tmp_13;
                    }
                    final String _tmpSlug;
                    if (_cursor.isNull(_cursorIndexOfSlug)) {
                        _tmpSlug = null;
                    } else {
                        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    }
                    final boolean _tmpIsSuperRestaurant;
                    final int _tmp_14;
                    _tmp_14 = _cursor.getInt(_cursorIndexOfIsSuperRestaurant);
                    _tmpIsSuperRestaurant = _tmp_14 != 0;
                    final boolean _tmpIsAvailableOnAddress;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfIsAvailableOnAddress);
                    _tmpIsAvailableOnAddress = _tmp_15 != 0;
                    final boolean _tmpIsSchedulingAvailable;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfIsSchedulingAvailable);
                    _tmpIsSchedulingAvailable = _tmp_16 != 0;
                    final List<String> _tmpFeatures;
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfFeatures)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfFeatures);
                    }
                    _tmpFeatures = converters.stringToStringList(_tmp_17);
                    final String _tmpMerchantType;
                    if (_cursor.isNull(_cursorIndexOfMerchantType)) {
                        _tmpMerchantType = null;
                    } else {
                        _tmpMerchantType = _cursor.getString(_cursorIndexOfMerchantType);
                    }
                    final boolean _tmpIsFavorite;
                    final int _tmp_18;
                    _tmp_18 = _cursor.getInt(_cursorIndexOfIsFavorite);
                    _tmpIsFavorite = _tmp_18 != 0;
                    final EmbeddedAddress _tmpAddress;
                    // The address and its nested location are each null only when all of their
                    // columns are NULL.
                    if (_cursor.isNull(_cursorIndexOfAddressUuid) && _cursor.isNull(_cursorIndexOfAddressAddressId) && _cursor.isNull(_cursorIndexOfAddressStreetNumber) && _cursor.isNull(_cursorIndexOfAddressComplement) && _cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon)) {
                        _tmpAddress = null;
                    } else {
                        final String _tmpUuid_1;
                        if (_cursor.isNull(_cursorIndexOfAddressUuid)) {
                            _tmpUuid_1 = null;
                        } else {
                            _tmpUuid_1 = _cursor.getString(_cursorIndexOfAddressUuid);
                        }
                        final Long _tmpAddressId;
                        if (_cursor.isNull(_cursorIndexOfAddressAddressId)) {
                            _tmpAddressId = null;
                        } else {
                            _tmpAddressId = _cursor.getLong(_cursorIndexOfAddressAddressId);
                        }
                        final String _tmpStreetNumber;
                        if (_cursor.isNull(_cursorIndexOfAddressStreetNumber)) {
                            _tmpStreetNumber = null;
                        } else {
                            _tmpStreetNumber = _cursor.getString(_cursorIndexOfAddressStreetNumber);
                        }
                        final String _tmpComplement;
                        if (_cursor.isNull(_cursorIndexOfAddressComplement)) {
                            _tmpComplement = null;
                        } else {
                            _tmpComplement = _cursor.getString(_cursorIndexOfAddressComplement);
                        }
                        final EmbeddedLocation _tmpLocation;
                        if (_cursor.isNull(_cursorIndexOfAddressLocationLocationId) && _cursor.isNull(_cursorIndexOfAddressLocationZipCode) && _cursor.isNull(_cursorIndexOfAddressLocationStreet) && _cursor.isNull(_cursorIndexOfAddressLocationDistrict) && _cursor.isNull(_cursorIndexOfAddressLocationCity) && _cursor.isNull(_cursorIndexOfAddressLocationState) && _cursor.isNull(_cursorIndexOfAddressLocationCountry) && _cursor.isNull(_cursorIndexOfAddressLocationLat) && _cursor.isNull(_cursorIndexOfAddressLocationLon)) {
                            _tmpLocation = null;
                        } else {
                            final Long _tmpLocationId;
                            if (_cursor.isNull(_cursorIndexOfAddressLocationLocationId)) {
                                _tmpLocationId = null;
                            } else {
                                _tmpLocationId = _cursor.getLong(_cursorIndexOfAddressLocationLocationId);
                            }
                            final Long _tmpZipCode;
                            if (_cursor.isNull(_cursorIndexOfAddressLocationZipCode)) {
                                _tmpZipCode = null;
                            } else {
                                _tmpZipCode = _cursor.getLong(_cursorIndexOfAddressLocationZipCode);
                            }
                            final String _tmpStreet;
                            if (_cursor.isNull(_cursorIndexOfAddressLocationStreet)) {
                                _tmpStreet = null;
                            } else {
                                _tmpStreet = _cursor.getString(_cursorIndexOfAddressLocationStreet);
                            }
                            final String _tmpDistrict;
                            if (_cursor.isNull(_cursorIndexOfAddressLocationDistrict)) {
                                _tmpDistrict = null;
                            } else {
                                _tmpDistrict = _cursor.getString(_cursorIndexOfAddressLocationDistrict);
                            }
                            final String _tmpCity;
                            if (_cursor.isNull(_cursorIndexOfAddressLocationCity)) {
                                _tmpCity = null;
                            } else {
                                _tmpCity = _cursor.getString(_cursorIndexOfAddressLocationCity);
                            }
                            final String _tmpState;
                            if (_cursor.isNull(_cursorIndexOfAddressLocationState)) {
                                _tmpState = null;
                            } else {
                                _tmpState = _cursor.getString(_cursorIndexOfAddressLocationState);
                            }
                            final String _tmpCountry;
                            if (_cursor.isNull(_cursorIndexOfAddressLocationCountry)) {
                                _tmpCountry = null;
                            } else {
                                _tmpCountry = _cursor.getString(_cursorIndexOfAddressLocationCountry);
                            }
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
                            _tmpLocation = new EmbeddedLocation(_tmpLocationId,_tmpZipCode,_tmpStreet,_tmpDistrict,_tmpCity,_tmpState,_tmpCountry,_tmpLat,_tmpLon);
                        }
                        _tmpAddress = new EmbeddedAddress(_tmpUuid_1,_tmpAddressId,_tmpStreetNumber,_tmpLocation,_tmpComplement);
                    }
                    final DeliveryFeeInfo _tmpDeliveryFeeInfo;
                    if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoType) && _cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue)) {
                        _tmpDeliveryFeeInfo = null;
                    } else {
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfDeliveryFeeInfoType);
                        }
                        final Double _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfDeliveryFeeInfoValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getDouble(_cursorIndexOfDeliveryFeeInfoValue);
                        }
                        _tmpDeliveryFeeInfo = new DeliveryFeeInfo(_tmpType,_tmpValue);
                    }
                    final Localization _tmpLocalization;
                    if (_cursor.isNull(_cursorIndexOfLocalizationLocale) && _cursor.isNull(_cursorIndexOfLocalizationTimeZone)) {
                        _tmpLocalization = null;
                    } else {
                        final Locale _tmpLocale;
                        final String _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfLocalizationLocale)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(_cursorIndexOfLocalizationLocale);
                        }
                        _tmpLocale = converters.stringToLocale(_tmp_19);
                        final TimeZone _tmpTimeZone;
                        final String _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfLocalizationTimeZone)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfLocalizationTimeZone);
                        }
                        _tmpTimeZone = converters.stringToTimeZone(_tmp_20);
                        _tmpLocalization = new Localization(_tmpLocale,_tmpTimeZone);
                    }
                    final MainFoodType _tmpMainFoodType;
                    if (_cursor.isNull(_cursorIndexOfMainFoodTypeCode) && _cursor.isNull(_cursorIndexOfMainFoodTypeDescription) && _cursor.isNull(_cursorIndexOfMainFoodTypeName)) {
                        _tmpMainFoodType = null;
                    } else {
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfMainFoodTypeCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfMainFoodTypeCode);
                        }
                        final String _tmpDescription_1;
                        if (_cursor.isNull(_cursorIndexOfMainFoodTypeDescription)) {
                            _tmpDescription_1 = null;
                        } else {
                            _tmpDescription_1 = _cursor.getString(_cursorIndexOfMainFoodTypeDescription);
                        }
                        final String _tmpName_1;
                        if (_cursor.isNull(_cursorIndexOfMainFoodTypeName)) {
                            _tmpName_1 = null;
                        } else {
                            _tmpName_1 = _cursor.getString(_cursorIndexOfMainFoodTypeName);
                        }
                        _tmpMainFoodType = new MainFoodType(_tmpCode,_tmpDescription_1,_tmpName_1);
                    }
                    final MerchantMetadataEntity _tmpMetadata;
                    // Metadata is null when all twelve of its columns are NULL. Otherwise its club
                    // info is always built.
                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                        _tmpMetadata = null;
                    } else {
                        final GarroRexInfoEntity _tmpIfoodClub;
                        if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                            _tmpIfoodClub = null;
                        } else {
                            final GarroRexBannerEntity _tmpBanner;
                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority)) {
                                _tmpBanner = null;
                            } else {
                                final String _tmpImage;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioImage)) {
                                    _tmpImage = null;
                                } else {
                                    _tmpImage = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioImage);
                                }
                                final String _tmpTitle_1;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioTitle)) {
                                    _tmpTitle_1 = null;
                                } else {
                                    _tmpTitle_1 = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioTitle);
                                }
                                final String _tmpAction;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioAction)) {
                                    _tmpAction = null;
                                } else {
                                    _tmpAction = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioAction);
                                }
                                final GarroRexBannerEntity.Priority _tmpPriority;
                                final String _tmp_21;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodObroRioPriority)) {
                                    _tmp_21 = null;
                                } else {
                                    _tmp_21 = _cursor.getString(_cursorIndexOfMetadataIfoodObroRioPriority);
                                }
                                _tmpPriority = converters.stringToGarroRexBannerPriority(_tmp_21);
                                _tmpBanner = new GarroRexBannerEntity(_tmpImage,_tmpTitle_1,_tmpAction,_tmpPriority);
                            }
                            final GarroRexBottomSheetEntity _tmpBottomSheet;
                            if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                _tmpBottomSheet = null;
                            } else {
                                final String _tmpTitle_2;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetTitle)) {
                                    _tmpTitle_2 = null;
                                } else {
                                    _tmpTitle_2 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetTitle);
                                }
                                final String _tmpSubtitle;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle)) {
                                    _tmpSubtitle = null;
                                } else {
                                    _tmpSubtitle = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetSubtitle);
                                }
                                final GarroRexBottomSheetImageEntity _tmpImage_1;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight)) {
                                    _tmpImage_1 = null;
                                } else {
                                    final String _tmpUrl;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl)) {
                                        _tmpUrl = null;
                                    } else {
                                        _tmpUrl = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetImageUrl);
                                    }
                                    final long _tmpWidth;
                                    _tmpWidth = _cursor.getLong(_cursorIndexOfMetadataIfoodClubBottomSheetImageWidth);
                                    final long _tmpHeight;
                                    _tmpHeight = _cursor.getLong(_cursorIndexOfMetadataIfoodClubBottomSheetImageHeight);
                                    _tmpImage_1 = new GarroRexBottomSheetImageEntity(_tmpUrl,_tmpWidth,_tmpHeight);
                                }
                                final GarroRexBottomSheetPrimaryButtonEntity _tmpPrimaryButton;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle) && _cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction)) {
                                    _tmpPrimaryButton = null;
                                } else {
                                    final String _tmpTitle_3;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle)) {
                                        _tmpTitle_3 = null;
                                    } else {
                                        _tmpTitle_3 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonTitle);
                                    }
                                    final String _tmpAction_1;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction)) {
                                        _tmpAction_1 = null;
                                    } else {
                                        _tmpAction_1 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetPrimaryButtonAction);
                                    }
                                    _tmpPrimaryButton = new GarroRexBottomSheetPrimaryButtonEntity(_tmpTitle_3,_tmpAction_1);
                                }
                                final GarroRexBottomSheetSecondaryButtonEntity _tmpSecondaryButton;
                                if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                    _tmpSecondaryButton = null;
                                } else {
                                    final String _tmpTitle_4;
                                    if (_cursor.isNull(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle)) {
                                        _tmpTitle_4 = null;
                                    } else {
                                        _tmpTitle_4 = _cursor.getString(_cursorIndexOfMetadataIfoodClubBottomSheetSecondaryButtonTitle);
                                    }
                                    _tmpSecondaryButton = new GarroRexBottomSheetSecondaryButtonEntity(_tmpTitle_4);
                                }
                                _tmpBottomSheet = new GarroRexBottomSheetEntity(_tmpImage_1,_tmpTitle_2,_tmpSubtitle,_tmpPrimaryButton,_tmpSecondaryButton);
                            }
                            _tmpIfoodClub = new GarroRexInfoEntity(_tmpBanner,_tmpBottomSheet);
                        }
                        _tmpMetadata = new MerchantMetadataEntity(_tmpIfoodClub);
                    }
                    final MerchantDocuments _tmpDocuments;
                    // Documents exist only when their column is non-NULL.
                    if (!_cursor.isNull(_cursorIndexOfDocumentsCnpj)) {
                        final MerchantDocument _tmpCnpj;
                        final String _tmp_22;
                        if (_cursor.isNull(_cursorIndexOfDocumentsCnpj)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getString(_cursorIndexOfDocumentsCnpj);
                        }
                        _tmpCnpj = converters.stringToMerchantDocument(_tmp_22);
                        _tmpDocuments = new MerchantDocuments(_tmpCnpj);
                    } else {
                        _tmpDocuments = null;
                    }
                    final ContextSetupEntity _tmpContext;
                    if (_cursor.isNull(_cursorIndexOfContextContext) && _cursor.isNull(_cursorIndexOfContextCatalogGroup)) {
                        _tmpContext = null;
                    } else {
                        final String _tmpContext_1;
                        if (_cursor.isNull(_cursorIndexOfContextContext)) {
                            _tmpContext_1 = null;
                        } else {
                            _tmpContext_1 = _cursor.getString(_cursorIndexOfContextContext);
                        }
                        final String _tmpCatalogGroup;
                        if (_cursor.isNull(_cursorIndexOfContextCatalogGroup)) {
                            _tmpCatalogGroup = null;
                        } else {
                            _tmpCatalogGroup = _cursor.getString(_cursorIndexOfContextCatalogGroup);
                        }
                        _tmpContext = new ContextSetupEntity(_tmpContext_1,_tmpCatalogGroup);
                    }
                    _tmpRestaurantEntity = new RestaurantEntity(_tmpUuid,_tmpName,_tmpLogoUrl,_tmpHeaderUrl,_tmpDescription,_tmpAcceptOnlinePayment,_tmpPhoneIf,_tmpAddress,_tmpDeliveryTime,_tmpDistance,_tmpAvgPrice,_tmpEvaluationAverage,_tmpEvaluationCount,_tmpSupportsIFoodTrackingDelivery,_tmpSupportsOwnTraceableDelivery,_tmpHasMultiSellingOptionsItems,_tmpDeliveryFeeInfo,_tmpIsNew,_tmpIsClosed,_tmpLocalization,_tmpMainFoodType,_tmpConfig,_tmpMinimumPrice,_tmpSupportsOwnDelivery,_tmpSupportsScheduledDelivery,_tmpSupportsTakeAway,_tmpTakeAwayTime,_tmpTags,_tmpSlug,_tmpIsSuperRestaurant,_tmpIsAvailableOnAddress,_tmpIsSchedulingAvailable,_tmpFeatures,_tmpMerchantType,_tmpMetadata,_tmpDocuments,_tmpIsFavorite,_tmpContext);
                } else {
                    _tmpRestaurantEntity = null;
                }
                // Starts null for a NULL uuid and falls back to an empty list below, so the
                // model's lists are never null.
                ArrayList<OpeningHourEntity> _tmpOpeningHoursCollection_1 = null;
                final String _tmpKey_1;
                if (!_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                    _tmpOpeningHoursCollection_1 = _collectionOpeningHours.get(_tmpKey_1);
                }
                if (_tmpOpeningHoursCollection_1 == null) {
                    _tmpOpeningHoursCollection_1 = new ArrayList<OpeningHourEntity>();
                }
                ArrayList<DeliveryMethodEntity> _tmpDeliveryMethodsCollection_1 = null;
                final String _tmpKey_2;
                if (!_cursor.isNull(_cursorIndexOfUuid)) {
                    _tmpKey_2 = _cursor.getString(_cursorIndexOfUuid);
                    _tmpDeliveryMethodsCollection_1 = _collectionDeliveryMethods.get(_tmpKey_2);
                }
                if (_tmpDeliveryMethodsCollection_1 == null) {
                    _tmpDeliveryMethodsCollection_1 = new ArrayList<DeliveryMethodEntity>();
                }
                _result = new RestaurantModel();
                _result.restaurantEntity = _tmpRestaurantEntity;
                _result.openingHours = _tmpOpeningHoursCollection_1;
                _result.deliveryMethods = _tmpDeliveryMethodsCollection_1;
            } else {
                // No row for this uuid.
                _result = null;
            }
            // Returned without any transaction bookkeeping, because none was opened.
            return _result;
        } finally {
            _cursor.close();
            // The statement is returned to the pool after the cursor is closed.
            _statement.release();
        }
    }

    /**
     * Inserts every restaurant in one transaction and returns one row id per input, in input
     * order. An entity skipped by OR IGNORE gets -1. For example, inserting a new A and a B that
     * conflicts with a stored row returns [A's row id, -1] and leaves B's row unchanged.
     */
    @Override
    public List<Long> insertRestaurants(final List<RestaurantEntity> restaurants) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // insertAndReturnIdsList executes the shared statement once per entity, binding each
            // one in turn, and collects the rowid or -1 that each insert reports.
            List<Long> _result = this.restaurantInsertionAdapter.insertAndReturnIdsList(restaurants);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts with OR REPLACE semantics: a delivery method that conflicts with a stored row
     * replaces it. No ids are returned.
     */
    @Override
    public void insertDeliveryMethods(final List<DeliveryMethodEntity> deliveryMethods) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // Every method in the list is written inside this transaction, so a failure on any one
            // of them rolls back the whole list.
            this.deliveryMethodInsertionAdapter.insert(deliveryMethods);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The replacement steps come from the base class. Wrapping them here means every write they
     * make through this DAO joins one transaction and commits only if the base method returns
     * normally.
     */
    @Override
    public void replaceDeliveryMethods(final String uuid, final List<DeliveryMethodEntity> deliveryMethods) {
        // No main-thread assertion is made at this level. The transaction starts first, so
        // everything the base method does runs inside it.
        this.database.beginTransaction();
        try {
            // Nested beginTransaction calls inside the DAO methods that the base class calls join
            // this transaction. If any of them ends without success, the whole transaction rolls
            // back at the outer endTransaction.
            super.replaceDeliveryMethods(uuid, deliveryMethods);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts opening hours with OR REPLACE in one transaction. Entities with id 0 get their key
     * from the table through the nullif wrapper.
     */
    @Override
    public void insertOpeningHours(final List<OpeningHourEntity> openingHours) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // A failure on any entity leaves none of this list stored, because the transaction is
            // never marked successful.
            this.openingHourInsertionAdapter.insert(openingHours);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The base class's save logic runs inside one transaction, so its inserts and updates commit
     * together or not at all.
     */
    @Override
    public void saveRestaurant(final RestaurantEntity restaurant) {
        this.database.beginTransaction();
        try {
            // An exception from the base method skips setTransactionSuccessful, and endTransaction
            // then rolls back.
            super.saveRestaurant(restaurant);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * flag is passed to the base implementation unchanged; its meaning is defined there.
     */
    @Override
    public void saveRestaurants(final List<? extends RestaurantResponseModel> responses, final boolean flag) {
        this.database.beginTransaction();
        try {
            // Every restaurant saved for these responses shares this single transaction.
            super.saveRestaurants(responses, flag);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates each entity's row by uuid in one transaction. Entities with no matching row change
     * nothing and raise no error, and the affected-row count returned by handleMultiple is
     * discarded.
     */
    @Override
    public void updateRestaurants(final List<RestaurantEntity> restaurants) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // handleMultiple binds and executes the update statement once per entity in list
            // order.
            this.restaurantUpdateAdapter.handleMultiple(restaurants);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The cache schema stores the inverse flag: an active (available) restaurant has isClosed = 0.
     */
    @Override
    public void updateRestaurantStatus(final String uuid, final boolean isActive) {
        // For example, isActive = true passes closed = false, which updateClosed binds as 0.
        updateClosed(uuid, !isActive);
    }

    /**
     * Sets only the isClosed column of one restaurant. It is public, so callers may use it
     * directly as well as through updateRestaurantStatus.
     */
    public void updateClosed(final String uuid, final boolean closed) {
        this.database.assertNotMainThread();
        final SupportSQLiteStatement _tmp = this.closedUpdateStatement.acquire();
        // true binds 1 and false binds 0. The readers turn any non-zero value back into closed.
        _tmp.bindLong(1, closed ? 1 : 0);
        if (uuid == null) {
            _tmp.bindNull(2);
        } else {
            _tmp.bindString(2, uuid);
        }
        // Bindings are made before the transaction starts, and the update itself runs inside it.
        this.database.beginTransaction();
        try {
            _tmp.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The shared statement is released after the transaction ends, even if the update
            // threw.
            this.closedUpdateStatement.release(_tmp);
        }
    }

    /**
     * Whatever writes the base persist logic performs run in one transaction opened here.
     */
    @Override
    public void persistRestaurants(final List<RestaurantEntity> restaurants) {
        this.database.beginTransaction();
        try {
            // Any failure inside the base method leaves the database as it was before the call.
            super.persistRestaurants(restaurants);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns an empty list, so this DAO declares no further classes that must be supplied
     * alongside it.
     */
    public static List<Class<?>> requiredClasses() {
        return Collections.emptyList();
    }
}
