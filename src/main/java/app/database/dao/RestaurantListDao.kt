/*
 * Reads every row of tbl_restaurants as plain entities, with no filter, ordering or related rows.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Query
import br.com.miretec.database.entity.restaurant.RestaurantEntity

@Dao
interface RestaurantListDao {

    @Query("SELECT * FROM tbl_restaurants")
    fun getAllRestaurants(): List<RestaurantEntity>
}
