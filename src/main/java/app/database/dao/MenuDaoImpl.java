/*
 * Stores and reads a restaurant's menu in a Room database: categories, items, item complements,
 * complement options, product tags and scale prices, each in its own table. Writes go through one
 * insertion adapter per table. Each adapter binds entity fields to an INSERT OR REPLACE statement,
 * turning BigDecimal values and string lists into text with one shared converter and booleans into
 * 1 or 0. Reads fetch the parent rows first and collect their ids into maps. Batched IN queries in
 * the private load methods then fill the children, chaining categories to items, items to
 * complements, and complements to options. Each public read and write runs inside its own
 * transaction.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.miretec.database.converter.Converters;
import br.com.miretec.database.entity.menu.MenuCategoryEntity;
import br.com.miretec.database.entity.menu.MenuItemComplementEntity;
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity;
import br.com.miretec.database.entity.menu.MenuItemEntity;
import br.com.miretec.database.entity.menu.ProductInfoEntity;
import br.com.miretec.database.entity.menu.ProductTagsEntity;
import br.com.miretec.database.entity.menu.ScalePricesEntity;
import br.com.miretec.database.entity.menu.SellingOptionsEntity;
import br.com.miretec.database.model.MenuCategoryModel;
import br.com.miretec.database.model.MenuItemComplementHolderEntity;
import br.com.miretec.database.model.MenuItemModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements MenuDao against the RoomDatabase passed to the constructor. All fields are final and
 * set once in the constructor. The insertion adapters and the delete statement carry their own SQL
 * and reuse their compiled statements across calls. The read methods instead acquire a fresh
 * RoomSQLiteQuery on each call and fill it with that call's arguments.
 */
public final class MenuDaoImpl implements MenuDao {
    /**
     * One converter instance serves every binder and reader in this class. bigDecimalToString and
     * stringListToString run on the write side; stringToBigDecimal and stringToStringList run on
     * the read side. Every price and list column written here is parsed back by the matching read
     * method. If the text format of one direction changes without the other, rows already stored
     * stop parsing back to the same values.
     */
    private final Converters __converters = new Converters();

    /**
     * Every statement is compiled against this database and every transaction is opened on it. The
     * adapters below are built with the same instance, so their inserts run on the same connection
     * as the transactions that the DAO methods begin.
     */
    private final RoomDatabase __db;

    /**
     * Writes menu_category rows. Each EntityInsertionAdapter pairs an INSERT OR REPLACE statement
     * with a bind method that fills its placeholders from one entity. The five adapters that
     * follow use the same pattern for the item, complement, option, tag and scale-price tables.
     */
    private final EntityInsertionAdapter<MenuCategoryEntity> __insertionAdapterOfMenuCategoryEntity;

    private final EntityInsertionAdapter<MenuItemEntity> __insertionAdapterOfMenuItemEntity;

    private final EntityInsertionAdapter<MenuItemComplementEntity> __insertionAdapterOfMenuItemComplementEntity;

    private final EntityInsertionAdapter<MenuItemComplementOptionEntity> __insertionAdapterOfMenuItemComplementOptionEntity;

    private final EntityInsertionAdapter<ProductTagsEntity> __insertionAdapterOfProductTagsEntity;

    private final EntityInsertionAdapter<ScalePricesEntity> __insertionAdapterOfScalePricesEntity;

