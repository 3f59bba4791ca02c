/*
 * Implements the Room database behind CacheDatabase: it creates, opens, checks and clears a local
 * SQLite store of twenty tables covering restaurants, menus, search and discovery results,
 * addresses, states, cities, delivery methods and pathway types. Each DAO accessor builds its
 * implementation once, lazily, and keeps it in a volatile field. createOpenHelper wraps an
 * anonymous RoomOpenHelper delegate whose callbacks create or drop the tables, turn on foreign
 * keys at open and compare the live schema against an expected TableInfo per table. The same table
 * list appears in clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and
 * onValidateSchema, and all five must change together when a table is added, removed or renamed.
 */
package br.com.miretec.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.database.dao.CityDao;
import app.database.dao.CityDaoImpl;
import app.database.dao.ConvertersProviderImpl;
import app.database.dao.DaoMarker;
import app.database.dao.MenuDao;
import app.database.dao.MenuDaoImpl;
import app.database.dao.PathwayTypeDao;
import app.database.dao.PathwayTypeDaoImpl;
import app.database.dao.RestaurantDao;
import app.database.dao.RestaurantDaoImpl;
import app.database.dao.RestaurantDaoImpl2;
import app.database.dao.RestaurantListDao;
import app.database.dao.StateDao;
import app.database.dao.StateDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass that CacheDatabase's abstract DAO accessors resolve to. RoomDatabase calls
 * createOpenHelper and createInvalidationTracker itself during setup; nothing in this class calls
 * them, so a DAO's first use always finds the open helper and tracker in place.
 */
public final class CacheDatabase_Impl extends CacheDatabase {
    /**
     * Holds the RestaurantDaoImpl2 that offerDao() returns. It stays null until the first call. It
     * is volatile so that the unlocked read in the getter sees a fully constructed object when
     * another thread publishes it.
     */
    private volatile RestaurantDao addressDao;
    /**
     * Holds the MenuDaoImpl returned by menuDao(), created on first use and then reused for the
     * life of this database object.
     */
    private volatile MenuDao menuDao;
    /**
     * Holds the CityDaoImpl that storeDao() returns; the field is typed as the CityDao interface
     * and is written once under the object lock.
     */
    private volatile CityDao restaurantDao;
    /**
     * Holds the StateDaoImpl that itemDao() returns, filled in on the first call and never
     * replaced afterwards.
     */
    private volatile StateDao discoveryDao;
    /**
     * Holds the RestaurantDaoImpl that catalogDao() returns. This is a different class from the
     * RestaurantDaoImpl2 cached for offerDao(), so both instances can exist at the same time.
     */
    private volatile RestaurantListDao searchDao;
    /**
     * Holds the PathwayTypeDaoImpl that entryDao() returns, created lazily under the same lock as
     * the other DAO fields.
     */
    private volatile PathwayTypeDao deliveryMethodDao;

    /**
     * Returns the one MenuDaoImpl bound to this database, using double-checked locking. A fast
     * unlocked read serves every call after the first. The first callers then take the lock and
     * check again, so two racing threads cannot build two instances.
     */
    @Override // br.com.miretec.database.CacheDatabase
    public MenuDao menuDao() {
        // This is the fast path: once the field is set, no lock is taken. It is correct only
        // because the field is volatile. A plain field could let a thread see the reference before
        // the constructor's writes.
        if (this.menuDao != null) {
            return this.menuDao;
        }
        // Locks on the database object itself. Every DAO getter in this class uses the same
        // monitor, so first-time creation of different DAOs is serialised as well.
        synchronized (this) {
            // Checks again inside the lock, because another thread may have created the DAO
            // between the unlocked read and getting the monitor. Without this check a second
            // instance would be built and would overwrite the first, and callers could hold
            // different objects.
            if (this.menuDao == null) {
                this.menuDao = new MenuDaoImpl(this);
            }
            return this.menuDao;
        }
    }

    /**
     * Returns the CityDaoImpl cached in the field named restaurantDao, using the same
     * double-checked pattern. The constructor receives this database, so each call hands back an
     * object bound to this instance.
     */
    @Override // br.com.miretec.database.CacheDatabase
    public CityDao storeDao() {
        if (this.restaurantDao != null) {
            return this.restaurantDao;
        }
        synchronized (this) {
            // Only the thread that holds the lock while the field is still null builds the
            // CityDaoImpl. Every later caller, locked or not, gets that same object.
            if (this.restaurantDao == null) {
                this.restaurantDao = new CityDaoImpl(this);
            }
            return this.restaurantDao;
        }
    }

    /**
     * Returns the RestaurantDaoImpl behind the RestaurantListDao interface, kept in the field
     * named searchDao. It never shares an instance with offerDao(), which builds
     * RestaurantDaoImpl2 instead.
     */
    @Override // br.com.miretec.database.CacheDatabase
    public RestaurantListDao catalogDao() {
        if (this.searchDao != null) {
            return this.searchDao;
        }
        synchronized (this) {
            // The first caller that gets the lock creates RestaurantDaoImpl with this database as
            // its argument. Later calls reuse it through the unlocked path above.
            if (this.searchDao == null) {
                this.searchDao = new RestaurantDaoImpl(this);
            }
            return this.searchDao;
        }
    }

    /**
     * Returns the PathwayTypeDaoImpl cached in deliveryMethodDao, with the same lazy, lock-guarded
     * creation as the other accessors.
     */
    @Override // br.com.miretec.database.CacheDatabase
    public PathwayTypeDao entryDao() {
        if (this.deliveryMethodDao != null) {
            return this.deliveryMethodDao;
        }
        synchronized (this) {
            if (this.deliveryMethodDao == null) {
                this.deliveryMethodDao = new PathwayTypeDaoImpl(this);
            }
            return this.deliveryMethodDao;
        }
    }

    /**
     * Returns the RestaurantDaoImpl2 cached in addressDao. Because catalogDao() keeps a separate
     * RestaurantDaoImpl, the two restaurant DAOs are independent objects with their own lazy
     * creation.
     */
    @Override // br.com.miretec.database.CacheDatabase
    public RestaurantDao offerDao() {
        if (this.addressDao != null) {
            return this.addressDao;
        }
        synchronized (this) {
            if (this.addressDao == null) {
                this.addressDao = new RestaurantDaoImpl2(this);
            }
            return this.addressDao;
        }
    }

    /**
     * Returns the StateDaoImpl cached in discoveryDao. It is built once per database object under
     * the shared monitor.
     */
    @Override // br.com.miretec.database.CacheDatabase
    public StateDao itemDao() {
        if (this.discoveryDao != null) {
            return this.discoveryDao;
        }
        synchronized (this) {
            if (this.discoveryDao == null) {
                this.discoveryDao = new StateDaoImpl(this);
            }
            return this.discoveryDao;
        }
    }

    // Empties every table in one transaction, then checkpoints the WAL and vacuums when no transaction is open.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries, so
        // callers must run this method from a background thread.
        super.assertNotMainThread();
        // Gets the writable connection before the transaction starts because the finally block
        // needs the same connection after endTransaction, outside any transaction, for the
        // checkpoint and VACUUM.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase's transaction methods rather than db's own so that the
            // invalidation tracker takes part. Observers of these tables are then told about the
            // deletes once endTransaction completes.
            super.beginTransaction();
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // The cascading keys mean this statement also removes the matching opening_hour and
            // delivery_method rows. The later explicit DELETEs on those tables clear anything left
            // over.
            db.execSQL("DELETE FROM `restaurant`");
            db.execSQL("DELETE FROM `opening_hour`");
            // cache has no foreign keys, so its rows go only through this statement; the same
            // holds for address_request_result on the next line.
            db.execSQL("DELETE FROM `cache`");
            db.execSQL("DELETE FROM `address_request_result`");
            // Removing categories cascades to menu_item, and from there to complements, their
            // choices, product tags and scale prices. The explicit DELETEs that follow still run,
            // so rows without a matching parent are cleared as well.
            db.execSQL("DELETE FROM `menu_category`");
            db.execSQL("DELETE FROM `menu_item`");
            db.execSQL("DELETE FROM `menu_item_complement`");
            db.execSQL("DELETE FROM `menu_item_complement_choice`");
            // A plain DELETE does not reset AUTOINCREMENT counters kept in sqlite_sequence. For
            // example, if the highest search_option id was 57, the first insert after clearing
            // gets 58, not 1. The same applies to opening_hour, address_request_result,
            // search_result and discovery_item.
            db.execSQL("DELETE FROM `search_option`");
            db.execSQL("DELETE FROM `search_result`");
            db.execSQL("DELETE FROM `search_result_menu_item`");
            // The three discovery tables declare no foreign keys, so nothing cascades into them.
            // Each one is emptied by its own statement.
            db.execSQL("DELETE FROM `discovery`");
            db.execSQL("DELETE FROM `discovery_item`");
            db.execSQL("DELETE FROM `discovery_menu_item`");
            db.execSQL("DELETE FROM `state`");
            db.execSQL("DELETE FROM `tbl_address_city`");
            db.execSQL("DELETE FROM `menu_item_product_tag`");
            db.execSQL("DELETE FROM `menu_item_scale_prices`");
            db.execSQL("DELETE FROM `delivery_method`");
            db.execSQL("DELETE FROM `pathwayType`");
            // This line is reached only if every DELETE succeeded. If any statement throws,
            // endTransaction rolls the whole batch back, so no table is left partly cleared.
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure so the transaction is always closed. As a result,
            // the checkpoint and the possible VACUUM below also run after a rollback.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to run VACUUM inside a transaction. If clearAllTables is called while
            // an outer transaction is still open on this connection, the nested begin and end
            // leave it open and compaction is skipped.
            if (!db.inTransaction()) {
                // Rebuilds the database file so the space freed by the deletes goes back to the
                // file system instead of staying as free pages.
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that watches the twenty tables, so queries that observe them are re-run
     * after writes to any of them.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty because no table here is an FTS table with shadow tables to map back to a content
        // table.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // Empty because the schema has no database views. A view would need an entry listing the
        // tables it reads so that its observers are notified.
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // These names must match the CREATE statements exactly. A table left out here could still
        // be written to, but observers of it would not be notified.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "restaurant", "opening_hour", "cache", "address_request_result", "menu_category", "menu_item", "menu_item_complement", "menu_item_complement_choice", "search_option", "search_result", "search_result_menu_item", "discovery", "discovery_item", "discovery_menu_item", "state", "tbl_address_city", "menu_item_product_tag", "menu_item_scale_prices", "delivery_method", "pathwayType");
    }

