/*
 * Room data access for discoveries and their items, which reads one discovery by id, all
 * discoveries of a category, or items joined to their discovery, restaurant and menu item. Writes
 * replace rows on key conflict, and deletes clear items by parent id, parent id list or category,
 * and discoveries by category.
 */
package br.com.miretec.discovery.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import br.com.miretec.database.entity.discovery.DiscoveryCategory
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.discovery.DiscoveryItemEntity
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.model.DiscoveryItemModel
import br.com.miretec.database.model.SimpleDiscoveryModel

@Dao
internal interface DiscoveryDao {

    @Query("SELECT * FROM discovery WHERE discovery.d_id = :id")
    @Transaction
    fun fetchDiscoverySync(id: String): SimpleDiscoveryModel?

    @Query("SELECT * FROM discovery WHERE discovery.d_id = :id AND discovery.d_category = :category")
    @Transaction
    fun fetchDiscovery(id: String, category: DiscoveryCategory): LiveData<SimpleDiscoveryModel?>

    /**
     * The observed result re-emits whenever the queried tables change, and a category with no rows
     * gives an empty list.
     */
    @Query("SELECT * FROM discovery WHERE discovery.d_category = :category")
    @Transaction
    fun fetchDiscoveriesList(category:DiscoveryCategory): LiveData<List<SimpleDiscoveryModel>>

    /**
     * The LEFT JOINs keep an item even when its discovery, restaurant or menu item row is missing,
     * leaving those columns null, and an empty ids list matches nothing.
     */
    @Query("SELECT * FROM discovery_item " +
            "LEFT JOIN discovery ON discovery_item.discovery_list_id = discovery.d_id " +
            "LEFT JOIN restaurant ON discovery_item.restaurant_id = restaurant.id " +
            "LEFT JOIN discovery_menu_item ON discovery_item.discovery_menu_item_id = discovery_menu_item.dmi_code " +
            "WHERE discovery_item.di_id IN (:ids)")
    fun fetchDiscoveryItemModels(ids: List<Long>): List<DiscoveryItemModel>

    /**
     * REPLACE deletes any existing row with the same primary key before inserting, so saving again
     * overwrites the row rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDiscoveryEntity(discoveryEntity: DiscoveryEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDiscoveryItems(discoveryItems: List<DiscoveryItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDiscoveriesList(discoveries: List<DiscoveryEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveDiscoveryMenuItems(discoveryMenuItems: List<DiscoveryMenuItemEntity>)

    @Query("DELETE FROM discovery_item WHERE discovery_item.parent_discovery_id = :parentId")
    fun deleteAllDiscoveryItems(parentId: String)

    @Query("DELETE FROM discovery_item WHERE discovery_item.di_category = :category")
    fun deleteAllDiscoveryItems(category: DiscoveryCategory)

    @Query("DELETE FROM discovery WHERE discovery.d_category = :category")
    fun deleteAllDiscoveries(category: DiscoveryCategory)

    /**
     * The three deleteAllDiscoveryItems overloads differ only by argument type: a parent id, a
     * category, or a list of parent ids.
     */
    @Query("DELETE FROM discovery_item WHERE discovery_item.parent_discovery_id IN (:parentIds)")
    fun deleteAllDiscoveryItems(parentIds: List<String>)
}