    /**
     * Reusable compiled DELETE used only by deleteAll. acquire hands out the shared statement, and
     * release must follow after each use so the next call can take it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the six insertion adapters and the delete statement; the SQL strings are only
     * compiled when a statement is first acquired by a DAO method. Each bind method fills
     * placeholders by 1-based position, so its numbers must follow the column order written in
     * createQuery. Moving a column in the SQL without renumbering the binds would write values
     * into the wrong columns without any error.
     */
    public MenuDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMenuCategoryEntity = new EntityInsertionAdapter<MenuCategoryEntity>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, SQLite deletes any existing row that collides on a
                // primary-key or unique constraint and then inserts this one. Reinserting a
                // category with the same key therefore overwrites it instead of failing. The
                // column `order` is backticked because ORDER is an SQL keyword and would not parse
                // bare.
                return "INSERT OR REPLACE INTO `menu_category` (`mc_id`,`code`,`restaurantUuid`,`type`,`name`,`order`,`template`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MenuCategoryEntity value) {
                // Every nullable String field follows this shape: a null getter result is bound as
                // SQL NULL, anything else as text. Positions run 1 for mc_id, 2 code, 3
                // restaurantUuid, and so on up to 8 for logoUrl, exactly as listed in createQuery.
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
                // type is a primitive and is always bound as a number, so this adapter never
                // writes NULL there. getRestaurantMenuByUuid filters on it and reads it back with
                // getInt.
                stmt.bindLong(4, value.getType());
                if (value.getName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getName());
                }
                // order is nullable, unlike type. A category without an order is stored as NULL
                // and read back as a null Integer; otherwise it is bound as a long.
                if (value.getOrder() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getOrder());
                }
                if (value.getTemplate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTemplate());
                }
                if (value.getLogoUrl() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLogoUrl());
                }
            }
        };
        this.__insertionAdapterOfMenuItemEntity = new EntityInsertionAdapter<MenuItemEntity>(__db) {
            @Override
            public String createQuery() {
                // Twenty-six columns and twenty-six placeholders. Positions 22 to 24 hold the
                // selling options and 25 to 26 the product info, both flattened into this row
                // rather than kept in tables of their own. The readers later split them back out
                // by the same positions or names.
                return "INSERT OR REPLACE INTO `menu_item` (`mi_id`,`mc_id`,`menuItemId`,`code`,`description`,`details`,`logoUrl`,`logoUrls`,`needChoices`,`unitPrice`,`unitOriginalPrice`,`unitMinPrice`,`m_order`,`availability`,`restaurantUuid`,`unitPromotionalPrice`,`minimumPromotionalPrice`,`tags`,`deliveryTypes`,`selectedSellingOption`,`observation`,`increment`,`min`,`availableUnits`,`product_info_quantity`,`product_info_unit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MenuItemEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getMenuCategoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMenuCategoryId());
                }
                if (value.getMenuItemId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMenuItemId());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCode());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                if (value.getDetails() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDetails());
                }
                if (value.getLogoUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLogoUrl());
                }
                // logoUrls is a list stored as one text column through the shared converter. When
                // the converter returns null, position 8 is bound as NULL. The read paths parse
                // the column back with stringToStringList and accept a null list for this field.
                final String _tmp;
                _tmp = __converters.stringListToString(value.getLogoUrls());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                // Booleans are stored as integers: true becomes 1 and false 0. The readers turn
                // any nonzero value back into true, so a row holding 2 would also read as true.
                final int _tmp_1;
                _tmp_1 = value.getNeedChoices() ? 1 : 0;
                stmt.bindLong(9, _tmp_1);
                // Prices are stored as the text that bigDecimalToString produces. On read,
                // unitPrice must parse to a non-null BigDecimal or the whole read throws
                // IllegalStateException. The original, minimum and both promotional prices may
                // come back null.
                final String _tmp_2;
                _tmp_2 = __converters.bigDecimalToString(value.getUnitPrice());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                final String _tmp_3;
                _tmp_3 = __converters.bigDecimalToString(value.getUnitOriginalPrice());
                if (_tmp_3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_3);
                }
                final String _tmp_4;
                _tmp_4 = __converters.bigDecimalToString(value.getUnitMinPrice());
                if (_tmp_4 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmp_4);
                }
                // m_order is a primitive int and always bound; the readers take it back with
                // getInt without a null check.
                stmt.bindLong(13, value.getM_order());
                if (value.getAvailability() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAvailability());
                }
                if (value.getRestaurantUuid() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getRestaurantUuid());
                }
                final String _tmp_5;
                _tmp_5 = __converters.bigDecimalToString(value.getUnitPromotionalPrice());
                if (_tmp_5 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmp_5);
                }
                final String _tmp_6;
                _tmp_6 = __converters.bigDecimalToString(value.getMinimumPromotionalPrice());
                if (_tmp_6 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_6);
                }
                final String _tmp_7;
                _tmp_7 = __converters.stringListToString(value.getTags());
                if (_tmp_7 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_7);
                }
                final String _tmp_8;
                _tmp_8 = __converters.stringListToString(value.getDeliveryTypes());
                if (_tmp_8 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_8);
                }
                if (value.getSelectedSellingOption() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getSelectedSellingOption());
                }
                if (value.getObservation() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getObservation());
                }
                // The selling options are flattened into three columns. When the object is
                // present, increment and min are bound as longs and availableUnits as converted
                // text. When the object is absent, all three are NULL. The readers rebuild the
                // object whenever at least one of the three is non-null, and then require
                // availableUnits to convert to a non-null list.
                final SellingOptionsEntity _tmpSellingOptions = value.getSellingOptions();
                if (_tmpSellingOptions != null) {
                    stmt.bindLong(22, _tmpSellingOptions.getIncrement());
                    stmt.bindLong(23, _tmpSellingOptions.getMin());
                    final String _tmp_9;
                    _tmp_9 = __converters.stringListToString(_tmpSellingOptions.getAvailableUnits());
                    if (_tmp_9 == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmp_9);
                    }
                } else {
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                }
                // Product info is flattened into product_info_quantity and product_info_unit, and
                // a null object writes NULL to both. On read, the object is rebuilt when either
                // column is non-null. quantity must then convert to a non-null BigDecimal or the
                // read throws IllegalStateException; unit may stay null.
                final ProductInfoEntity _tmpProductInfo = value.getProductInfo();
                if (_tmpProductInfo != null) {
                    final String _tmp_10;
                    _tmp_10 = __converters.bigDecimalToString(_tmpProductInfo.getQuantity());
                    if (_tmp_10 == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmp_10);
                    }
                    if (_tmpProductInfo.getUnit() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpProductInfo.getUnit());
                    }
                } else {
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
            }
        };
        this.__insertionAdapterOfMenuItemComplementEntity = new EntityInsertionAdapter<MenuItemComplementEntity>(__db) {
            @Override
            public String createQuery() {
                // Complement rows link to their menu item through mi_id. loadComplements later
                // groups complements by that column, so a complement written with a null menu item
                // id is never attached to any item.
                return "INSERT OR REPLACE INTO `menu_item_complement` (`mic_id`,`mi_id`,`code`,`name`,`min`,`max`,`availability`,`enabled`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MenuItemComplementEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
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
                // min and max are primitives and always bound as numbers. loadComplements reads
                // them back with getInt without null checks.
                stmt.bindLong(5, value.getMin());
                stmt.bindLong(6, value.getMax());
                if (value.getAvailability() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAvailability());
                }
                // enabled is stored as 1 or 0 and read back as true for any nonzero value.
                final int _tmp;
                _tmp = value.getEnabled() ? 1 : 0;
                stmt.bindLong(8, _tmp);
            }
        };
        this.__insertionAdapterOfMenuItemComplementOptionEntity = new EntityInsertionAdapter<MenuItemComplementOptionEntity>(__db) {
            @Override
            public String createQuery() {
                // Options go into menu_item_complement_choice and point to their complement
                // through mic_id. loadComplementOptions uses that column to decide which
                // complement's list each option joins.
                return "INSERT OR REPLACE INTO `menu_item_complement_choice` (`micc_id`,`mic_id`,`code`,`description`,`details`,`unit_price`,`availability`,`enabled`,`addition`,`logoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MenuItemComplementOptionEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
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
                // unit_price is converted to text here and is required on read. If it parses back
                // to null, loadComplementOptions throws IllegalStateException while loading the
                // complement this option belongs to.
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
                // addition is converted the same way as unit_price and is likewise required to
                // parse back to a non-null BigDecimal on read.
                final String _tmp_2;
                _tmp_2 = __converters.bigDecimalToString(value.getAddition());
                if (_tmp_2 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_2);
                }
                if (value.getLogoUrl() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLogoUrl());
                }
            }
        };
        this.__insertionAdapterOfProductTagsEntity = new EntityInsertionAdapter<ProductTagsEntity>(__db) {
            @Override
            public String createQuery() {
                // `group` is backticked because GROUP is an SQL keyword, and the statement would
                // not parse without the quoting. Tag groups link to their item through mi_id.
                return "INSERT OR REPLACE INTO `menu_item_product_tag` (`pt_id`,`mi_id`,`group`,`tags`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductTagsEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getMenuItemId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMenuItemId());
                }
                if (value.getGroup() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGroup());
                }
                // The tag list is stored as one text value. loadProductTags requires it to convert
                // back to a non-null list and throws IllegalStateException otherwise.
                final String _tmp;
                _tmp = __converters.stringListToString(value.getTags());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
            }
        };
        this.__insertionAdapterOfScalePricesEntity = new EntityInsertionAdapter<ScalePricesEntity>(__db) {
            @Override
            public String createQuery() {
                // Scale price rows link to their item through mi_id. minQuantity is a primitive
                // and always written; price is required on read, while promotionalPrice may be
                // NULL.
                return "INSERT OR REPLACE INTO `menu_item_scale_prices` (`sp_id`,`mi_id`,`minQuantity`,`price`,`promotionalPrice`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ScalePricesEntity value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getMenuItemId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMenuItemId());
                }
                stmt.bindLong(3, value.getMinQuantity());
                final String _tmp;
                _tmp = __converters.bigDecimalToString(value.getPrice());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1;
                _tmp_1 = __converters.bigDecimalToString(value.getPromotionalPrice());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
            }
        };
        // Deletes only menu_category rows for one restaurant. The item, complement, option, tag
        // and scale-price tables are not named in this statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM menu_category WHERE restaurantUuid = ?";
                return _query;
            }
        };
    }

    /**
     * Fills each list in _map with the menu items of the category whose mc_id is the key; each
     * item carries its complements, product tags and scale prices. The lists are filled in place:
     * the caller creates them, this method appends to those same objects and returns nothing. The
     * method is itself two-pass. It queries the items and gathers their mi_id values, loads the
     * three child kinds by those ids, then rewinds and builds the models.
     */
    private void loadMenuItems(final HashMap<String, ArrayList<MenuItemModel>> _map) {
        final Collection<String> parentKeyColumnAsList = _map.keySet();
        // With no keys nothing is queried at all, which avoids an empty IN () list; the caller's
        // lists simply stay empty.
        if (parentKeyColumnAsList.isEmpty()) {
            return;
        }
        // Query in batches of 999 keys to stay within SQLite's bound-variable limit.
        if (_map.size() > 999) {
            // Each chunk map holds the very list objects found in _map, so items appended during a
            // recursive call land in the caller's lists. Example: 2500 keys are handled as three
            // calls with 999, 999 and 502 keys. Each of those has at most 999 keys, so it goes
            // straight to the query path below.
            HashMap<String, ArrayList<MenuItemModel>> _tmpInnerMap = new HashMap<String, ArrayList<MenuItemModel>>(999);
            int _tmpIndex = 0;
            for (String key : parentKeyColumnAsList) {
                _tmpInnerMap.put(key, _map.get(key));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadMenuItems(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<String, ArrayList<MenuItemModel>>(999);
                    _tmpIndex = 0;
                }
            }
            // Leftover keys that do not fill a whole chunk still need their own call. With exactly
            // 1998 keys, _tmpIndex is 0 here and no empty call is made.
            if (_tmpIndex > 0) {
                loadMenuItems(_tmpInnerMap);
            }
            return;
        }
        // The SQL lists the columns explicitly, so their positions are fixed: mi_id is 0, mc_id 1,
        // and so on up to product_info_unit at 25. The reads below use these numeric positions
        // directly, so reordering this column list would require renumbering every one of them.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `mi_id`,`mc_id`,`menuItemId`,`code`,`description`,`details`,`logoUrl`,`logoUrls`,`needChoices`,`unitPrice`,`unitOriginalPrice`,`unitMinPrice`,`m_order`,`availability`,`restaurantUuid`,`unitPromotionalPrice`,`minimumPromotionalPrice`,`tags`,`deliveryTypes`,`selectedSellingOption`,`observation`,`increment`,`min`,`availableUnits`,`product_info_quantity`,`product_info_unit` FROM `menu_item` WHERE `mc_id` IN (");
        final int _inputSize = parentKeyColumnAsList.size();
        // appendPlaceholders writes one question mark per key, separated by commas; for 3 keys the
        // statement ends in IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No parameters come before the IN list, so the argument count is just the number of keys.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in keySet iteration order, which yields the same number of keys the
        // placeholders were counted from. A null key is bound as NULL, and IN never matches NULL,
        // so it selects nothing.
        for (String _item : parentKeyColumnAsList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The cursor is walked twice, so maybeCopy is true. This lets Room copy a large result
        // into an in-memory cursor, which is what allows the second pass to rewind. No
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // If the result has no mc_id column, the method returns without filling anything. The
            // lists in _map stay empty, and the finally block still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mc_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfMiId = 0;
            // Three maps keyed by menu item id, one for each child kind. Each value is the list
            // that will end up inside that item's model.
            final HashMap<String, ArrayList<MenuItemComplementHolderEntity>> _collectionMenuItemComplements = new HashMap<String, ArrayList<MenuItemComplementHolderEntity>>();
            final HashMap<String, ArrayList<ProductTagsEntity>> _collectionProductTags = new HashMap<String, ArrayList<ProductTagsEntity>>();
            final HashMap<String, ArrayList<ScalePricesEntity>> _collectionScalePrices = new HashMap<String, ArrayList<ScalePricesEntity>>();
            // First pass: every non-null mi_id is registered in all three maps with an empty list.
            // Because these are HashMaps, an id seen on two rows gets one list, and each child
            // query receives that id once.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfMiId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfMiId);
                    ArrayList<MenuItemComplementHolderEntity> _tmpMenuItemComplementsCollection = _collectionMenuItemComplements.get(_tmpKey);
                    if (_tmpMenuItemComplementsCollection == null) {
                        _tmpMenuItemComplementsCollection = new ArrayList<MenuItemComplementHolderEntity>();
                        _collectionMenuItemComplements.put(_tmpKey, _tmpMenuItemComplementsCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfMiId)) {
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfMiId);
                    ArrayList<ProductTagsEntity> _tmpProductTagsCollection = _collectionProductTags.get(_tmpKey_1);
                    if (_tmpProductTagsCollection == null) {
                        _tmpProductTagsCollection = new ArrayList<ProductTagsEntity>();
                        _collectionProductTags.put(_tmpKey_1, _tmpProductTagsCollection);
                    }
                }
                if (!_cursor.isNull(_cursorIndexOfMiId)) {
                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfMiId);
                    ArrayList<ScalePricesEntity> _tmpScalePricesCollection = _collectionScalePrices.get(_tmpKey_2);
                    if (_tmpScalePricesCollection == null) {
                        _tmpScalePricesCollection = new ArrayList<ScalePricesEntity>();
                        _collectionScalePrices.put(_tmpKey_2, _tmpScalePricesCollection);
                    }
                }
            }
            // Rewinds to before the first row, so the second loop's moveToNext starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // The children must be loaded before the second pass, because that pass hands out the
            // very lists these calls fill. loadComplements in turn loads the complement options,
            // completing the chain down to the option level.
            loadComplements(_collectionMenuItemComplements);
            loadProductTags(_collectionProductTags);
            loadScalePrices(_collectionScalePrices);
            // Second pass: each item row whose mc_id has a list in _map becomes a MenuItemModel
            // appended to that list. Items arrive in whatever order SQLite returns them, because
            // the SELECT has no ORDER BY.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey_3 = _cursor.getString(_itemKeyIndex);
                    // A row whose mc_id has no list in _map is skipped and adds nothing.
                    final ArrayList<MenuItemModel> _tmpRelation = _map.get(_tmpKey_3);
                    if (_tmpRelation != null) {
                        final MenuItemEntity _tmpMenuItemEntity;
                        // The entity is built unless all 26 columns are NULL. In that case
                        // menuItemEntity stays null, but the model is still appended with its
                        // child lists.
                        if (!(_cursor.isNull(_cursorIndexOfMiId) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19) && _cursor.isNull(20) && _cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23) && _cursor.isNull(24) && _cursor.isNull(25))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfMiId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfMiId);
                            }
                            final String _tmpMenuCategoryId;
                            if (_cursor.isNull(1)) {
                                _tmpMenuCategoryId = null;
                            } else {
                                _tmpMenuCategoryId = _cursor.getString(1);
                            }
                            final String _tmpMenuItemId;
                            if (_cursor.isNull(2)) {
                                _tmpMenuItemId = null;
                            } else {
                                _tmpMenuItemId = _cursor.getString(2);
                            }
                            final String _tmpCode;
                            if (_cursor.isNull(3)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _cursor.getString(3);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(4)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(4);
                            }
                            final String _tmpDetails;
                            if (_cursor.isNull(5)) {
                                _tmpDetails = null;
                            } else {
                                _tmpDetails = _cursor.getString(5);
                            }
                            final String _tmpLogoUrl;
                            if (_cursor.isNull(6)) {
                                _tmpLogoUrl = null;
                            } else {
                                _tmpLogoUrl = _cursor.getString(6);
                            }
                            final String _tmp;
                            if (_cursor.isNull(7)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(7);
                            }
                            final List<String> _tmpLogoUrls;
                            _tmpLogoUrls = __converters.stringToStringList(_tmp);
                            final boolean _tmpNeedChoices;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(8);
                            _tmpNeedChoices = _tmp_1 != 0;
                            final String _tmp_2;
                            if (_cursor.isNull(9)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(9);
                            }
                            final BigDecimal _tmpUnitPrice;
                            // unitPrice is the one required price. If stringToBigDecimal returns
                            // null for this column's text, the read throws IllegalStateException
                            // and the whole load fails. The other price fields pass through as
                            // null.
                            _tmpUnitPrice = __converters.stringToBigDecimal(_tmp_2);
                            if (_tmpUnitPrice == null) {
                                throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                            }
                            final String _tmp_3;
                            if (_cursor.isNull(10)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(10);
                            }
                            final BigDecimal _tmpUnitOriginalPrice;
                            _tmpUnitOriginalPrice = __converters.stringToBigDecimal(_tmp_3);
                            final String _tmp_4;
                            if (_cursor.isNull(11)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(11);
                            }
                            final BigDecimal _tmpUnitMinPrice;
                            _tmpUnitMinPrice = __converters.stringToBigDecimal(_tmp_4);
                            final int _tmpM_order;
                            _tmpM_order = _cursor.getInt(12);
                            final String _tmpAvailability;
                            if (_cursor.isNull(13)) {
                                _tmpAvailability = null;
                            } else {
                                _tmpAvailability = _cursor.getString(13);
                            }
                            final String _tmpRestaurantUuid;
                            if (_cursor.isNull(14)) {
                                _tmpRestaurantUuid = null;
                            } else {
                                _tmpRestaurantUuid = _cursor.getString(14);
                            }
                            final String _tmp_5;
                            if (_cursor.isNull(15)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(15);
                            }
                            final BigDecimal _tmpUnitPromotionalPrice;
                            _tmpUnitPromotionalPrice = __converters.stringToBigDecimal(_tmp_5);
                            final String _tmp_6;
                            if (_cursor.isNull(16)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getString(16);
                            }
                            final BigDecimal _tmpMinimumPromotionalPrice;
                            _tmpMinimumPromotionalPrice = __converters.stringToBigDecimal(_tmp_6);
                            final String _tmp_7;
                            if (_cursor.isNull(17)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(17);
                            }
                            final List<String> _tmpTags;
                            _tmpTags = __converters.stringToStringList(_tmp_7);
                            final String _tmp_8;
                            if (_cursor.isNull(18)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(18);
                            }
                            final List<String> _tmpDeliveryTypes;
                            _tmpDeliveryTypes = __converters.stringToStringList(_tmp_8);
                            final String _tmpSelectedSellingOption;
                            if (_cursor.isNull(19)) {
                                _tmpSelectedSellingOption = null;
                            } else {
                                _tmpSelectedSellingOption = _cursor.getString(19);
                            }
                            final String _tmpObservation;
                            if (_cursor.isNull(20)) {
                                _tmpObservation = null;
                            } else {
                                _tmpObservation = _cursor.getString(20);
                            }
                            final SellingOptionsEntity _tmpSellingOptions;
                            // Selling options are rebuilt only if at least one of positions 21 to
                            // 23 is non-null. If all three are NULL, the item gets null selling
                            // options, which matches what the binder writes for a missing object.
                            if (!(_cursor.isNull(21) && _cursor.isNull(22) && _cursor.isNull(23))) {
                                final int _tmpIncrement;
                                _tmpIncrement = _cursor.getInt(21);
                                final int _tmpMin;
                                _tmpMin = _cursor.getInt(22);
                                final String _tmp_9;
                                if (_cursor.isNull(23)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _cursor.getString(23);
                                }
                                final List<String> _tmpAvailableUnits;
                                _tmpAvailableUnits = __converters.stringToStringList(_tmp_9);
                                // Once selling options exist, availableUnits must convert to a
                                // non-null list, or the read throws IllegalStateException.
                                if (_tmpAvailableUnits == null) {
                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                }
                                _tmpSellingOptions = new SellingOptionsEntity(_tmpIncrement,_tmpMin,_tmpAvailableUnits);
                            } else {
                                _tmpSellingOptions = null;
                            }
                            final ProductInfoEntity _tmpProductInfo;
                            // Product info exists when either the quantity or the unit column is
                            // non-null. The quantity is then required, while the unit may stay
                            // null.
                            if (!(_cursor.isNull(24) && _cursor.isNull(25))) {
                                final BigDecimal _tmpQuantity;
                                final String _tmp_10;
                                if (_cursor.isNull(24)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = _cursor.getString(24);
                                }
                                _tmpQuantity = __converters.stringToBigDecimal(_tmp_10);
                                if (_tmpQuantity == null) {
                                    throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                                }
                                final String _tmpUnit;
                                if (_cursor.isNull(25)) {
                                    _tmpUnit = null;
                                } else {
                                    _tmpUnit = _cursor.getString(25);
                                }
                                _tmpProductInfo = new ProductInfoEntity(_tmpQuantity,_tmpUnit);
                            } else {
                                _tmpProductInfo = null;
                            }
                            // The constructor takes sellingOptions and productInfo before
                            // selectedSellingOption and observation, unlike the column order. The
                            // arguments here follow the constructor, not the SELECT list.
                            _tmpMenuItemEntity = new MenuItemEntity(_tmpId,_tmpMenuCategoryId,_tmpMenuItemId,_tmpCode,_tmpDescription,_tmpDetails,_tmpLogoUrl,_tmpLogoUrls,_tmpNeedChoices,_tmpUnitPrice,_tmpUnitOriginalPrice,_tmpUnitMinPrice,_tmpM_order,_tmpAvailability,_tmpRestaurantUuid,_tmpUnitPromotionalPrice,_tmpMinimumPromotionalPrice,_tmpTags,_tmpDeliveryTypes,_tmpSellingOptions,_tmpProductInfo,_tmpSelectedSellingOption,_tmpObservation);
                        } else {
                            _tmpMenuItemEntity = null;
                        }
                        // Looks up the child lists that the three load calls filled. A row with
                        // NULL mi_id has no entry, so it falls back to a fresh empty list, and the
                        // model never holds null children.
                        final ArrayList<MenuItemComplementHolderEntity> _tmpMenuItemComplementsCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfMiId)) {
                            final String _tmpKey_4 = _cursor.getString(_cursorIndexOfMiId);
                            _tmpMenuItemComplementsCollection_1 = _collectionMenuItemComplements.get(_tmpKey_4);
                        } else {
                            _tmpMenuItemComplementsCollection_1 = null;
                        }
                        final ArrayList<MenuItemComplementHolderEntity> _tmpMenuItemComplementsCollection_2;
                        if (_tmpMenuItemComplementsCollection_1 != null) {
                            _tmpMenuItemComplementsCollection_2 = _tmpMenuItemComplementsCollection_1;
                        } else {
                            _tmpMenuItemComplementsCollection_2 = new ArrayList<MenuItemComplementHolderEntity>();
                        }
                        final ArrayList<ProductTagsEntity> _tmpProductTagsCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfMiId)) {
                            final String _tmpKey_5 = _cursor.getString(_cursorIndexOfMiId);
                            _tmpProductTagsCollection_1 = _collectionProductTags.get(_tmpKey_5);
                        } else {
                            _tmpProductTagsCollection_1 = null;
                        }
                        final ArrayList<ProductTagsEntity> _tmpProductTagsCollection_2;
                        if (_tmpProductTagsCollection_1 != null) {
                            _tmpProductTagsCollection_2 = _tmpProductTagsCollection_1;
                        } else {
                            _tmpProductTagsCollection_2 = new ArrayList<ProductTagsEntity>();
                        }
                        final ArrayList<ScalePricesEntity> _tmpScalePricesCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfMiId)) {
                            final String _tmpKey_6 = _cursor.getString(_cursorIndexOfMiId);
                            _tmpScalePricesCollection_1 = _collectionScalePrices.get(_tmpKey_6);
                        } else {
                            _tmpScalePricesCollection_1 = null;
                        }
                        final ArrayList<ScalePricesEntity> _tmpScalePricesCollection_2;
                        if (_tmpScalePricesCollection_1 != null) {
                            _tmpScalePricesCollection_2 = _tmpScalePricesCollection_1;
                        } else {
                            _tmpScalePricesCollection_2 = new ArrayList<ScalePricesEntity>();
                        }
                        // The model has no constructor arguments; its four public fields are
                        // assigned directly after it is created.
                        final MenuItemModel _item_1 = new MenuItemModel();
                        _item_1.menuItemEntity = _tmpMenuItemEntity;
                        _item_1.menuItemComplements = _tmpMenuItemComplementsCollection_2;
                        _item_1.productTags = _tmpProductTagsCollection_2;
                        _item_1.scalePrices = _tmpScalePricesCollection_2;
                        // Items are appended to the caller's list object, so the category model
                        // built later in getRestaurantMenuByUuid sees them without any return
                        // value.
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The finally block closes the cursor even when a required value is null and an
            // IllegalStateException escapes.
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map, keyed by menu item id, with that item's complement holders, each
     * carrying its options. It uses the same two-pass pattern as loadMenuItems. It queries the
     * complements, registers their mic_id values, loads the options, rewinds, and then builds the
     * holders and appends them to the caller's lists.
     */
    private void loadComplements(final HashMap<String, ArrayList<MenuItemComplementHolderEntity>> _map) {
        final Collection<String> parentKeyColumnAsList = _map.keySet();
        if (parentKeyColumnAsList.isEmpty()) {
            return;
        }
        // Query in batches of 999 keys to stay within SQLite's bound-variable limit.
        if (_map.size() > 999) {
            HashMap<String, ArrayList<MenuItemComplementHolderEntity>> _tmpInnerMap = new HashMap<String, ArrayList<MenuItemComplementHolderEntity>>(999);
            int _tmpIndex = 0;
            for (String key : parentKeyColumnAsList) {
                _tmpInnerMap.put(key, _map.get(key));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadComplements(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<String, ArrayList<MenuItemComplementHolderEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadComplements(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `mic_id`,`mi_id`,`code`,`name`,`min`,`max`,`availability`,`enabled` FROM `menu_item_complement` WHERE `mi_id` IN (");
        final int _inputSize = parentKeyColumnAsList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : parentKeyColumnAsList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // maybeCopy is true again, because this cursor is also rewound for a second pass.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // The grouping column is mi_id. If it is missing from the result, nothing is filled
            // and the method returns.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mi_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // mic_id sits at position 0 of the explicit SELECT list, and the other columns are
            // read by their fixed positions 1 to 7.
            final int _cursorIndexOfMicId = 0;
            final HashMap<String, ArrayList<MenuItemComplementOptionEntity>> _collectionMenuItemComplementOptions = new HashMap<String, ArrayList<MenuItemComplementOptionEntity>>();
            // The first pass registers each distinct non-null complement id with an empty option
            // list for loadComplementOptions to fill.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_cursorIndexOfMicId)) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfMicId);
                    ArrayList<MenuItemComplementOptionEntity> _tmpMenuItemComplementOptionsCollection = _collectionMenuItemComplementOptions.get(_tmpKey);
                    if (_tmpMenuItemComplementOptionsCollection == null) {
                        _tmpMenuItemComplementOptionsCollection = new ArrayList<MenuItemComplementOptionEntity>();
                        _collectionMenuItemComplementOptions.put(_tmpKey, _tmpMenuItemComplementOptionsCollection);
                    }
                }
            }
            _cursor.moveToPosition(-1);
            // Options are loaded before the holders are built, since each holder receives its list
            // from this map.
            loadComplementOptions(_collectionMenuItemComplementOptions);
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey_1 = _cursor.getString(_itemKeyIndex);
                    final ArrayList<MenuItemComplementHolderEntity> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final MenuItemComplementEntity _tmpMenuItemComplementEntity;
                        // A holder is appended even when all eight columns are NULL; its entity is
                        // then null, but it still gets an options list.
                        if (!(_cursor.isNull(_cursorIndexOfMicId) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7))) {
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfMicId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfMicId);
                            }
                            final String _tmpMenuItemId;
                            if (_cursor.isNull(1)) {
                                _tmpMenuItemId = null;
                            } else {
                                _tmpMenuItemId = _cursor.getString(1);
                            }
                            final String _tmpCode;
                            if (_cursor.isNull(2)) {
                                _tmpCode = null;
                            } else {
                                _tmpCode = _cursor.getString(2);
                            }
                            final String _tmpName;
                            if (_cursor.isNull(3)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(3);
                            }
                            // min and max are read with getInt without null checks, matching the
                            // binder, which always writes both as numbers.
                            final int _tmpMin;
                            _tmpMin = _cursor.getInt(4);
                            final int _tmpMax;
                            _tmpMax = _cursor.getInt(5);
                            final String _tmpAvailability;
                            if (_cursor.isNull(6)) {
                                _tmpAvailability = null;
                            } else {
                                _tmpAvailability = _cursor.getString(6);
                            }
                            final boolean _tmpEnabled;
                            final int _tmp;
                            _tmp = _cursor.getInt(7);
                            _tmpEnabled = _tmp != 0;
                            _tmpMenuItemComplementEntity = new MenuItemComplementEntity(_tmpId,_tmpMenuItemId,_tmpCode,_tmpName,_tmpMin,_tmpMax,_tmpAvailability,_tmpEnabled);
                        } else {
                            _tmpMenuItemComplementEntity = null;
                        }
                        final ArrayList<MenuItemComplementOptionEntity> _tmpMenuItemComplementOptionsCollection_1;
                        if (!_cursor.isNull(_cursorIndexOfMicId)) {
                            final String _tmpKey_2 = _cursor.getString(_cursorIndexOfMicId);
                            _tmpMenuItemComplementOptionsCollection_1 = _collectionMenuItemComplementOptions.get(_tmpKey_2);
                        } else {
                            _tmpMenuItemComplementOptionsCollection_1 = null;
                        }
                        final ArrayList<MenuItemComplementOptionEntity> _tmpMenuItemComplementOptionsCollection_2;
                        if (_tmpMenuItemComplementOptionsCollection_1 != null) {
                            _tmpMenuItemComplementOptionsCollection_2 = _tmpMenuItemComplementOptionsCollection_1;
                        } else {
                            _tmpMenuItemComplementOptionsCollection_2 = new ArrayList<MenuItemComplementOptionEntity>();
                        }
                        // Pairs the complement with its options. The options list is never null,
                        // thanks to the empty-list fallback just above.
                        final MenuItemComplementHolderEntity _item_1 = new MenuItemComplementHolderEntity();
                        _item_1.menuItemComplementEntity = _tmpMenuItemComplementEntity;
                        _item_1.menuItemComplementOptions = _tmpMenuItemComplementOptionsCollection_2;
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map, keyed by complement id, with that complement's options. Options
     * have no children, so this is a single pass: no key map is built and the cursor is never
     * rewound.
     */
    private void loadComplementOptions(final HashMap<String, ArrayList<MenuItemComplementOptionEntity>> _map) {
        final Collection<String> parentKeyColumnAsList = _map.keySet();
        if (parentKeyColumnAsList.isEmpty()) {
            return;
        }
        // Query in batches of 999 keys to stay within SQLite's bound-variable limit.
        if (_map.size() > 999) {
            HashMap<String, ArrayList<MenuItemComplementOptionEntity>> _tmpInnerMap = new HashMap<String, ArrayList<MenuItemComplementOptionEntity>>(999);
            int _tmpIndex = 0;
            for (String key : parentKeyColumnAsList) {
                _tmpInnerMap.put(key, _map.get(key));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadComplementOptions(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<String, ArrayList<MenuItemComplementOptionEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadComplementOptions(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `micc_id`,`mic_id`,`code`,`description`,`details`,`unit_price`,`availability`,`enabled`,`addition`,`logoUrl` FROM `menu_item_complement_choice` WHERE `mic_id` IN (");
        final int _inputSize = parentKeyColumnAsList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : parentKeyColumnAsList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // maybeCopy is false because the cursor is read once, forward only.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mic_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Each row whose mic_id has a list in _map becomes one option appended to that list.
            // Rows with NULL mic_id, or with an id that has no list, are skipped.
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<MenuItemComplementOptionEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final String _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        final String _tmpMenuItemComplementId;
                        if (_cursor.isNull(1)) {
                            _tmpMenuItemComplementId = null;
                        } else {
                            _tmpMenuItemComplementId = _cursor.getString(1);
                        }
                        final String _tmpCode;
                        if (_cursor.isNull(2)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(2);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(3)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(3);
                        }
                        final String _tmpDetails;
                        if (_cursor.isNull(4)) {
                            _tmpDetails = null;
                        } else {
                            _tmpDetails = _cursor.getString(4);
                        }
                        final String _tmp;
                        if (_cursor.isNull(5)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(5);
                        }
                        final BigDecimal _tmpUnitPrice;
                        // unit_price is required. If it converts to null, IllegalStateException
                        // ends the load and propagates out through loadComplements to the public
                        // read method.
                        _tmpUnitPrice = __converters.stringToBigDecimal(_tmp);
                        if (_tmpUnitPrice == null) {
                            throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                        }
                        final String _tmpAvailability;
                        if (_cursor.isNull(6)) {
                            _tmpAvailability = null;
                        } else {
                            _tmpAvailability = _cursor.getString(6);
                        }
                        final boolean _tmpEnabled;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(7);
                        _tmpEnabled = _tmp_1 != 0;
                        final String _tmp_2;
                        if (_cursor.isNull(8)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(8);
                        }
                        final BigDecimal _tmpAddition;
                        // addition is required as well, with the same IllegalStateException when
                        // it converts to null.
                        _tmpAddition = __converters.stringToBigDecimal(_tmp_2);
                        if (_tmpAddition == null) {
                            throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                        }
                        final String _tmpLogoUrl;
                        if (_cursor.isNull(9)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(9);
                        }
                        // The constructor arguments match the SELECT order one to one, from
                        // micc_id through logoUrl.
                        final MenuItemComplementOptionEntity _item_1 = new MenuItemComplementOptionEntity(_tmpId,_tmpMenuItemComplementId,_tmpCode,_tmpDescription,_tmpDetails,_tmpUnitPrice,_tmpAvailability,_tmpEnabled,_tmpAddition,_tmpLogoUrl);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map, keyed by menu item id, with that item's product tag groups. It
     * makes a single forward pass with no children to load.
     */
    private void loadProductTags(final HashMap<String, ArrayList<ProductTagsEntity>> _map) {
        final Collection<String> parentKeyColumnAsList = _map.keySet();
        if (parentKeyColumnAsList.isEmpty()) {
            return;
        }
        // Query in batches of 999 keys to stay within SQLite's bound-variable limit.
        if (_map.size() > 999) {
            HashMap<String, ArrayList<ProductTagsEntity>> _tmpInnerMap = new HashMap<String, ArrayList<ProductTagsEntity>>(999);
            int _tmpIndex = 0;
            for (String key : parentKeyColumnAsList) {
                _tmpInnerMap.put(key, _map.get(key));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadProductTags(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<String, ArrayList<ProductTagsEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadProductTags(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `pt_id`,`mi_id`,`group`,`tags` FROM `menu_item_product_tag` WHERE `mi_id` IN (");
        final int _inputSize = parentKeyColumnAsList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : parentKeyColumnAsList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // maybeCopy is false because this cursor is read once and never rewound.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mi_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<ProductTagsEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final String _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        final String _tmpMenuItemId;
                        if (_cursor.isNull(1)) {
                            _tmpMenuItemId = null;
                        } else {
                            _tmpMenuItemId = _cursor.getString(1);
                        }
                        final String _tmpGroup;
                        if (_cursor.isNull(2)) {
                            _tmpGroup = null;
                        } else {
                            _tmpGroup = _cursor.getString(2);
                        }
                        final String _tmp;
                        if (_cursor.isNull(3)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(3);
                        }
                        final List<String> _tmpTags;
                        // The tag list must convert to a non-null list; otherwise
                        // IllegalStateException aborts the load.
                        _tmpTags = __converters.stringToStringList(_tmp);
                        if (_tmpTags == null) {
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                        final ProductTagsEntity _item_1 = new ProductTagsEntity(_tmpId,_tmpMenuItemId,_tmpGroup,_tmpTags);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each list in _map, keyed by menu item id, with that item's scale prices in a single
     * forward pass. Rows are appended in the order the query returns them, because no ORDER BY is
     * given.
     */
    private void loadScalePrices(final HashMap<String, ArrayList<ScalePricesEntity>> _map) {
        final Collection<String> parentKeyColumnAsList = _map.keySet();
        if (parentKeyColumnAsList.isEmpty()) {
            return;
        }
        // Query in batches of 999 keys to stay within SQLite's bound-variable limit.
        if (_map.size() > 999) {
            HashMap<String, ArrayList<ScalePricesEntity>> _tmpInnerMap = new HashMap<String, ArrayList<ScalePricesEntity>>(999);
            int _tmpIndex = 0;
            for (String key : parentKeyColumnAsList) {
                _tmpInnerMap.put(key, _map.get(key));
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadScalePrices(_tmpInnerMap);
                    _tmpInnerMap = new HashMap<String, ArrayList<ScalePricesEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadScalePrices(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `sp_id`,`mi_id`,`minQuantity`,`price`,`promotionalPrice` FROM `menu_item_scale_prices` WHERE `mi_id` IN (");
        final int _inputSize = parentKeyColumnAsList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : parentKeyColumnAsList) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mi_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final String _tmpKey = _cursor.getString(_itemKeyIndex);
                    final ArrayList<ScalePricesEntity> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final String _tmpId;
                        if (_cursor.isNull(0)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(0);
                        }
                        final String _tmpMenuItemId;
                        if (_cursor.isNull(1)) {
                            _tmpMenuItemId = null;
                        } else {
                            _tmpMenuItemId = _cursor.getString(1);
                        }
                        final int _tmpMinQuantity;
                        // minQuantity is read with getInt without a null check, matching the
                        // binder, which always writes it.
                        _tmpMinQuantity = _cursor.getInt(2);
                        final String _tmp;
                        if (_cursor.isNull(3)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(3);
                        }
                        final BigDecimal _tmpPrice;
                        // price is required and throws IllegalStateException when it converts to
                        // null; promotionalPrice below may come back null.
                        _tmpPrice = __converters.stringToBigDecimal(_tmp);
                        if (_tmpPrice == null) {
                            throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(4)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(4);
                        }
                        final BigDecimal _tmpPromotionalPrice;
                        _tmpPromotionalPrice = __converters.stringToBigDecimal(_tmp_1);
                        final ScalePricesEntity _item_1 = new ScalePricesEntity(_tmpId,_tmpMenuItemId,_tmpMinQuantity,_tmpPrice,_tmpPromotionalPrice);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Inserts or replaces all categories in one transaction and returns one row id per entity, in
     * input order. If any insert throws, setTransactionSuccessful is never reached, and
     * endTransaction rolls back every category written by this call.
     */
    @Override
    public List<Long> insertCategories(final List<MenuCategoryEntity> categories) {
        // This is Room's check that a blocking DAO call is not made from a coroutine context that
        // only inherited a suspending transaction. In that case it throws IllegalStateException
        // instead of touching the connection.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final List<Long> __result = this.__insertionAdapterOfMenuCategoryEntity.insertAndReturnIdsList(categories);
            this.__db.setTransactionSuccessful();
            return __result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns every category for one restaurant and type, each with its items and their
     * complements, options, tags and scale prices. The category rows are read first and their
     * mc_id values collected. loadMenuItems then fills the item lists and cascades down to the
     * other loaders. A second pass over the rewound cursor builds the models. When nothing
     * matches, the result is an empty list, never null.
     */
    @Override
    public List<MenuCategoryModel> getRestaurantMenuByUuid(final String restaurantUuid,
            final int type) {
        final String _sql = "SELECT * FROM menu_category WHERE restaurantUuid = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null uuid is bound as NULL. Since restaurantUuid = NULL is never true in SQL, the
        // result is then an empty list.
        if (restaurantUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, restaurantUuid);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, type);
        this.__db.assertNotSuspendingTransaction();
        // The category query and every child query run inside one transaction, so they all read
        // the database together. The transaction is marked successful only after the full result
        // has been built.
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                // SELECT * gives no fixed column positions, so each index is looked up by name. A
                // missing column throws IllegalArgumentException at once instead of yielding -1.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mc_id");
                final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                final int _cursorIndexOfRestaurantUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantUuid");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "template");
                final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                final HashMap<String, ArrayList<MenuItemModel>> _collectionMenuItems = new HashMap<String, ArrayList<MenuItemModel>>();
                // First pass: each distinct non-null category id gets an empty item list.
                // Duplicate ids share one list, so two category rows with the same mc_id would
                // both show the same items.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                        ArrayList<MenuItemModel> _tmpMenuItemsCollection = _collectionMenuItems.get(_tmpKey);
                        if (_tmpMenuItemsCollection == null) {
                            _tmpMenuItemsCollection = new ArrayList<MenuItemModel>();
                            _collectionMenuItems.put(_tmpKey, _tmpMenuItemsCollection);
                        }
                    }
                }
                _cursor.moveToPosition(-1);
                // Fills those lists in place. With more than 999 categories, the work is split
                // into batches before any SQL runs.
                loadMenuItems(_collectionMenuItems);
                // Sized to the row count. Every row, even one whose columns are all NULL, produces
                // exactly one MenuCategoryModel.
                final List<MenuCategoryModel> _result = new ArrayList<MenuCategoryModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final MenuCategoryEntity _tmpMenuCategoryEntity;
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfRestaurantUuid) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfTemplate) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpRestaurantUuid;
                        if (_cursor.isNull(_cursorIndexOfRestaurantUuid)) {
                            _tmpRestaurantUuid = null;
                        } else {
                            _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
                        }
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        // order is nullable, so it is read into an Integer and left null for a
                        // NULL column, while type above is a primitive read without a check.
                        final Integer _tmpOrder;
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _tmpOrder = null;
                        } else {
                            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        }
                        final String _tmpTemplate;
                        if (_cursor.isNull(_cursorIndexOfTemplate)) {
                            _tmpTemplate = null;
                        } else {
                            _tmpTemplate = _cursor.getString(_cursorIndexOfTemplate);
                        }
                        final String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        }
                        _tmpMenuCategoryEntity = new MenuCategoryEntity(_tmpId,_tmpCode,_tmpRestaurantUuid,_tmpType,_tmpName,_tmpOrder,_tmpTemplate,_tmpLogoUrl);
                    } else {
                        _tmpMenuCategoryEntity = null;
                    }
                    // Takes the item list filled by loadMenuItems. A row with NULL mc_id has no
                    // entry and gets a fresh empty list.
                    final ArrayList<MenuItemModel> _tmpMenuItemsCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                        _tmpMenuItemsCollection_1 = _collectionMenuItems.get(_tmpKey_1);
                    } else {
                        _tmpMenuItemsCollection_1 = null;
                    }
                    final ArrayList<MenuItemModel> _tmpMenuItemsCollection_2;
                    if (_tmpMenuItemsCollection_1 != null) {
                        _tmpMenuItemsCollection_2 = _tmpMenuItemsCollection_1;
                    } else {
                        _tmpMenuItemsCollection_2 = new ArrayList<MenuItemModel>();
                    }
                    final MenuCategoryModel _item = new MenuCategoryModel();
                    _item.menuCategoryEntity = _tmpMenuCategoryEntity;
                    _item.menuItems = _tmpMenuItemsCollection_2;
                    _result.add(_item);
                }
                // The transaction is marked successful only after all rows are built; a throw
                // anywhere above skips this line, and endTransaction then rolls back. The inner
                // finally closes the cursor and returns the query object to Room's pool before the
                // outer finally ends the transaction.
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts or replaces the options in one transaction. Unlike insertCategories, it returns no
     * row ids.
     */
    @Override
    public void insertComplementOptions(final List<MenuItemComplementOptionEntity> options) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMenuItemComplementOptionEntity.insert(options);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the first item whose code and restaurantUuid both match, with its complements, tags
     * and scale prices, or null if none matches. Child lists are loaded for every matching row,
     * but only the row the cursor reaches first becomes the result. Example: if two rows share
     * code C, both ids are queried for children, yet only one model is returned.
     */
    @Override
    public MenuItemModel getMenuItem(final String code, final String restaurantUuid) {
        final String _sql = "SELECT * FROM menu_item WHERE code = ? AND restaurantUuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        _argIndex = 2;
        if (restaurantUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, restaurantUuid);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mi_id");
                final int _cursorIndexOfMenuCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mc_id");
                final int _cursorIndexOfMenuItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
                final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                final int _cursorIndexOfLogoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrls");
                final int _cursorIndexOfNeedChoices = CursorUtil.getColumnIndexOrThrow(_cursor, "needChoices");
                final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
                final int _cursorIndexOfUnitOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOriginalPrice");
                final int _cursorIndexOfUnitMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitMinPrice");
                final int _cursorIndexOfMOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "m_order");
                final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
                final int _cursorIndexOfRestaurantUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantUuid");
                final int _cursorIndexOfUnitPromotionalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPromotionalPrice");
                final int _cursorIndexOfMinimumPromotionalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPromotionalPrice");
                final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                final int _cursorIndexOfDeliveryTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTypes");
                final int _cursorIndexOfSelectedSellingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSellingOption");
                final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
                final int _cursorIndexOfIncrement = CursorUtil.getColumnIndexOrThrow(_cursor, "increment");
                final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
                final int _cursorIndexOfAvailableUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "availableUnits");
                final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "product_info_quantity");
                final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "product_info_unit");
                final HashMap<String, ArrayList<MenuItemComplementHolderEntity>> _collectionMenuItemComplements = new HashMap<String, ArrayList<MenuItemComplementHolderEntity>>();
                final HashMap<String, ArrayList<ProductTagsEntity>> _collectionProductTags = new HashMap<String, ArrayList<ProductTagsEntity>>();
                final HashMap<String, ArrayList<ScalePricesEntity>> _collectionScalePrices = new HashMap<String, ArrayList<ScalePricesEntity>>();
                // This first pass covers all matching rows and registers each distinct non-null
                // mi_id in the three child maps.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                        ArrayList<MenuItemComplementHolderEntity> _tmpMenuItemComplementsCollection = _collectionMenuItemComplements.get(_tmpKey);
                        if (_tmpMenuItemComplementsCollection == null) {
                            _tmpMenuItemComplementsCollection = new ArrayList<MenuItemComplementHolderEntity>();
                            _collectionMenuItemComplements.put(_tmpKey, _tmpMenuItemComplementsCollection);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                        ArrayList<ProductTagsEntity> _tmpProductTagsCollection = _collectionProductTags.get(_tmpKey_1);
                        if (_tmpProductTagsCollection == null) {
                            _tmpProductTagsCollection = new ArrayList<ProductTagsEntity>();
                            _collectionProductTags.put(_tmpKey_1, _tmpProductTagsCollection);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                        ArrayList<ScalePricesEntity> _tmpScalePricesCollection = _collectionScalePrices.get(_tmpKey_2);
                        if (_tmpScalePricesCollection == null) {
                            _tmpScalePricesCollection = new ArrayList<ScalePricesEntity>();
                            _collectionScalePrices.put(_tmpKey_2, _tmpScalePricesCollection);
                        }
                    }
                }
                // Rewinds before the child loads. The loaders open cursors of their own, so this
                // cursor keeps its position meanwhile.
                _cursor.moveToPosition(-1);
                loadComplements(_collectionMenuItemComplements);
                loadProductTags(_collectionProductTags);
                loadScalePrices(_collectionScalePrices);
                final MenuItemModel _result;
                // moveToFirst both rewinds and tests for a row. If it returns false there was no
                // match, and the method returns null.
                if (_cursor.moveToFirst()) {
                    final MenuItemEntity _tmpMenuItemEntity;
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuCategoryId) && _cursor.isNull(_cursorIndexOfMenuItemId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfLogoUrls) && _cursor.isNull(_cursorIndexOfNeedChoices) && _cursor.isNull(_cursorIndexOfUnitPrice) && _cursor.isNull(_cursorIndexOfUnitOriginalPrice) && _cursor.isNull(_cursorIndexOfUnitMinPrice) && _cursor.isNull(_cursorIndexOfMOrder) && _cursor.isNull(_cursorIndexOfAvailability) && _cursor.isNull(_cursorIndexOfRestaurantUuid) && _cursor.isNull(_cursorIndexOfUnitPromotionalPrice) && _cursor.isNull(_cursorIndexOfMinimumPromotionalPrice) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDeliveryTypes) && _cursor.isNull(_cursorIndexOfSelectedSellingOption) && _cursor.isNull(_cursorIndexOfObservation) && _cursor.isNull(_cursorIndexOfIncrement) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfAvailableUnits) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUnit))) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpMenuCategoryId;
                        if (_cursor.isNull(_cursorIndexOfMenuCategoryId)) {
                            _tmpMenuCategoryId = null;
                        } else {
                            _tmpMenuCategoryId = _cursor.getString(_cursorIndexOfMenuCategoryId);
                        }
                        final String _tmpMenuItemId;
                        if (_cursor.isNull(_cursorIndexOfMenuItemId)) {
                            _tmpMenuItemId = null;
                        } else {
                            _tmpMenuItemId = _cursor.getString(_cursorIndexOfMenuItemId);
                        }
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpDetails;
                        if (_cursor.isNull(_cursorIndexOfDetails)) {
                            _tmpDetails = null;
                        } else {
                            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                        }
                        final String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLogoUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfLogoUrls);
                        }
                        final List<String> _tmpLogoUrls;
                        _tmpLogoUrls = __converters.stringToStringList(_tmp);
                        final boolean _tmpNeedChoices;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedChoices);
                        _tmpNeedChoices = _tmp_1 != 0;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfUnitPrice);
                        }
                        final BigDecimal _tmpUnitPrice;
                        _tmpUnitPrice = __converters.stringToBigDecimal(_tmp_2);
                        if (_tmpUnitPrice == null) {
                            throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUnitOriginalPrice)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUnitOriginalPrice);
                        }
                        final BigDecimal _tmpUnitOriginalPrice;
                        _tmpUnitOriginalPrice = __converters.stringToBigDecimal(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfUnitMinPrice)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfUnitMinPrice);
                        }
                        final BigDecimal _tmpUnitMinPrice;
                        _tmpUnitMinPrice = __converters.stringToBigDecimal(_tmp_4);
                        final int _tmpM_order;
                        _tmpM_order = _cursor.getInt(_cursorIndexOfMOrder);
                        final String _tmpAvailability;
                        if (_cursor.isNull(_cursorIndexOfAvailability)) {
                            _tmpAvailability = null;
                        } else {
                            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
                        }
                        final String _tmpRestaurantUuid;
                        if (_cursor.isNull(_cursorIndexOfRestaurantUuid)) {
                            _tmpRestaurantUuid = null;
                        } else {
                            _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
                        }
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUnitPromotionalPrice)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfUnitPromotionalPrice);
                        }
                        final BigDecimal _tmpUnitPromotionalPrice;
                        _tmpUnitPromotionalPrice = __converters.stringToBigDecimal(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfMinimumPromotionalPrice)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfMinimumPromotionalPrice);
                        }
                        final BigDecimal _tmpMinimumPromotionalPrice;
                        _tmpMinimumPromotionalPrice = __converters.stringToBigDecimal(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfTags);
                        }
                        final List<String> _tmpTags;
                        _tmpTags = __converters.stringToStringList(_tmp_7);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfDeliveryTypes)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfDeliveryTypes);
                        }
                        final List<String> _tmpDeliveryTypes;
                        _tmpDeliveryTypes = __converters.stringToStringList(_tmp_8);
                        final String _tmpSelectedSellingOption;
                        if (_cursor.isNull(_cursorIndexOfSelectedSellingOption)) {
                            _tmpSelectedSellingOption = null;
                        } else {
                            _tmpSelectedSellingOption = _cursor.getString(_cursorIndexOfSelectedSellingOption);
                        }
                        final String _tmpObservation;
                        if (_cursor.isNull(_cursorIndexOfObservation)) {
                            _tmpObservation = null;
                        } else {
                            _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
                        }
                        final SellingOptionsEntity _tmpSellingOptions;
                        if (!(_cursor.isNull(_cursorIndexOfIncrement) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfAvailableUnits))) {
                            final int _tmpIncrement;
                            _tmpIncrement = _cursor.getInt(_cursorIndexOfIncrement);
                            final int _tmpMin;
                            _tmpMin = _cursor.getInt(_cursorIndexOfMin);
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfAvailableUnits)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfAvailableUnits);
                            }
                            final List<String> _tmpAvailableUnits;
                            _tmpAvailableUnits = __converters.stringToStringList(_tmp_9);
                            if (_tmpAvailableUnits == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                            }
                            _tmpSellingOptions = new SellingOptionsEntity(_tmpIncrement,_tmpMin,_tmpAvailableUnits);
                        } else {
                            _tmpSellingOptions = null;
                        }
                        final ProductInfoEntity _tmpProductInfo;
                        if (!(_cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUnit))) {
                            final BigDecimal _tmpQuantity;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfQuantity)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfQuantity);
                            }
                            _tmpQuantity = __converters.stringToBigDecimal(_tmp_10);
                            if (_tmpQuantity == null) {
                                throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                            }
                            final String _tmpUnit;
                            if (_cursor.isNull(_cursorIndexOfUnit)) {
                                _tmpUnit = null;
                            } else {
                                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                            }
                            _tmpProductInfo = new ProductInfoEntity(_tmpQuantity,_tmpUnit);
                        } else {
                            _tmpProductInfo = null;
                        }
                        _tmpMenuItemEntity = new MenuItemEntity(_tmpId,_tmpMenuCategoryId,_tmpMenuItemId,_tmpCode,_tmpDescription,_tmpDetails,_tmpLogoUrl,_tmpLogoUrls,_tmpNeedChoices,_tmpUnitPrice,_tmpUnitOriginalPrice,_tmpUnitMinPrice,_tmpM_order,_tmpAvailability,_tmpRestaurantUuid,_tmpUnitPromotionalPrice,_tmpMinimumPromotionalPrice,_tmpTags,_tmpDeliveryTypes,_tmpSellingOptions,_tmpProductInfo,_tmpSelectedSellingOption,_tmpObservation);
                    } else {
                        _tmpMenuItemEntity = null;
                    }
                    final ArrayList<MenuItemComplementHolderEntity> _tmpMenuItemComplementsCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                        _tmpMenuItemComplementsCollection_1 = _collectionMenuItemComplements.get(_tmpKey_3);
                    } else {
                        _tmpMenuItemComplementsCollection_1 = null;
                    }
                    final ArrayList<MenuItemComplementHolderEntity> _tmpMenuItemComplementsCollection_2;
                    if (_tmpMenuItemComplementsCollection_1 != null) {
                        _tmpMenuItemComplementsCollection_2 = _tmpMenuItemComplementsCollection_1;
                    } else {
                        _tmpMenuItemComplementsCollection_2 = new ArrayList<MenuItemComplementHolderEntity>();
                    }
                    final ArrayList<ProductTagsEntity> _tmpProductTagsCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                        _tmpProductTagsCollection_1 = _collectionProductTags.get(_tmpKey_4);
                    } else {
                        _tmpProductTagsCollection_1 = null;
                    }
                    final ArrayList<ProductTagsEntity> _tmpProductTagsCollection_2;
                    if (_tmpProductTagsCollection_1 != null) {
                        _tmpProductTagsCollection_2 = _tmpProductTagsCollection_1;
                    } else {
                        _tmpProductTagsCollection_2 = new ArrayList<ProductTagsEntity>();
                    }
                    final ArrayList<ScalePricesEntity> _tmpScalePricesCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                        _tmpScalePricesCollection_1 = _collectionScalePrices.get(_tmpKey_5);
                    } else {
                        _tmpScalePricesCollection_1 = null;
                    }
                    final ArrayList<ScalePricesEntity> _tmpScalePricesCollection_2;
                    if (_tmpScalePricesCollection_1 != null) {
                        _tmpScalePricesCollection_2 = _tmpScalePricesCollection_1;
                    } else {
                        _tmpScalePricesCollection_2 = new ArrayList<ScalePricesEntity>();
                    }
                    // The result is built only from the current row; any further matching rows are
                    // ignored, even though their children were loaded.
                    _result = new MenuItemModel();
                    _result.menuItemEntity = _tmpMenuItemEntity;
                    _result.menuItemComplements = _tmpMenuItemComplementsCollection_2;
                    _result.productTags = _tmpProductTagsCollection_2;
                    _result.scalePrices = _tmpScalePricesCollection_2;
                } else {
                    _result = null;
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the restaurant's categories inside a transaction. The shared statement is acquired
     * and bound before the transaction begins. A null uuid matches no rows, because = NULL is
     * never true in SQL.
     */
    @Override
    public void deleteAll(final String restaurantUuid) {
        this.__db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        if (restaurantUuid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, restaurantUuid);
        }
        this.__db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which this method discards.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Gives the shared statement back for reuse. It sits in the finally block, so the
            // statement is released even when the delete throws.
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Inserts or replaces all scale prices in one transaction, without returning row ids.
     */
    @Override
    public void insertScalePrices(final List<ScalePricesEntity> scalePrices) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfScalePricesEntity.insert(scalePrices);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the interface's default insertMenu inside one transaction, so its steps commit
     * together or not at all. A failure midway leaves the previous menu in place.
     */
    @Override
    public void insertMenu(final String restaurantUuid, final List<MenuCategoryEntity> categories,
        final List<MenuItemEntity> items, final List<MenuItemComplementEntity> complements,
        final List<MenuItemComplementOptionEntity> options, final List<ProductTagsEntity> productTags,
        final List<ScalePricesEntity> scalePrices) {
        // Android SQLite transactions nest. Any transaction opened by the default method called
        // below joins this one. If an inner one ends without being marked successful, the outer
        // one is rolled back as well.
        __db.beginTransaction();
        try {
            // DefaultImpls holds the interface's default body. It is called with this, so any DAO
            // methods it calls run on this instance and inside the transaction opened above.
            MenuDao.DefaultImpls.insertMenu(this, restaurantUuid, categories, items, complements, options, productTags, scalePrices);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces all product tag groups in one transaction, without returning row ids.
     */
    @Override
    public void insertProductTags(final List<ProductTagsEntity> productTags) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfProductTagsEntity.insert(productTags);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts or replaces complements in one transaction and returns their row ids in input order.
     * An empty input list returns an empty id list.
     */
    @Override
    public List<Long> insertComplements(final List<MenuItemComplementEntity> complements) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final List<Long> __result = this.__insertionAdapterOfMenuItemComplementEntity.insertAndReturnIdsList(complements);
            this.__db.setTransactionSuccessful();
            return __result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts or replaces menu items, writing all 26 columns, in one transaction and returns their
     * row ids in input order. Only the item rows are written here; complements, tags and scale
     * prices go through their own insert methods.
     */
    @Override
    public List<Long> insertItems(final List<MenuItemEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final List<Long> __result = this.__insertionAdapterOfMenuItemEntity.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
            return __result;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the items of one category for one restaurant, each with complements, options, tags
     * and scale prices. It uses the same two-pass pattern as getMenuItem but builds a model for
     * every row instead of only the first. No match, or a null argument, gives an empty list.
     */
    @Override
    public List<MenuItemModel> getMenuItemsByCategory(final String menuCategoryId,
            final String restaurantUuid) {
        final String _sql = "SELECT * FROM menu_item WHERE mc_id = ? AND restaurantUuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (menuCategoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, menuCategoryId);
        }
        _argIndex = 2;
        if (restaurantUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, restaurantUuid);
        }
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "mi_id");
                final int _cursorIndexOfMenuCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "mc_id");
                final int _cursorIndexOfMenuItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "menuItemId");
                final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
                final int _cursorIndexOfLogoUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrls");
                final int _cursorIndexOfNeedChoices = CursorUtil.getColumnIndexOrThrow(_cursor, "needChoices");
                final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPrice");
                final int _cursorIndexOfUnitOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitOriginalPrice");
                final int _cursorIndexOfUnitMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitMinPrice");
                final int _cursorIndexOfMOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "m_order");
                final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
                final int _cursorIndexOfRestaurantUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantUuid");
                final int _cursorIndexOfUnitPromotionalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unitPromotionalPrice");
                final int _cursorIndexOfMinimumPromotionalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumPromotionalPrice");
                final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                final int _cursorIndexOfDeliveryTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTypes");
                final int _cursorIndexOfSelectedSellingOption = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSellingOption");
                final int _cursorIndexOfObservation = CursorUtil.getColumnIndexOrThrow(_cursor, "observation");
                final int _cursorIndexOfIncrement = CursorUtil.getColumnIndexOrThrow(_cursor, "increment");
                final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
                final int _cursorIndexOfAvailableUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "availableUnits");
                final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "product_info_quantity");
                final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "product_info_unit");
                final HashMap<String, ArrayList<MenuItemComplementHolderEntity>> _collectionMenuItemComplements = new HashMap<String, ArrayList<MenuItemComplementHolderEntity>>();
                final HashMap<String, ArrayList<ProductTagsEntity>> _collectionProductTags = new HashMap<String, ArrayList<ProductTagsEntity>>();
                final HashMap<String, ArrayList<ScalePricesEntity>> _collectionScalePrices = new HashMap<String, ArrayList<ScalePricesEntity>>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                        ArrayList<MenuItemComplementHolderEntity> _tmpMenuItemComplementsCollection = _collectionMenuItemComplements.get(_tmpKey);
                        if (_tmpMenuItemComplementsCollection == null) {
                            _tmpMenuItemComplementsCollection = new ArrayList<MenuItemComplementHolderEntity>();
                            _collectionMenuItemComplements.put(_tmpKey, _tmpMenuItemComplementsCollection);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                        ArrayList<ProductTagsEntity> _tmpProductTagsCollection = _collectionProductTags.get(_tmpKey_1);
                        if (_tmpProductTagsCollection == null) {
                            _tmpProductTagsCollection = new ArrayList<ProductTagsEntity>();
                            _collectionProductTags.put(_tmpKey_1, _tmpProductTagsCollection);
                        }
                    }
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                        ArrayList<ScalePricesEntity> _tmpScalePricesCollection = _collectionScalePrices.get(_tmpKey_2);
                        if (_tmpScalePricesCollection == null) {
                            _tmpScalePricesCollection = new ArrayList<ScalePricesEntity>();
                            _collectionScalePrices.put(_tmpKey_2, _tmpScalePricesCollection);
                        }
                    }
                }
                _cursor.moveToPosition(-1);
                loadComplements(_collectionMenuItemComplements);
                loadProductTags(_collectionProductTags);
                loadScalePrices(_collectionScalePrices);
                // Sized to the row count. Every row yields exactly one model, appended in cursor
                // order.
                final List<MenuItemModel> _result = new ArrayList<MenuItemModel>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final MenuItemEntity _tmpMenuItemEntity;
                    if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfMenuCategoryId) && _cursor.isNull(_cursorIndexOfMenuItemId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDetails) && _cursor.isNull(_cursorIndexOfLogoUrl) && _cursor.isNull(_cursorIndexOfLogoUrls) && _cursor.isNull(_cursorIndexOfNeedChoices) && _cursor.isNull(_cursorIndexOfUnitPrice) && _cursor.isNull(_cursorIndexOfUnitOriginalPrice) && _cursor.isNull(_cursorIndexOfUnitMinPrice) && _cursor.isNull(_cursorIndexOfMOrder) && _cursor.isNull(_cursorIndexOfAvailability) && _cursor.isNull(_cursorIndexOfRestaurantUuid) && _cursor.isNull(_cursorIndexOfUnitPromotionalPrice) && _cursor.isNull(_cursorIndexOfMinimumPromotionalPrice) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDeliveryTypes) && _cursor.isNull(_cursorIndexOfSelectedSellingOption) && _cursor.isNull(_cursorIndexOfObservation) && _cursor.isNull(_cursorIndexOfIncrement) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfAvailableUnits) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUnit))) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpMenuCategoryId;
                        if (_cursor.isNull(_cursorIndexOfMenuCategoryId)) {
                            _tmpMenuCategoryId = null;
                        } else {
                            _tmpMenuCategoryId = _cursor.getString(_cursorIndexOfMenuCategoryId);
                        }
                        final String _tmpMenuItemId;
                        if (_cursor.isNull(_cursorIndexOfMenuItemId)) {
                            _tmpMenuItemId = null;
                        } else {
                            _tmpMenuItemId = _cursor.getString(_cursorIndexOfMenuItemId);
                        }
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmpDetails;
                        if (_cursor.isNull(_cursorIndexOfDetails)) {
                            _tmpDetails = null;
                        } else {
                            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
                        }
                        final String _tmpLogoUrl;
                        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                            _tmpLogoUrl = null;
                        } else {
                            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfLogoUrls)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfLogoUrls);
                        }
                        final List<String> _tmpLogoUrls;
                        _tmpLogoUrls = __converters.stringToStringList(_tmp);
                        final boolean _tmpNeedChoices;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfNeedChoices);
                        _tmpNeedChoices = _tmp_1 != 0;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfUnitPrice);
                        }
                        final BigDecimal _tmpUnitPrice;
                        _tmpUnitPrice = __converters.stringToBigDecimal(_tmp_2);
                        if (_tmpUnitPrice == null) {
                            throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                        }
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfUnitOriginalPrice)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfUnitOriginalPrice);
                        }
                        final BigDecimal _tmpUnitOriginalPrice;
                        _tmpUnitOriginalPrice = __converters.stringToBigDecimal(_tmp_3);
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfUnitMinPrice)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfUnitMinPrice);
                        }
                        final BigDecimal _tmpUnitMinPrice;
                        _tmpUnitMinPrice = __converters.stringToBigDecimal(_tmp_4);
                        final int _tmpM_order;
                        _tmpM_order = _cursor.getInt(_cursorIndexOfMOrder);
                        final String _tmpAvailability;
                        if (_cursor.isNull(_cursorIndexOfAvailability)) {
                            _tmpAvailability = null;
                        } else {
                            _tmpAvailability = _cursor.getString(_cursorIndexOfAvailability);
                        }
                        final String _tmpRestaurantUuid;
                        if (_cursor.isNull(_cursorIndexOfRestaurantUuid)) {
                            _tmpRestaurantUuid = null;
                        } else {
                            _tmpRestaurantUuid = _cursor.getString(_cursorIndexOfRestaurantUuid);
                        }
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfUnitPromotionalPrice)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfUnitPromotionalPrice);
                        }
                        final BigDecimal _tmpUnitPromotionalPrice;
                        _tmpUnitPromotionalPrice = __converters.stringToBigDecimal(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfMinimumPromotionalPrice)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfMinimumPromotionalPrice);
                        }
                        final BigDecimal _tmpMinimumPromotionalPrice;
                        _tmpMinimumPromotionalPrice = __converters.stringToBigDecimal(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfTags)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfTags);
                        }
                        final List<String> _tmpTags;
                        _tmpTags = __converters.stringToStringList(_tmp_7);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfDeliveryTypes)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfDeliveryTypes);
                        }
                        final List<String> _tmpDeliveryTypes;
                        _tmpDeliveryTypes = __converters.stringToStringList(_tmp_8);
                        final String _tmpSelectedSellingOption;
                        if (_cursor.isNull(_cursorIndexOfSelectedSellingOption)) {
                            _tmpSelectedSellingOption = null;
                        } else {
                            _tmpSelectedSellingOption = _cursor.getString(_cursorIndexOfSelectedSellingOption);
                        }
                        final String _tmpObservation;
                        if (_cursor.isNull(_cursorIndexOfObservation)) {
                            _tmpObservation = null;
                        } else {
                            _tmpObservation = _cursor.getString(_cursorIndexOfObservation);
                        }
                        final SellingOptionsEntity _tmpSellingOptions;
                        if (!(_cursor.isNull(_cursorIndexOfIncrement) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfAvailableUnits))) {
                            final int _tmpIncrement;
                            _tmpIncrement = _cursor.getInt(_cursorIndexOfIncrement);
                            final int _tmpMin;
                            _tmpMin = _cursor.getInt(_cursorIndexOfMin);
                            final String _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfAvailableUnits)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(_cursorIndexOfAvailableUnits);
                            }
                            final List<String> _tmpAvailableUnits;
                            _tmpAvailableUnits = __converters.stringToStringList(_tmp_9);
                            if (_tmpAvailableUnits == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                            }
                            _tmpSellingOptions = new SellingOptionsEntity(_tmpIncrement,_tmpMin,_tmpAvailableUnits);
                        } else {
                            _tmpSellingOptions = null;
                        }
                        final ProductInfoEntity _tmpProductInfo;
                        if (!(_cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfUnit))) {
                            final BigDecimal _tmpQuantity;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfQuantity)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfQuantity);
                            }
                            _tmpQuantity = __converters.stringToBigDecimal(_tmp_10);
                            if (_tmpQuantity == null) {
                                throw new IllegalStateException("Expected non-null java.math.BigDecimal, but it was null.");
                            }
                            final String _tmpUnit;
                            if (_cursor.isNull(_cursorIndexOfUnit)) {
                                _tmpUnit = null;
                            } else {
                                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                            }
                            _tmpProductInfo = new ProductInfoEntity(_tmpQuantity,_tmpUnit);
                        } else {
                            _tmpProductInfo = null;
                        }
                        _tmpMenuItemEntity = new MenuItemEntity(_tmpId,_tmpMenuCategoryId,_tmpMenuItemId,_tmpCode,_tmpDescription,_tmpDetails,_tmpLogoUrl,_tmpLogoUrls,_tmpNeedChoices,_tmpUnitPrice,_tmpUnitOriginalPrice,_tmpUnitMinPrice,_tmpM_order,_tmpAvailability,_tmpRestaurantUuid,_tmpUnitPromotionalPrice,_tmpMinimumPromotionalPrice,_tmpTags,_tmpDeliveryTypes,_tmpSellingOptions,_tmpProductInfo,_tmpSelectedSellingOption,_tmpObservation);
                    } else {
                        _tmpMenuItemEntity = null;
                    }
                    final ArrayList<MenuItemComplementHolderEntity> _tmpMenuItemComplementsCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
                        _tmpMenuItemComplementsCollection_1 = _collectionMenuItemComplements.get(_tmpKey_3);
                    } else {
                        _tmpMenuItemComplementsCollection_1 = null;
                    }
                    final ArrayList<MenuItemComplementHolderEntity> _tmpMenuItemComplementsCollection_2;
                    if (_tmpMenuItemComplementsCollection_1 != null) {
                        _tmpMenuItemComplementsCollection_2 = _tmpMenuItemComplementsCollection_1;
                    } else {
                        _tmpMenuItemComplementsCollection_2 = new ArrayList<MenuItemComplementHolderEntity>();
                    }
                    final ArrayList<ProductTagsEntity> _tmpProductTagsCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
                        _tmpProductTagsCollection_1 = _collectionProductTags.get(_tmpKey_4);
                    } else {
                        _tmpProductTagsCollection_1 = null;
                    }
                    final ArrayList<ProductTagsEntity> _tmpProductTagsCollection_2;
                    if (_tmpProductTagsCollection_1 != null) {
                        _tmpProductTagsCollection_2 = _tmpProductTagsCollection_1;
                    } else {
                        _tmpProductTagsCollection_2 = new ArrayList<ProductTagsEntity>();
                    }
                    final ArrayList<ScalePricesEntity> _tmpScalePricesCollection_1;
                    if (!_cursor.isNull(_cursorIndexOfId)) {
                        final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
                        _tmpScalePricesCollection_1 = _collectionScalePrices.get(_tmpKey_5);
                    } else {
                        _tmpScalePricesCollection_1 = null;
                    }
                    final ArrayList<ScalePricesEntity> _tmpScalePricesCollection_2;
                    if (_tmpScalePricesCollection_1 != null) {
                        _tmpScalePricesCollection_2 = _tmpScalePricesCollection_1;
                    } else {
                        _tmpScalePricesCollection_2 = new ArrayList<ScalePricesEntity>();
                    }
                    final MenuItemModel _item = new MenuItemModel();
                    _item.menuItemEntity = _tmpMenuItemEntity;
                    _item.menuItemComplements = _tmpMenuItemComplementsCollection_2;
                    _item.productTags = _tmpProductTagsCollection_2;
                    _item.scalePrices = _tmpScalePricesCollection_2;
                    _result.add(_item);
                }
                this.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns an empty list. This class creates its Converters instance itself when the field is
     * initialized, so it reports no converter class that must be supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.<Class<?>>emptyList();
    }
}
