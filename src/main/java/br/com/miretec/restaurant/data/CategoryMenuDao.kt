/*
 * Room data-access interface for a restaurant's menu tree: categories, items, item complements and
 * complement options. Each list is bulk-inserted with replace-on-conflict, and the menu is read
 * back as LiveData models filtered by restaurant uuid. Categories for one restaurant can be
 * deleted.
 */
package br.com.miretec.restaurant.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy.REPLACE
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction

import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel

@Dao
interface CategoryMenuDao {

    /**
     * REPLACE removes any row whose key clashes and inserts the new one, so saving a menu again
     * overwrites it instead of failing; the returned list holds one row id per entity.
     */
    @Insert(onConflict = REPLACE)
    fun saveMenuCategories(menuList: List<MenuCategoryEntity>): List<Long>

    @Insert(onConflict = REPLACE)
    fun saveMenuItems(itemList: List<MenuItemEntity>): List<Long>

    @Insert(onConflict = REPLACE)
    fun saveMenuItemComplements(garnishList: List<MenuItemComplementEntity>?): List<Long>

    @Insert(onConflict = REPLACE)
    fun saveMenuItemComplementChoices(garnishItemList: List<MenuItemComplementOptionEntity>?)

    /**
     * Transaction makes Room load the model and any relations it fetches for it within one
     * consistent read.
     */
    @Transaction
    @Query("SELECT * FROM menu_category WHERE restaurantUuid = :restaurantUuid")
    fun getRestaurantMenuByUuid(restaurantUuid: String): LiveData<List<MenuCategoryModel>>

    @Transaction
    @Query("SELECT * FROM menu_item WHERE code = :code AND restaurantUuid = :restaurantUuid")
    fun getItemMenuByUuid(code: String, restaurantUuid: String): LiveData<MenuItemModel>

    @Transaction
    @Query("SELECT * FROM menu_item WHERE code IN (:codes) AND restaurantUuid = :restaurantUuid")
    fun getItemsMenuByUuid(codes: List<String>, restaurantUuid: String): LiveData<List<MenuItemModel>>

    /**
     * Deletes category rows matching restaurantUuid; an unknown uuid deletes nothing.
     */
    @Query("DELETE FROM menu_category WHERE restaurantUuid = :restaurantUuid")
    fun deleteAll(restaurantUuid: String)
}
