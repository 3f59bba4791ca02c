/*
 * Declares the Room queries behind search: clearing stored results, reading results joined with
 * their restaurant and menu item, reading options, and saving results and menu items. Both reads
 * return LiveData that re-emits when the writes change the tables.
 */
package br.com.miretec.search.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import br.com.miretec.database.entity.menu.SearchResultMenuItemEntity
import br.com.miretec.database.entity.search.SearchEntity
import br.com.miretec.database.entity.search.SearchOptionEntity
import br.com.miretec.database.model.SearchModel

@Dao
interface SearchDao {

    @Query("DELETE FROM search_result")
    fun clearResults()

    /**
     * Inner join across three tables: a result with no matching restaurant or menu item row is
     * left out.
     */
    @Query("SELECT * FROM search_result, restaurant, search_result_menu_item " +
            "WHERE search_result.restaurantUuid = restaurant.uuid " +
            "AND search_result.menu_id = search_result_menu_item.sr_code")
    fun fetchSearchResults(): LiveData<List<SearchModel>>

    @Query("SELECT * FROM search_option")
    fun fetchSearchOptions(): LiveData<List<SearchOptionEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSearchResult(searchList: List<SearchEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSearchMenuItem(item: SearchResultMenuItemEntity)
}