    /**
     * Wraps the schema callbacks in a RoomOpenHelper and passes it to the configured SQLite helper
     * factory. The helper returned here is what getOpenHelper() later gives to clearAllTables.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 98 is the version this delegate reports. RoomOpenHelper hands it to the framework
        // helper, which compares it with the version stored in the file to choose between create,
        // upgrade and a plain open.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(98) {
            // Runs only for a new database file: it creates every table and index, then records
            // the identity hash in room_master_table. Every later open checks that hash. IF NOT
            // EXISTS makes a repeated run harmless.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // uuid is the text primary key that opening_hour, search_result and
                // delivery_method refer to. The prefixed column groups, such as address_,
                // address_location_, deliveryFeeInfo_, localization_, mainFoodType_, metadata_,
                // documents_ and context_, keep nested values in this one row. Among them, only
                // localization_locale and localization_timeZone are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `restaurant` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `logoUrl` TEXT, `headerUrl` TEXT, `description` TEXT, `acceptOnlinePayment` INTEGER, `phoneIf` TEXT, `deliveryTime` INTEGER, `distance` REAL, `avgPrice` INTEGER, `evaluationAverage` REAL, `evaluationCount` INTEGER, `supportsIFoodTrackingDelivery` INTEGER, `supportsOwnTraceableDelivery` INTEGER, `hasMultiSellingOptionsItems` INTEGER, `isNew` INTEGER NOT NULL, `isClosed` INTEGER NOT NULL, `config` TEXT NOT NULL, `minimumPrice` TEXT, `supportsOwnDelivery` INTEGER NOT NULL, `supportsScheduledDelivery` INTEGER NOT NULL, `supportsTakeAway` INTEGER NOT NULL, `takeAwayTime` INTEGER, `tags` TEXT NOT NULL, `slug` TEXT, `isSuperRestaurant` INTEGER NOT NULL, `isAvailableOnAddress` INTEGER NOT NULL, `isSchedulingAvailable` INTEGER NOT NULL, `features` TEXT, `merchantType` TEXT, `isFavorite` INTEGER NOT NULL, `address_uuid` TEXT, `address_addressId` INTEGER, `address_streetNumber` TEXT, `address_complement` TEXT, `address_location_locationId` INTEGER, `address_location_zipCode` INTEGER, `address_location_street` TEXT, `address_location_district` TEXT, `address_location_city` TEXT, `address_location_state` TEXT, `address_location_country` TEXT, `address_location_lat` REAL, `address_location_lon` REAL, `deliveryFeeInfo_type` TEXT, `deliveryFeeInfo_value` REAL, `localization_locale` TEXT NOT NULL, `localization_timeZone` TEXT NOT NULL, `mainFoodType_code` TEXT, `mainFoodType_description` TEXT, `mainFoodType_name` TEXT, `metadata_ifoodClub_banner_image` TEXT, `metadata_ifoodClub_banner_title` TEXT, `metadata_ifoodClub_banner_action` TEXT, `metadata_ifoodClub_banner_priority` TEXT, `metadata_ifoodClub_bottomSheet_title` TEXT, `metadata_ifoodClub_bottomSheet_subtitle` TEXT, `metadata_ifoodClub_bottomSheet_image_url` TEXT, `metadata_ifoodClub_bottomSheet_image_width` INTEGER, `metadata_ifoodClub_bottomSheet_image_height` INTEGER, `metadata_ifoodClub_bottomSheet_primaryButton_title` TEXT, `metadata_ifoodClub_bottomSheet_primaryButton_action` TEXT, `metadata_ifoodClub_bottomSheet_secondaryButton_title` TEXT, `documents_cnpj` TEXT, `context_context` TEXT, `context_catalogGroup` TEXT, PRIMARY KEY(`uuid`))");
                // Each row belongs to one restaurant, and deleting that restaurant deletes its
                // rows through the cascade. This only works while foreign_keys is on, which onOpen
                // sets on every open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `opening_hour` (`restaurantUuid` TEXT NOT NULL, `dayOfWeek` TEXT NOT NULL, `openingTime` INTEGER NOT NULL, `closingTime` INTEGER NOT NULL, `isNext` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`restaurantUuid`) REFERENCES `restaurant`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Lets the cascade and lookups by restaurant find child rows without scanning the
                // whole table. onValidateSchema expects an index with this exact name.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_opening_hour_restaurantUuid` ON `opening_hour` (`restaurantUuid`)");
                // type is the primary key, so the table holds at most one row per type value. A
                // second insert with the same type conflicts unless the statement replaces the
                // row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`type` TEXT NOT NULL, `insertTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`type`))");
                // id has no NOT NULL here, unlike the other AUTOINCREMENT keys, and
                // onValidateSchema expects notNull false for it. Adding NOT NULL would require
                // changing both places at once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `address_request_result` (`addressId` INTEGER, `locationId` INTEGER, `street` TEXT NOT NULL, `district` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `country` TEXT, `zipCode` INTEGER, `latitude` REAL, `longitude` REAL, `streetNumber` TEXT, `reference` TEXT, `complement` TEXT, `alias` TEXT, `establishment` TEXT, `favorite` INTEGER NOT NULL, `requireComplement` INTEGER NOT NULL, `accurate` INTEGER NOT NULL, `account_email` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // order is an SQL keyword, which is why it is back-quoted; any hand-written query
                // on this column must quote it too. The table has no foreign key to restaurant
                // even though it stores restaurantUuid, so deleting a restaurant leaves its
                // categories in place.
                db.execSQL("CREATE TABLE IF NOT EXISTS `menu_category` (`mc_id` TEXT NOT NULL, `code` TEXT NOT NULL, `restaurantUuid` TEXT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER, `template` TEXT, `logoUrl` TEXT, PRIMARY KEY(`mc_id`))");
                // The only foreign key points at menu_category, and restaurantUuid is a plain
                // column. The price columns are TEXT, so SQL ordering on them compares strings. If
                // decimal strings are stored, '10.00' sorts before '9.50'.
                db.execSQL("CREATE TABLE IF NOT EXISTS `menu_item` (`mi_id` TEXT NOT NULL, `mc_id` TEXT NOT NULL, `menuItemId` TEXT, `code` TEXT NOT NULL, `description` TEXT, `details` TEXT, `logoUrl` TEXT, `logoUrls` TEXT, `needChoices` INTEGER NOT NULL, `unitPrice` TEXT NOT NULL, `unitOriginalPrice` TEXT, `unitMinPrice` TEXT, `m_order` INTEGER NOT NULL, `availability` TEXT, `restaurantUuid` TEXT NOT NULL, `unitPromotionalPrice` TEXT, `minimumPromotionalPrice` TEXT, `tags` TEXT, `deliveryTypes` TEXT, `selectedSellingOption` TEXT, `observation` TEXT, `increment` INTEGER, `min` INTEGER, `availableUnits` TEXT, `product_info_quantity` TEXT, `product_info_unit` TEXT, PRIMARY KEY(`mi_id`), FOREIGN KEY(`mc_id`) REFERENCES `menu_category`(`mc_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Speeds up the cascade from menu_category and lookups of items by category. The
                // index name must match the one onValidateSchema expects.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_item_mc_id` ON `menu_item` (`mc_id`)");
                // This is the third level of the menu cascade: category, then item, then
                // complement, then choice. Deleting one category row removes its whole subtree of
                // items, complements and choices.
                db.execSQL("CREATE TABLE IF NOT EXISTS `menu_item_complement` (`mic_id` TEXT NOT NULL, `mi_id` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT, `min` INTEGER NOT NULL, `max` INTEGER NOT NULL, `availability` TEXT, `enabled` INTEGER NOT NULL, PRIMARY KEY(`mic_id`), FOREIGN KEY(`mi_id`) REFERENCES `menu_item`(`mi_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_item_complement_mi_id` ON `menu_item_complement` (`mi_id`)");
                // Choices depend on their complement through mic_id with a cascading delete.
                // unit_price and addition are required TEXT columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `menu_item_complement_choice` (`micc_id` TEXT NOT NULL, `mic_id` TEXT NOT NULL, `code` TEXT NOT NULL, `description` TEXT, `details` TEXT, `unit_price` TEXT NOT NULL, `availability` TEXT, `enabled` INTEGER NOT NULL, `addition` TEXT NOT NULL, `logoUrl` TEXT, PRIMARY KEY(`micc_id`), FOREIGN KEY(`mic_id`) REFERENCES `menu_item_complement`(`mic_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_item_complement_choice_mic_id` ON `menu_item_complement_choice` (`mic_id`)");
                // AUTOINCREMENT means an id is never reused, even after its row is deleted.
                // Inserting a null id lets SQLite pick the next value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_option` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isSuggested` INTEGER NOT NULL)");
                // Uses ON DELETE NO ACTION, unlike the other keys to restaurant. With foreign keys
                // on and checks not deferred, deleting a restaurant that still has search_result
                // rows fails instead of cascading, so those rows must be removed first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_result` (`restaurantUuid` TEXT NOT NULL, `menu_id` TEXT NOT NULL, `score` INTEGER, `search_id` TEXT, `type` TEXT, `sr_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`restaurantUuid`) REFERENCES `restaurant`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Index on the child column of the restaurant foreign key. SQLite uses it when
                // checking that key on deletes from restaurant.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_search_result_restaurantUuid` ON `search_result` (`restaurantUuid`)");
                // Keyed only by sr_code, with no foreign key, so rows here are not tied to any
                // restaurant or search_result row and are removed only by an explicit delete.
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_result_menu_item` (`sr_code` TEXT NOT NULL, `sr_description` TEXT, `sr_details` TEXT, `sr_logoUrl` TEXT, `sr_needChoices` INTEGER, `sr_unitPrice` TEXT NOT NULL, `sr_unitOriginalPrice` TEXT, `sr_unitMinPrice` TEXT, `sr_minimumPromotionalPrice` TEXT, `sr_promotionalPrice` TEXT, `sr_order` INTEGER, `sr_availability` TEXT, `sr_tags` TEXT, PRIMARY KEY(`sr_code`))");
                // The primary key is composite, so the same d_id may appear once per d_cardId. For
                // example, ('a','c1') and ('a','c2') are two valid rows, while a second ('a','c1')
                // conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `discovery` (`d_id` TEXT NOT NULL, `d_category` TEXT NOT NULL, `d_contentType` TEXT NOT NULL, `d_name` TEXT NOT NULL, `d_description` TEXT, `d_longDescription` TEXT, `d_imageUrl` TEXT, `d_showSeeMore` INTEGER NOT NULL, `d_displayType` TEXT NOT NULL, `d_shouldHideName` INTEGER NOT NULL, `d_quantity` INTEGER, `d_position` INTEGER, `d_cardId` TEXT NOT NULL, `d_startTime` INTEGER, `d_endTime` INTEGER, `d_action` TEXT, `d_listDisplayTypes` TEXT, PRIMARY KEY(`d_id`, `d_cardId`))");
                // The links to the parent discovery, the list, the restaurant and the menu item
                // are plain TEXT columns without foreign keys. Nothing here checks that the
                // referenced rows exist or removes these rows when the referenced rows are
                // deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `discovery_item` (`di_category` TEXT NOT NULL, `parent_discovery_id` TEXT NOT NULL, `discovery_list_id` TEXT NOT NULL, `restaurantUuid` TEXT NOT NULL, `discovery_menu_item_id` TEXT NOT NULL, `di_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // Keyed by code together with restaurant, so the same dmi_code can be stored once
                // for each restaurant uuid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `discovery_menu_item` (`dmi_code` TEXT NOT NULL, `dmi_restaurant_uuid` TEXT NOT NULL, `dmi_description` TEXT, `dmi_details` TEXT, `dmi_logoUrl` TEXT, `dmi_needChoices` INTEGER, `dmi_unitPrice` TEXT NOT NULL, `dmi_unitOriginalPrice` TEXT, `dmi_unitMinPrice` TEXT, `dmi_unitPromotionalPrice` TEXT, `dmi_minimumPromotionalPrice` TEXT, `dmi_tags` TEXT, PRIMARY KEY(`dmi_code`, `dmi_restaurant_uuid`))");
                // Keyed by code, so each state code appears once and both columns are required.
                db.execSQL("CREATE TABLE IF NOT EXISTS `state` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))");
                // Keyed by name only. A second row with an existing name conflicts whatever its
                // stateAbbreviation is.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_address_city` (`name` TEXT NOT NULL, `stateAbbreviation` TEXT NOT NULL, PRIMARY KEY(`name`))");
                // group is an SQL keyword and must stay back-quoted in any query. Tags are removed
                // automatically when their menu_item row is deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `menu_item_product_tag` (`pt_id` TEXT NOT NULL, `mi_id` TEXT NOT NULL, `group` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`pt_id`), FOREIGN KEY(`mi_id`) REFERENCES `menu_item`(`mi_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_item_product_tag_mi_id` ON `menu_item_product_tag` (`mi_id`)");
                // Each scale-price row hangs off one menu item through mi_id with a cascading
                // delete. minQuantity and price are required, while promotionalPrice may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `menu_item_scale_prices` (`sp_id` TEXT NOT NULL, `mi_id` TEXT NOT NULL, `minQuantity` INTEGER NOT NULL, `price` TEXT NOT NULL, `promotionalPrice` TEXT, PRIMARY KEY(`sp_id`), FOREIGN KEY(`mi_id`) REFERENCES `menu_item`(`mi_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_menu_item_scale_prices_mi_id` ON `menu_item_scale_prices` (`mi_id`)");
                // The primary key combines id and restaurantUuid, so the same method id can exist
                // for several restaurants. The rows cascade away with their restaurant.
                db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_method` (`id` TEXT NOT NULL, `restaurantUuid` TEXT NOT NULL, `minTime` INTEGER, `maxTime` INTEGER, `priority` INTEGER NOT NULL, `mode` TEXT NOT NULL, `subtitle` TEXT, `title` TEXT, `type` TEXT, `value` TEXT, `deliveredBy` TEXT, `delivery_method_isNow` INTEGER, `delivery_method_intervals` TEXT, PRIMARY KEY(`id`, `restaurantUuid`), FOREIGN KEY(`restaurantUuid`) REFERENCES `restaurant`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_delivery_method_restaurantUuid` ON `delivery_method` (`restaurantUuid`)");
                // Keyed by name, with a required value, and no foreign keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `pathwayType` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
                // Room's bookkeeping table. It is not in any of the table lists above, so
                // clearAllTables and dropAllTables leave it alone.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row under the fixed key. The stored hash
                // must be the same string passed as the first hash to RoomOpenHelper below;
                // otherwise the next open fails Room's integrity check.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6556e7abb2ff1cc8f603ed23e374dd6b')");
            }

            // Used when Room falls back to a destructive migration: it removes every table, then
            // tells registered callbacks through onDestructiveMigration. RoomOpenHelper follows
            // this with createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `restaurant`");
                db.execSQL("DROP TABLE IF EXISTS `opening_hour`");
                db.execSQL("DROP TABLE IF EXISTS `cache`");
                db.execSQL("DROP TABLE IF EXISTS `address_request_result`");
                db.execSQL("DROP TABLE IF EXISTS `menu_category`");
                db.execSQL("DROP TABLE IF EXISTS `menu_item`");
                db.execSQL("DROP TABLE IF EXISTS `menu_item_complement`");
                db.execSQL("DROP TABLE IF EXISTS `menu_item_complement_choice`");
                db.execSQL("DROP TABLE IF EXISTS `search_option`");
                db.execSQL("DROP TABLE IF EXISTS `search_result`");
                db.execSQL("DROP TABLE IF EXISTS `search_result_menu_item`");
                db.execSQL("DROP TABLE IF EXISTS `discovery`");
                db.execSQL("DROP TABLE IF EXISTS `discovery_item`");
                db.execSQL("DROP TABLE IF EXISTS `discovery_menu_item`");
                db.execSQL("DROP TABLE IF EXISTS `state`");
                db.execSQL("DROP TABLE IF EXISTS `tbl_address_city`");
                db.execSQL("DROP TABLE IF EXISTS `menu_item_product_tag`");
                db.execSQL("DROP TABLE IF EXISTS `menu_item_scale_prices`");
                db.execSQL("DROP TABLE IF EXISTS `delivery_method`");
                db.execSQL("DROP TABLE IF EXISTS `pathwayType`");
                // mCallbacks is null when the builder registered no callbacks, so the loop is
                // guarded. Callbacks run in the order they appear in the list.
                if (CacheDatabase_Impl.this.mCallbacks != null) {
                    int size = CacheDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CacheDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new database and only passes the event on to
            // registered callbacks, in list order.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (CacheDatabase_Impl.this.mCallbacks != null) {
                    int size = CacheDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CacheDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            // Runs on every open, after any create or migration, in a fixed order: publish the
            // connection, enable foreign keys, start the tracker, then run user callbacks. This
            // order means callbacks already see enforced keys and a working tracker.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open connection in RoomDatabase's field so that the rest of
                // RoomDatabase works against this connection.
                CacheDatabase_Impl.this.mDatabase = db;
                // SQLite leaves foreign-key enforcement off by default, and the setting is per
                // connection, so it is set on each open. Without it, none of the CASCADE or NO
                // ACTION rules in createAllTables take effect.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the invalidation tracker on this connection before user callbacks get a
                // chance to write to the tables it watches.
                CacheDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (CacheDatabase_Impl.this.mCallbacks != null) {
                    int size = CacheDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) CacheDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            // Nothing to restore after a migration, because onPreMigrate only removes FTS sync
            // triggers and this schema has no FTS tables.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Removes Room's FTS content-sync triggers before migrations alter tables. Since this
            // schema has no FTS tables, there are normally none to drop.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares each table's expected schema with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each map's capacity equals the number of columns put into it; restaurant has 66.
                // In each TableInfo.Column, the boolean is NOT NULL, and the integer after it is
                // the column's 1-based position in the primary key, or 0 when the column is not
                // part of the key.
                HashMap<String, TableInfo.Column> restaurantColumns = new HashMap<>(66);
                // uuid is required and has key position 1, matching the single-column PRIMARY KEY
                // in the CREATE statement.
                restaurantColumns.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                restaurantColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                restaurantColumns.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
                restaurantColumns.put("headerUrl", new TableInfo.Column("headerUrl", "TEXT", false, 0, null, 1));
                restaurantColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                restaurantColumns.put("acceptOnlinePayment", new TableInfo.Column("acceptOnlinePayment", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("phoneIf", new TableInfo.Column("phoneIf", "TEXT", false, 0, null, 1));
                restaurantColumns.put("deliveryTime", new TableInfo.Column("deliveryTime", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
                restaurantColumns.put("avgPrice", new TableInfo.Column("avgPrice", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("evaluationAverage", new TableInfo.Column("evaluationAverage", "REAL", false, 0, null, 1));
                restaurantColumns.put("evaluationCount", new TableInfo.Column("evaluationCount", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("supportsIFoodTrackingDelivery", new TableInfo.Column("supportsIFoodTrackingDelivery", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("supportsOwnTraceableDelivery", new TableInfo.Column("supportsOwnTraceableDelivery", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("hasMultiSellingOptionsItems", new TableInfo.Column("hasMultiSellingOptionsItems", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                restaurantColumns.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", true, 0, null, 1));
                restaurantColumns.put("config", new TableInfo.Column("config", "TEXT", true, 0, null, 1));
                restaurantColumns.put("minimumPrice", new TableInfo.Column("minimumPrice", "TEXT", false, 0, null, 1));
                restaurantColumns.put("supportsOwnDelivery", new TableInfo.Column("supportsOwnDelivery", "INTEGER", true, 0, null, 1));
                restaurantColumns.put("supportsScheduledDelivery", new TableInfo.Column("supportsScheduledDelivery", "INTEGER", true, 0, null, 1));
                restaurantColumns.put("supportsTakeAway", new TableInfo.Column("supportsTakeAway", "INTEGER", true, 0, null, 1));
                restaurantColumns.put("takeAwayTime", new TableInfo.Column("takeAwayTime", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
                restaurantColumns.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
                restaurantColumns.put("isSuperRestaurant", new TableInfo.Column("isSuperRestaurant", "INTEGER", true, 0, null, 1));
                restaurantColumns.put("isAvailableOnAddress", new TableInfo.Column("isAvailableOnAddress", "INTEGER", true, 0, null, 1));
                restaurantColumns.put("isSchedulingAvailable", new TableInfo.Column("isSchedulingAvailable", "INTEGER", true, 0, null, 1));
                restaurantColumns.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
                restaurantColumns.put("merchantType", new TableInfo.Column("merchantType", "TEXT", false, 0, null, 1));
                restaurantColumns.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                restaurantColumns.put("address_uuid", new TableInfo.Column("address_uuid", "TEXT", false, 0, null, 1));
                restaurantColumns.put("address_addressId", new TableInfo.Column("address_addressId", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("address_streetNumber", new TableInfo.Column("address_streetNumber", "TEXT", false, 0, null, 1));
                restaurantColumns.put("address_complement", new TableInfo.Column("address_complement", "TEXT", false, 0, null, 1));
                restaurantColumns.put("address_location_locationId", new TableInfo.Column("address_location_locationId", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("address_location_zipCode", new TableInfo.Column("address_location_zipCode", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("address_location_street", new TableInfo.Column("address_location_street", "TEXT", false, 0, null, 1));
                restaurantColumns.put("address_location_district", new TableInfo.Column("address_location_district", "TEXT", false, 0, null, 1));
                restaurantColumns.put("address_location_city", new TableInfo.Column("address_location_city", "TEXT", false, 0, null, 1));
                restaurantColumns.put("address_location_state", new TableInfo.Column("address_location_state", "TEXT", false, 0, null, 1));
                restaurantColumns.put("address_location_country", new TableInfo.Column("address_location_country", "TEXT", false, 0, null, 1));
                restaurantColumns.put("address_location_lat", new TableInfo.Column("address_location_lat", "REAL", false, 0, null, 1));
                restaurantColumns.put("address_location_lon", new TableInfo.Column("address_location_lon", "REAL", false, 0, null, 1));
                restaurantColumns.put("deliveryFeeInfo_type", new TableInfo.Column("deliveryFeeInfo_type", "TEXT", false, 0, null, 1));
                restaurantColumns.put("deliveryFeeInfo_value", new TableInfo.Column("deliveryFeeInfo_value", "REAL", false, 0, null, 1));
                restaurantColumns.put("localization_locale", new TableInfo.Column("localization_locale", "TEXT", true, 0, null, 1));
                restaurantColumns.put("localization_timeZone", new TableInfo.Column("localization_timeZone", "TEXT", true, 0, null, 1));
                restaurantColumns.put("mainFoodType_code", new TableInfo.Column("mainFoodType_code", "TEXT", false, 0, null, 1));
                restaurantColumns.put("mainFoodType_description", new TableInfo.Column("mainFoodType_description", "TEXT", false, 0, null, 1));
                restaurantColumns.put("mainFoodType_name", new TableInfo.Column("mainFoodType_name", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_banner_image", new TableInfo.Column("metadata_ifoodClub_banner_image", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_banner_title", new TableInfo.Column("metadata_ifoodClub_banner_title", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_banner_action", new TableInfo.Column("metadata_ifoodClub_banner_action", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_banner_priority", new TableInfo.Column("metadata_ifoodClub_banner_priority", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_bottomSheet_title", new TableInfo.Column("metadata_ifoodClub_bottomSheet_title", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_bottomSheet_subtitle", new TableInfo.Column("metadata_ifoodClub_bottomSheet_subtitle", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_bottomSheet_image_url", new TableInfo.Column("metadata_ifoodClub_bottomSheet_image_url", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_bottomSheet_image_width", new TableInfo.Column("metadata_ifoodClub_bottomSheet_image_width", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_bottomSheet_image_height", new TableInfo.Column("metadata_ifoodClub_bottomSheet_image_height", "INTEGER", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_bottomSheet_primaryButton_title", new TableInfo.Column("metadata_ifoodClub_bottomSheet_primaryButton_title", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_bottomSheet_primaryButton_action", new TableInfo.Column("metadata_ifoodClub_bottomSheet_primaryButton_action", "TEXT", false, 0, null, 1));
                restaurantColumns.put("metadata_ifoodClub_bottomSheet_secondaryButton_title", new TableInfo.Column("metadata_ifoodClub_bottomSheet_secondaryButton_title", "TEXT", false, 0, null, 1));
                restaurantColumns.put("documents_cnpj", new TableInfo.Column("documents_cnpj", "TEXT", false, 0, null, 1));
                restaurantColumns.put("context_context", new TableInfo.Column("context_context", "TEXT", false, 0, null, 1));
                restaurantColumns.put("context_catalogGroup", new TableInfo.Column("context_catalogGroup", "TEXT", false, 0, null, 1));
                // restaurant declares no foreign keys or indices, so both expected sets are empty.
                // This entry must change together with the CREATE statement if either is added.
                HashSet<TableInfo.ForeignKey> restaurantForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> restaurantIndices = new HashSet<>(0);
                TableInfo restaurantExpected = new TableInfo("restaurant", restaurantColumns, restaurantForeignKeys, restaurantIndices);
                TableInfo restaurantFound = TableInfo.read(db, "restaurant");
                // The first mismatch ends validation and later tables are not examined, so the
                // message names only one table. RoomOpenHelper turns a false result into an
                // exception when the database is opened.
                if (!restaurantExpected.equals(restaurantFound)) {
                    // The message prints both the expected and the found description so the
                    // differing column, key or index can be read off directly.
                    return new RoomOpenHelper.ValidationResult(false, "restaurant(br.com.miretec.database.entity.restaurant.RestaurantEntity).\n Expected:\n" + restaurantExpected + "\n Found:\n" + restaurantFound);
                }
                HashMap<String, TableInfo.Column> openingHourColumns = new HashMap<>(6);
                openingHourColumns.put("restaurantUuid", new TableInfo.Column("restaurantUuid", "TEXT", true, 0, null, 1));
                openingHourColumns.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "TEXT", true, 0, null, 1));
                openingHourColumns.put("openingTime", new TableInfo.Column("openingTime", "INTEGER", true, 0, null, 1));
                openingHourColumns.put("closingTime", new TableInfo.Column("closingTime", "INTEGER", true, 0, null, 1));
                openingHourColumns.put("isNext", new TableInfo.Column("isNext", "INTEGER", true, 0, null, 1));
                // id is required and has key position 1, matching INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL.
                openingHourColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> openingHourForeignKeys = new HashSet<>(1);
                // The arguments are the referenced table, the ON DELETE action, the ON UPDATE
                // action, the local columns and the referenced columns. Here restaurantUuid points
                // to restaurant.uuid with cascading delete, exactly as the CREATE statement
                // declares.
                openingHourForeignKeys.add(new TableInfo.ForeignKey("restaurant", "CASCADE", "NO ACTION", Arrays.asList("restaurantUuid"), Arrays.asList("uuid")));
                HashSet<TableInfo.Index> openingHourIndices = new HashSet<>(1);
                // The index must match by name, uniqueness (false), columns and ASC order.
                // Renaming the index in createAllTables alone would make this comparison fail.
                openingHourIndices.add(new TableInfo.Index("index_opening_hour_restaurantUuid", false, Arrays.asList("restaurantUuid"), Arrays.asList("ASC")));
                TableInfo openingHourExpected = new TableInfo("opening_hour", openingHourColumns, openingHourForeignKeys, openingHourIndices);
                TableInfo openingHourFound = TableInfo.read(db, "opening_hour");
                if (!openingHourExpected.equals(openingHourFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "opening_hour(br.com.miretec.database.entity.restaurant.OpeningHourEntity).\n Expected:\n" + openingHourExpected + "\n Found:\n" + openingHourFound);
                }
                HashMap<String, TableInfo.Column> cacheColumns = new HashMap<>(3);
                // type is the only key column, at position 1, and is required, in line with
                // PRIMARY KEY(type).
                cacheColumns.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
                cacheColumns.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, 1));
                cacheColumns.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> cacheForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> cacheIndices = new HashSet<>(0);
                TableInfo cacheExpected = new TableInfo("cache", cacheColumns, cacheForeignKeys, cacheIndices);
                TableInfo cacheFound = TableInfo.read(db, "cache");
                if (!cacheExpected.equals(cacheFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "cache(br.com.miretec.database.entity.cache.CacheEntity).\n Expected:\n" + cacheExpected + "\n Found:\n" + cacheFound);
                }
                HashMap<String, TableInfo.Column> addressRequestResultColumns = new HashMap<>(20);
                addressRequestResultColumns.put("addressId", new TableInfo.Column("addressId", "INTEGER", false, 0, null, 1));
                addressRequestResultColumns.put("locationId", new TableInfo.Column("locationId", "INTEGER", false, 0, null, 1));
                addressRequestResultColumns.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, 1));
                addressRequestResultColumns.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, 1));
                addressRequestResultColumns.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
                addressRequestResultColumns.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                addressRequestResultColumns.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                addressRequestResultColumns.put("zipCode", new TableInfo.Column("zipCode", "INTEGER", false, 0, null, 1));
                addressRequestResultColumns.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                addressRequestResultColumns.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                addressRequestResultColumns.put("streetNumber", new TableInfo.Column("streetNumber", "TEXT", false, 0, null, 1));
                addressRequestResultColumns.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, 1));
                addressRequestResultColumns.put("complement", new TableInfo.Column("complement", "TEXT", false, 0, null, 1));
                addressRequestResultColumns.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, 1));
                addressRequestResultColumns.put("establishment", new TableInfo.Column("establishment", "TEXT", false, 0, null, 1));
                addressRequestResultColumns.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, 1));
                addressRequestResultColumns.put("requireComplement", new TableInfo.Column("requireComplement", "INTEGER", true, 0, null, 1));
                addressRequestResultColumns.put("accurate", new TableInfo.Column("accurate", "INTEGER", true, 0, null, 1));
                addressRequestResultColumns.put("account_email", new TableInfo.Column("account_email", "TEXT", false, 0, null, 1));
                // notNull is false because the CREATE statement leaves out NOT NULL for this
                // AUTOINCREMENT key. This is the only such key in the schema.
                addressRequestResultColumns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                HashSet<TableInfo.ForeignKey> addressRequestResultForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> addressRequestResultIndices = new HashSet<>(0);
                TableInfo addressRequestResultExpected = new TableInfo("address_request_result", addressRequestResultColumns, addressRequestResultForeignKeys, addressRequestResultIndices);
                TableInfo addressRequestResultFound = TableInfo.read(db, "address_request_result");
                if (!addressRequestResultExpected.equals(addressRequestResultFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "address_request_result(br.com.miretec.database.entity.address.AddressRequestResultEntity).\n Expected:\n" + addressRequestResultExpected + "\n Found:\n" + addressRequestResultFound);
                }
                HashMap<String, TableInfo.Column> menuCategoryColumns = new HashMap<>(8);
                // mc_id is the required text key that menu_item's foreign key refers to.
                menuCategoryColumns.put("mc_id", new TableInfo.Column("mc_id", "TEXT", true, 1, null, 1));
                menuCategoryColumns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                menuCategoryColumns.put("restaurantUuid", new TableInfo.Column("restaurantUuid", "TEXT", true, 0, null, 1));
                menuCategoryColumns.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                menuCategoryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // The expected name is order, without quotes. The back-quotes appear only in SQL
                // text, and the column is nullable.
                menuCategoryColumns.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, 1));
                menuCategoryColumns.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, 1));
                menuCategoryColumns.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> menuCategoryForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> menuCategoryIndices = new HashSet<>(0);
                TableInfo menuCategoryExpected = new TableInfo("menu_category", menuCategoryColumns, menuCategoryForeignKeys, menuCategoryIndices);
                TableInfo menuCategoryFound = TableInfo.read(db, "menu_category");
                if (!menuCategoryExpected.equals(menuCategoryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "menu_category(br.com.miretec.database.entity.menu.MenuCategoryEntity).\n Expected:\n" + menuCategoryExpected + "\n Found:\n" + menuCategoryFound);
                }
                HashMap<String, TableInfo.Column> menuItemColumns = new HashMap<>(26);
                menuItemColumns.put("mi_id", new TableInfo.Column("mi_id", "TEXT", true, 1, null, 1));
                menuItemColumns.put("mc_id", new TableInfo.Column("mc_id", "TEXT", true, 0, null, 1));
                menuItemColumns.put("menuItemId", new TableInfo.Column("menuItemId", "TEXT", false, 0, null, 1));
                menuItemColumns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                menuItemColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                menuItemColumns.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
                menuItemColumns.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
                menuItemColumns.put("logoUrls", new TableInfo.Column("logoUrls", "TEXT", false, 0, null, 1));
                menuItemColumns.put("needChoices", new TableInfo.Column("needChoices", "INTEGER", true, 0, null, 1));
                menuItemColumns.put("unitPrice", new TableInfo.Column("unitPrice", "TEXT", true, 0, null, 1));
                menuItemColumns.put("unitOriginalPrice", new TableInfo.Column("unitOriginalPrice", "TEXT", false, 0, null, 1));
                menuItemColumns.put("unitMinPrice", new TableInfo.Column("unitMinPrice", "TEXT", false, 0, null, 1));
                // m_order is required here, while the category's order column may be null.
                menuItemColumns.put("m_order", new TableInfo.Column("m_order", "INTEGER", true, 0, null, 1));
                menuItemColumns.put("availability", new TableInfo.Column("availability", "TEXT", false, 0, null, 1));
                menuItemColumns.put("restaurantUuid", new TableInfo.Column("restaurantUuid", "TEXT", true, 0, null, 1));
                menuItemColumns.put("unitPromotionalPrice", new TableInfo.Column("unitPromotionalPrice", "TEXT", false, 0, null, 1));
                menuItemColumns.put("minimumPromotionalPrice", new TableInfo.Column("minimumPromotionalPrice", "TEXT", false, 0, null, 1));
                menuItemColumns.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
                menuItemColumns.put("deliveryTypes", new TableInfo.Column("deliveryTypes", "TEXT", false, 0, null, 1));
                menuItemColumns.put("selectedSellingOption", new TableInfo.Column("selectedSellingOption", "TEXT", false, 0, null, 1));
                menuItemColumns.put("observation", new TableInfo.Column("observation", "TEXT", false, 0, null, 1));
                menuItemColumns.put("increment", new TableInfo.Column("increment", "INTEGER", false, 0, null, 1));
                menuItemColumns.put("min", new TableInfo.Column("min", "INTEGER", false, 0, null, 1));
                menuItemColumns.put("availableUnits", new TableInfo.Column("availableUnits", "TEXT", false, 0, null, 1));
                menuItemColumns.put("product_info_quantity", new TableInfo.Column("product_info_quantity", "TEXT", false, 0, null, 1));
                menuItemColumns.put("product_info_unit", new TableInfo.Column("product_info_unit", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> menuItemForeignKeys = new HashSet<>(1);
                // menu_item rows depend on menu_category through mc_id, with cascading delete and
                // no action on update.
                menuItemForeignKeys.add(new TableInfo.ForeignKey("menu_category", "CASCADE", "NO ACTION", Arrays.asList("mc_id"), Arrays.asList("mc_id")));
                HashSet<TableInfo.Index> menuItemIndices = new HashSet<>(1);
                menuItemIndices.add(new TableInfo.Index("index_menu_item_mc_id", false, Arrays.asList("mc_id"), Arrays.asList("ASC")));
                TableInfo menuItemExpected = new TableInfo("menu_item", menuItemColumns, menuItemForeignKeys, menuItemIndices);
                TableInfo menuItemFound = TableInfo.read(db, "menu_item");
                if (!menuItemExpected.equals(menuItemFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "menu_item(br.com.miretec.database.entity.menu.MenuItemEntity).\n Expected:\n" + menuItemExpected + "\n Found:\n" + menuItemFound);
                }
                HashMap<String, TableInfo.Column> complementColumns = new HashMap<>(8);
                complementColumns.put("mic_id", new TableInfo.Column("mic_id", "TEXT", true, 1, null, 1));
                complementColumns.put("mi_id", new TableInfo.Column("mi_id", "TEXT", true, 0, null, 1));
                complementColumns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                complementColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                // min and max are required for complements, whereas menu_item's min is nullable.
                // Keep each table's own nullability when editing.
                complementColumns.put("min", new TableInfo.Column("min", "INTEGER", true, 0, null, 1));
                complementColumns.put("max", new TableInfo.Column("max", "INTEGER", true, 0, null, 1));
                complementColumns.put("availability", new TableInfo.Column("availability", "TEXT", false, 0, null, 1));
                complementColumns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> complementForeignKeys = new HashSet<>(1);
                complementForeignKeys.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("mi_id"), Arrays.asList("mi_id")));
                HashSet<TableInfo.Index> complementIndices = new HashSet<>(1);
                complementIndices.add(new TableInfo.Index("index_menu_item_complement_mi_id", false, Arrays.asList("mi_id"), Arrays.asList("ASC")));
                TableInfo complementExpected = new TableInfo("menu_item_complement", complementColumns, complementForeignKeys, complementIndices);
                TableInfo complementFound = TableInfo.read(db, "menu_item_complement");
                if (!complementExpected.equals(complementFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "menu_item_complement(br.com.miretec.database.entity.menu.MenuItemComplementEntity).\n Expected:\n" + complementExpected + "\n Found:\n" + complementFound);
                }
                HashMap<String, TableInfo.Column> complementChoiceColumns = new HashMap<>(10);
                complementChoiceColumns.put("micc_id", new TableInfo.Column("micc_id", "TEXT", true, 1, null, 1));
                complementChoiceColumns.put("mic_id", new TableInfo.Column("mic_id", "TEXT", true, 0, null, 1));
                complementChoiceColumns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
                complementChoiceColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                complementChoiceColumns.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, 1));
                // unit_price is required TEXT, matching NOT NULL in the CREATE statement for
                // choices.
                complementChoiceColumns.put("unit_price", new TableInfo.Column("unit_price", "TEXT", true, 0, null, 1));
                complementChoiceColumns.put("availability", new TableInfo.Column("availability", "TEXT", false, 0, null, 1));
                complementChoiceColumns.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
                complementChoiceColumns.put("addition", new TableInfo.Column("addition", "TEXT", true, 0, null, 1));
                complementChoiceColumns.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> complementChoiceForeignKeys = new HashSet<>(1);
                complementChoiceForeignKeys.add(new TableInfo.ForeignKey("menu_item_complement", "CASCADE", "NO ACTION", Arrays.asList("mic_id"), Arrays.asList("mic_id")));
                HashSet<TableInfo.Index> complementChoiceIndices = new HashSet<>(1);
                complementChoiceIndices.add(new TableInfo.Index("index_menu_item_complement_choice_mic_id", false, Arrays.asList("mic_id"), Arrays.asList("ASC")));
                TableInfo complementChoiceExpected = new TableInfo("menu_item_complement_choice", complementChoiceColumns, complementChoiceForeignKeys, complementChoiceIndices);
                TableInfo complementChoiceFound = TableInfo.read(db, "menu_item_complement_choice");
                if (!complementChoiceExpected.equals(complementChoiceFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "menu_item_complement_choice(br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity).\n Expected:\n" + complementChoiceExpected + "\n Found:\n" + complementChoiceFound);
                }
                HashMap<String, TableInfo.Column> searchOptionColumns = new HashMap<>(3);
                // search_option's id is a required key at position 1, in line with its
                // AUTOINCREMENT declaration.
                searchOptionColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                searchOptionColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                searchOptionColumns.put("isSuggested", new TableInfo.Column("isSuggested", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> searchOptionForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> searchOptionIndices = new HashSet<>(0);
                TableInfo searchOptionExpected = new TableInfo("search_option", searchOptionColumns, searchOptionForeignKeys, searchOptionIndices);
                TableInfo searchOptionFound = TableInfo.read(db, "search_option");
                if (!searchOptionExpected.equals(searchOptionFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_option(br.com.miretec.database.entity.search.SearchOptionEntity).\n Expected:\n" + searchOptionExpected + "\n Found:\n" + searchOptionFound);
                }
                HashMap<String, TableInfo.Column> searchResultColumns = new HashMap<>(6);
                searchResultColumns.put("restaurantUuid", new TableInfo.Column("restaurantUuid", "TEXT", true, 0, null, 1));
                searchResultColumns.put("menu_id", new TableInfo.Column("menu_id", "TEXT", true, 0, null, 1));
                searchResultColumns.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, 1));
                searchResultColumns.put("search_id", new TableInfo.Column("search_id", "TEXT", false, 0, null, 1));
                searchResultColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                searchResultColumns.put("sr_id", new TableInfo.Column("sr_id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> searchResultForeignKeys = new HashSet<>(1);
                // Both actions are NO ACTION, the only such foreign key in the schema. It must
                // stay in step with the search_result CREATE statement, or validation fails.
                searchResultForeignKeys.add(new TableInfo.ForeignKey("restaurant", "NO ACTION", "NO ACTION", Arrays.asList("restaurantUuid"), Arrays.asList("uuid")));
                HashSet<TableInfo.Index> searchResultIndices = new HashSet<>(1);
                searchResultIndices.add(new TableInfo.Index("index_search_result_restaurantUuid", false, Arrays.asList("restaurantUuid"), Arrays.asList("ASC")));
                TableInfo searchResultExpected = new TableInfo("search_result", searchResultColumns, searchResultForeignKeys, searchResultIndices);
                TableInfo searchResultFound = TableInfo.read(db, "search_result");
                if (!searchResultExpected.equals(searchResultFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_result(br.com.miretec.database.entity.search.SearchEntity).\n Expected:\n" + searchResultExpected + "\n Found:\n" + searchResultFound);
                }
                HashMap<String, TableInfo.Column> searchResultMenuItemColumns = new HashMap<>(13);
                // sr_code is the whole primary key, and it is the only required column besides
                // sr_unitPrice.
                searchResultMenuItemColumns.put("sr_code", new TableInfo.Column("sr_code", "TEXT", true, 1, null, 1));
                searchResultMenuItemColumns.put("sr_description", new TableInfo.Column("sr_description", "TEXT", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_details", new TableInfo.Column("sr_details", "TEXT", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_logoUrl", new TableInfo.Column("sr_logoUrl", "TEXT", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_needChoices", new TableInfo.Column("sr_needChoices", "INTEGER", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_unitPrice", new TableInfo.Column("sr_unitPrice", "TEXT", true, 0, null, 1));
                searchResultMenuItemColumns.put("sr_unitOriginalPrice", new TableInfo.Column("sr_unitOriginalPrice", "TEXT", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_unitMinPrice", new TableInfo.Column("sr_unitMinPrice", "TEXT", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_minimumPromotionalPrice", new TableInfo.Column("sr_minimumPromotionalPrice", "TEXT", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_promotionalPrice", new TableInfo.Column("sr_promotionalPrice", "TEXT", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_order", new TableInfo.Column("sr_order", "INTEGER", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_availability", new TableInfo.Column("sr_availability", "TEXT", false, 0, null, 1));
                searchResultMenuItemColumns.put("sr_tags", new TableInfo.Column("sr_tags", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> searchResultMenuItemForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> searchResultMenuItemIndices = new HashSet<>(0);
                TableInfo searchResultMenuItemExpected = new TableInfo("search_result_menu_item", searchResultMenuItemColumns, searchResultMenuItemForeignKeys, searchResultMenuItemIndices);
                TableInfo searchResultMenuItemFound = TableInfo.read(db, "search_result_menu_item");
                if (!searchResultMenuItemExpected.equals(searchResultMenuItemFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_result_menu_item(br.com.miretec.database.entity.menu.SearchResultMenuItemEntity).\n Expected:\n" + searchResultMenuItemExpected + "\n Found:\n" + searchResultMenuItemFound);
                }
                HashMap<String, TableInfo.Column> discoveryColumns = new HashMap<>(17);
                // d_id has key position 1 and d_cardId, further down, has position 2, reproducing
                // the column order of PRIMARY KEY(d_id, d_cardId).
                discoveryColumns.put("d_id", new TableInfo.Column("d_id", "TEXT", true, 1, null, 1));
                discoveryColumns.put("d_category", new TableInfo.Column("d_category", "TEXT", true, 0, null, 1));
                discoveryColumns.put("d_contentType", new TableInfo.Column("d_contentType", "TEXT", true, 0, null, 1));
                discoveryColumns.put("d_name", new TableInfo.Column("d_name", "TEXT", true, 0, null, 1));
                discoveryColumns.put("d_description", new TableInfo.Column("d_description", "TEXT", false, 0, null, 1));
                discoveryColumns.put("d_longDescription", new TableInfo.Column("d_longDescription", "TEXT", false, 0, null, 1));
                discoveryColumns.put("d_imageUrl", new TableInfo.Column("d_imageUrl", "TEXT", false, 0, null, 1));
                discoveryColumns.put("d_showSeeMore", new TableInfo.Column("d_showSeeMore", "INTEGER", true, 0, null, 1));
                discoveryColumns.put("d_displayType", new TableInfo.Column("d_displayType", "TEXT", true, 0, null, 1));
                discoveryColumns.put("d_shouldHideName", new TableInfo.Column("d_shouldHideName", "INTEGER", true, 0, null, 1));
                discoveryColumns.put("d_quantity", new TableInfo.Column("d_quantity", "INTEGER", false, 0, null, 1));
                discoveryColumns.put("d_position", new TableInfo.Column("d_position", "INTEGER", false, 0, null, 1));
                discoveryColumns.put("d_cardId", new TableInfo.Column("d_cardId", "TEXT", true, 2, null, 1));
                discoveryColumns.put("d_startTime", new TableInfo.Column("d_startTime", "INTEGER", false, 0, null, 1));
                discoveryColumns.put("d_endTime", new TableInfo.Column("d_endTime", "INTEGER", false, 0, null, 1));
                discoveryColumns.put("d_action", new TableInfo.Column("d_action", "TEXT", false, 0, null, 1));
                discoveryColumns.put("d_listDisplayTypes", new TableInfo.Column("d_listDisplayTypes", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> discoveryForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> discoveryIndices = new HashSet<>(0);
                TableInfo discoveryExpected = new TableInfo("discovery", discoveryColumns, discoveryForeignKeys, discoveryIndices);
                TableInfo discoveryFound = TableInfo.read(db, "discovery");
                if (!discoveryExpected.equals(discoveryFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "discovery(br.com.miretec.database.entity.discovery.DiscoveryEntity).\n Expected:\n" + discoveryExpected + "\n Found:\n" + discoveryFound);
                }
                // The discovery_item columns are all required, and no foreign keys are expected,
                // in line with its CREATE statement.
                HashMap<String, TableInfo.Column> discoveryItemColumns = new HashMap<>(6);
                discoveryItemColumns.put("di_category", new TableInfo.Column("di_category", "TEXT", true, 0, null, 1));
                discoveryItemColumns.put("parent_discovery_id", new TableInfo.Column("parent_discovery_id", "TEXT", true, 0, null, 1));
                discoveryItemColumns.put("discovery_list_id", new TableInfo.Column("discovery_list_id", "TEXT", true, 0, null, 1));
                discoveryItemColumns.put("restaurantUuid", new TableInfo.Column("restaurantUuid", "TEXT", true, 0, null, 1));
                discoveryItemColumns.put("discovery_menu_item_id", new TableInfo.Column("discovery_menu_item_id", "TEXT", true, 0, null, 1));
                // di_id is the AUTOINCREMENT key at position 1.
                discoveryItemColumns.put("di_id", new TableInfo.Column("di_id", "INTEGER", true, 1, null, 1));
                HashSet<TableInfo.ForeignKey> discoveryItemForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> discoveryItemIndices = new HashSet<>(0);
                TableInfo discoveryItemExpected = new TableInfo("discovery_item", discoveryItemColumns, discoveryItemForeignKeys, discoveryItemIndices);
                TableInfo discoveryItemFound = TableInfo.read(db, "discovery_item");
                if (!discoveryItemExpected.equals(discoveryItemFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "discovery_item(br.com.miretec.database.entity.discovery.DiscoveryItemEntity).\n Expected:\n" + discoveryItemExpected + "\n Found:\n" + discoveryItemFound);
                }
                HashMap<String, TableInfo.Column> discoveryMenuItemColumns = new HashMap<>(12);
                discoveryMenuItemColumns.put("dmi_code", new TableInfo.Column("dmi_code", "TEXT", true, 1, null, 1));
                // dmi_restaurant_uuid has key position 2 after dmi_code, forming the composite key
                // of discovery_menu_item.
                discoveryMenuItemColumns.put("dmi_restaurant_uuid", new TableInfo.Column("dmi_restaurant_uuid", "TEXT", true, 2, null, 1));
                discoveryMenuItemColumns.put("dmi_description", new TableInfo.Column("dmi_description", "TEXT", false, 0, null, 1));
                discoveryMenuItemColumns.put("dmi_details", new TableInfo.Column("dmi_details", "TEXT", false, 0, null, 1));
                discoveryMenuItemColumns.put("dmi_logoUrl", new TableInfo.Column("dmi_logoUrl", "TEXT", false, 0, null, 1));
                discoveryMenuItemColumns.put("dmi_needChoices", new TableInfo.Column("dmi_needChoices", "INTEGER", false, 0, null, 1));
                discoveryMenuItemColumns.put("dmi_unitPrice", new TableInfo.Column("dmi_unitPrice", "TEXT", true, 0, null, 1));
                discoveryMenuItemColumns.put("dmi_unitOriginalPrice", new TableInfo.Column("dmi_unitOriginalPrice", "TEXT", false, 0, null, 1));
                discoveryMenuItemColumns.put("dmi_unitMinPrice", new TableInfo.Column("dmi_unitMinPrice", "TEXT", false, 0, null, 1));
                discoveryMenuItemColumns.put("dmi_unitPromotionalPrice", new TableInfo.Column("dmi_unitPromotionalPrice", "TEXT", false, 0, null, 1));
                discoveryMenuItemColumns.put("dmi_minimumPromotionalPrice", new TableInfo.Column("dmi_minimumPromotionalPrice", "TEXT", false, 0, null, 1));
                discoveryMenuItemColumns.put("dmi_tags", new TableInfo.Column("dmi_tags", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> discoveryMenuItemForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> discoveryMenuItemIndices = new HashSet<>(0);
                TableInfo discoveryMenuItemExpected = new TableInfo("discovery_menu_item", discoveryMenuItemColumns, discoveryMenuItemForeignKeys, discoveryMenuItemIndices);
                TableInfo discoveryMenuItemFound = TableInfo.read(db, "discovery_menu_item");
                if (!discoveryMenuItemExpected.equals(discoveryMenuItemFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "discovery_menu_item(br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity).\n Expected:\n" + discoveryMenuItemExpected + "\n Found:\n" + discoveryMenuItemFound);
                }
                // state has two required columns, with code as the only key column.
                HashMap<String, TableInfo.Column> stateColumns = new HashMap<>(2);
                stateColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
                stateColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> stateForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> stateIndices = new HashSet<>(0);
                TableInfo stateExpected = new TableInfo("state", stateColumns, stateForeignKeys, stateIndices);
                TableInfo stateFound = TableInfo.read(db, "state");
                if (!stateExpected.equals(stateFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "state(br.com.miretec.database.entity.address.StateEntity).\n Expected:\n" + stateExpected + "\n Found:\n" + stateFound);
                }
                // The city table is named tbl_address_city, and name alone is its key at position
                // 1.
                HashMap<String, TableInfo.Column> cityColumns = new HashMap<>(2);
                cityColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                cityColumns.put("stateAbbreviation", new TableInfo.Column("stateAbbreviation", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> cityForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> cityIndices = new HashSet<>(0);
                TableInfo cityExpected = new TableInfo("tbl_address_city", cityColumns, cityForeignKeys, cityIndices);
                TableInfo cityFound = TableInfo.read(db, "tbl_address_city");
                if (!cityExpected.equals(cityFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbl_address_city(br.com.miretec.database.entity.address.CityEntity).\n Expected:\n" + cityExpected + "\n Found:\n" + cityFound);
                }
                HashMap<String, TableInfo.Column> productTagColumns = new HashMap<>(4);
                productTagColumns.put("pt_id", new TableInfo.Column("pt_id", "TEXT", true, 1, null, 1));
                productTagColumns.put("mi_id", new TableInfo.Column("mi_id", "TEXT", true, 0, null, 1));
                // Named group in the expected map, without the back-quotes needed in SQL text.
                productTagColumns.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, 1));
                productTagColumns.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> productTagForeignKeys = new HashSet<>(1);
                productTagForeignKeys.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("mi_id"), Arrays.asList("mi_id")));
                HashSet<TableInfo.Index> productTagIndices = new HashSet<>(1);
                productTagIndices.add(new TableInfo.Index("index_menu_item_product_tag_mi_id", false, Arrays.asList("mi_id"), Arrays.asList("ASC")));
                TableInfo productTagExpected = new TableInfo("menu_item_product_tag", productTagColumns, productTagForeignKeys, productTagIndices);
                TableInfo productTagFound = TableInfo.read(db, "menu_item_product_tag");
                if (!productTagExpected.equals(productTagFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "menu_item_product_tag(br.com.miretec.database.entity.menu.ProductTagsEntity).\n Expected:\n" + productTagExpected + "\n Found:\n" + productTagFound);
                }
                // Scale prices: sp_id is the key, and mi_id has a cascading foreign key and an
                // index like the other menu_item children.
                HashMap<String, TableInfo.Column> scalePricesColumns = new HashMap<>(5);
                scalePricesColumns.put("sp_id", new TableInfo.Column("sp_id", "TEXT", true, 1, null, 1));
                scalePricesColumns.put("mi_id", new TableInfo.Column("mi_id", "TEXT", true, 0, null, 1));
                scalePricesColumns.put("minQuantity", new TableInfo.Column("minQuantity", "INTEGER", true, 0, null, 1));
                scalePricesColumns.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, 1));
                scalePricesColumns.put("promotionalPrice", new TableInfo.Column("promotionalPrice", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> scalePricesForeignKeys = new HashSet<>(1);
                scalePricesForeignKeys.add(new TableInfo.ForeignKey("menu_item", "CASCADE", "NO ACTION", Arrays.asList("mi_id"), Arrays.asList("mi_id")));
                HashSet<TableInfo.Index> scalePricesIndices = new HashSet<>(1);
                scalePricesIndices.add(new TableInfo.Index("index_menu_item_scale_prices_mi_id", false, Arrays.asList("mi_id"), Arrays.asList("ASC")));
                TableInfo scalePricesExpected = new TableInfo("menu_item_scale_prices", scalePricesColumns, scalePricesForeignKeys, scalePricesIndices);
                TableInfo scalePricesFound = TableInfo.read(db, "menu_item_scale_prices");
                if (!scalePricesExpected.equals(scalePricesFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "menu_item_scale_prices(br.com.miretec.database.entity.menu.ScalePricesEntity).\n Expected:\n" + scalePricesExpected + "\n Found:\n" + scalePricesFound);
                }
                HashMap<String, TableInfo.Column> deliveryMethodColumns = new HashMap<>(13);
                deliveryMethodColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // restaurantUuid has key position 2, after id, for the composite key of
                // delivery_method. It is also the foreign-key column.
                deliveryMethodColumns.put("restaurantUuid", new TableInfo.Column("restaurantUuid", "TEXT", true, 2, null, 1));
                deliveryMethodColumns.put("minTime", new TableInfo.Column("minTime", "INTEGER", false, 0, null, 1));
                deliveryMethodColumns.put("maxTime", new TableInfo.Column("maxTime", "INTEGER", false, 0, null, 1));
                deliveryMethodColumns.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                deliveryMethodColumns.put("mode", new TableInfo.Column("mode", "TEXT", true, 0, null, 1));
                deliveryMethodColumns.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
                deliveryMethodColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                deliveryMethodColumns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                deliveryMethodColumns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                deliveryMethodColumns.put("deliveredBy", new TableInfo.Column("deliveredBy", "TEXT", false, 0, null, 1));
                deliveryMethodColumns.put("delivery_method_isNow", new TableInfo.Column("delivery_method_isNow", "INTEGER", false, 0, null, 1));
                deliveryMethodColumns.put("delivery_method_intervals", new TableInfo.Column("delivery_method_intervals", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> deliveryMethodForeignKeys = new HashSet<>(1);
                // Cascading delete from restaurant, the same as opening_hour and unlike
                // search_result.
                deliveryMethodForeignKeys.add(new TableInfo.ForeignKey("restaurant", "CASCADE", "NO ACTION", Arrays.asList("restaurantUuid"), Arrays.asList("uuid")));
                HashSet<TableInfo.Index> deliveryMethodIndices = new HashSet<>(1);
                deliveryMethodIndices.add(new TableInfo.Index("index_delivery_method_restaurantUuid", false, Arrays.asList("restaurantUuid"), Arrays.asList("ASC")));
                TableInfo deliveryMethodExpected = new TableInfo("delivery_method", deliveryMethodColumns, deliveryMethodForeignKeys, deliveryMethodIndices);
                TableInfo deliveryMethodFound = TableInfo.read(db, "delivery_method");
                if (!deliveryMethodExpected.equals(deliveryMethodFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "delivery_method(br.com.miretec.database.entity.restaurant.DeliveryMethodEntity).\n Expected:\n" + deliveryMethodExpected + "\n Found:\n" + deliveryMethodFound);
                }
                // pathwayType has two required columns, with name as the key.
                HashMap<String, TableInfo.Column> pathwayTypeColumns = new HashMap<>(2);
                pathwayTypeColumns.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
                pathwayTypeColumns.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> pathwayTypeForeignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> pathwayTypeIndices = new HashSet<>(0);
                TableInfo pathwayTypeExpected = new TableInfo("pathwayType", pathwayTypeColumns, pathwayTypeForeignKeys, pathwayTypeIndices);
                TableInfo pathwayTypeFound = TableInfo.read(db, "pathwayType");
                // pathwayType is checked last, so reaching this comparison means every earlier
                // table matched. Equality here is the only path that returns success.
                if (pathwayTypeExpected.equals(pathwayTypeFound)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                // Failure for the last table reports it in the same expected/found format as the
                // others.
                return new RoomOpenHelper.ValidationResult(false, "pathwayType(br.com.miretec.database.entity.address.PathwayTypeEntity).\n Expected:\n" + pathwayTypeExpected + "\n Found:\n" + pathwayTypeFound);
            }
        }, "6556e7abb2ff1cc8f603ed23e374dd6b", "056e6db91d062b351520aaa2397f15fe");
        // Builds the framework-level configuration from Room's own: the context, the file name
        // from the builder, and the RoomOpenHelper as callback, so create, upgrade and open events
        // reach the delegate above.
        SupportSQLiteOpenHelper.Configuration openHelperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
        // The factory comes from the builder configuration. Swapping it changes which SQLite
        // helper implementation opens the file, without touching the schema code in this class.
        SupportSQLiteOpenHelper helper = config.sqliteOpenHelperFactory.create(openHelperConfig);
        return helper;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation needs. Room checks this
     * map against the converters given to the builder when it initialises, and fails if a required
     * one is not supplied.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> typeConverters = new HashMap<>();
        // RestaurantDao's list comes from RestaurantDaoImpl2.requiredClasses(), which is the class
        // offerDao() builds. The RestaurantListDao entry further down uses RestaurantDaoImpl
        // instead.
        typeConverters.put(RestaurantDao.class, RestaurantDaoImpl2.requiredClasses());
        typeConverters.put(MenuDao.class, MenuDaoImpl.getRequiredConverters());
        // DaoMarker is keyed to the converters that ConvertersProviderImpl reports, using the same
        // lookup as the other entries.
        typeConverters.put(DaoMarker.class, ConvertersProviderImpl.getRequiredConverters());
        typeConverters.put(CityDao.class, CityDaoImpl.getRequiredConverters());
        typeConverters.put(StateDao.class, StateDaoImpl.getRequiredConverters());
        typeConverters.put(RestaurantListDao.class, RestaurantDaoImpl.getRequiredConverters());
        typeConverters.put(PathwayTypeDao.class, PathwayTypeDaoImpl.getRequiredConverters());
        return typeConverters;
    }

    /**
     * No auto-migrations are declared. Opening a file from an older schema version therefore
     * relies on migrations or a destructive fallback set on the builder.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Arrays.asList over an empty array gives a fixed-size empty list, so callers can read it
        // but cannot add to it.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No auto-migration here needs a spec class, so the set of required specs is empty. Room
     * compares it with the specs passed to the builder.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }
}
