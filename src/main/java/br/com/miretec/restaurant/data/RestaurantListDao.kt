package br.com.miretec.restaurant.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.RestaurantListEntity
import br.com.miretec.database.model.RestaurantModel

/**
 * Get the restaurants and their details
 */
@Dao
interface RestaurantListDao {

    /**
     * Get all the list of restaurants. This method already deliver a
     * joined data from the restaurant and the restaurantList tables
     */
    @Transaction
    @Query(
        "SELECT * FROM restaurantList " +
            "INNER JOIN restaurant ON restaurant.id = restaurantList.restaurantId"
    )
    /**
     * Only restaurants that have a row in restaurantList are returned, because the join is an
     * inner join.
     */
    fun getRestaurantList(): LiveData<List<RestaurantModel>>

    /**
     * Insert a list of restaurants
     *
     * @see OnConflictStrategy.REPLACE
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRestaurantList(list: List<RestaurantListEntity>)

    /**
     * Clear all the data present in the restaurantList table
     */
    @Query("DELETE FROM restaurantList")
    fun deleteAll()

    /**
     * The id is passed as a String while the restaurant id column is compared as given.
     */
    @Query("SELECT * FROM restaurant WHERE id = :restaurantId")
    fun getRestaurantById(restaurantId: String): LiveData<RestaurantEntity>
}
