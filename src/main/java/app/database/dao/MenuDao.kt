/*
 * Stores and reads a restaurant's menu: categories, items, complements, complement options,
 * product tags and scale prices, all tied to the restaurant through the menuToken column.
 * insertMenu deletes that restaurant's category rows and then writes every list inside one
 * transaction, so a failure in any step rolls back the whole call. Reads return Room relation
 * models and are marked @Transaction, so a parent row and its child rows come from one consistent
 * read.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel

@Dao
interface MenuDao {

    @Insert
    fun insertCategories(menuList: List<MenuCategoryEntity>): List<Long>

    @Insert
    fun insertItems(itemList: List<MenuItemEntity>): List<Long>

    @Insert
    fun insertComplements(garnishList: List<MenuItemComplementEntity>): List<Long>

    @Insert
    fun insertComplementOptions(garnishList: List<MenuItemComplementOptionEntity>)

    /**
     * Removes only rows of tbl_menu_category for this restaurant; no other menu table is named in
     * this statement.
     */
    @Query("DELETE FROM tbl_menu_category WHERE menuToken =:restaurantUuid")
    fun deleteAll(restaurantUuid: String)

    @Transaction
    @Query("SELECT * FROM tbl_menu_category WHERE menuToken =:restaurantUuid ORDER BY priority")
    fun getRestaurantMenuByUuid(restaurantUuid: String, type: Int = 0): List<MenuCategoryModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductTags(productTagEntity: List<ProductTagsEntity>)

    /**
     * The order is fixed: old categories are deleted first, then categories, items, complements,
     * options, tags and scale prices are inserted. Tags and scale prices use REPLACE, but the four
     * plain inserts abort on any key conflict.
     */
    @Transaction
    fun insertMenu(
        restaurantUuid: String,
        menuCategories: List<MenuCategoryEntity>,
        menuItems: List<MenuItemEntity>,
        menuItemComplements: List<MenuItemComplementEntity>,
        menuItemComplementOptions: List<MenuItemComplementOptionEntity>,
        productTagEntity: List<ProductTagsEntity>,
        scalePricesEntity: List<ScalePricesEntity>
    ) {
        deleteAll(restaurantUuid)
        insertCategories(menuCategories)
        insertItems(menuItems)
        insertComplements(menuItemComplements)
        insertComplementOptions(menuItemComplementOptions)
        insertProductTags(productTagEntity)
        insertScalePrices(scalePricesEntity)
    }

    /**
     * Looks up one item by product code within the given restaurant's menu.
     */
    @Query("SELECT * FROM tbl_menu_item WHERE menuToken =:restaurantUuid AND productCode = :code")
    fun getMenuItem(code: String, restaurantUuid: String): MenuItemModel

    /**
     * Returns the items of one category for one restaurant, sorted by their priority column.
     */
    @Transaction
    @Query("SELECT * FROM tbl_menu_item WHERE productCategoryCode = :categoryUuid and menuToken = :restaurantUuid ORDER BY priority")
    fun getMenuItemsByCategory(categoryUuid: String, restaurantUuid: String): List<MenuItemModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertScalePrices(scalePricesEntity: List<ScalePricesEntity>)
}
