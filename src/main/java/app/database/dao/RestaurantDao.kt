/*
 * Persists restaurants and their delivery methods in Room, and reads or observes a restaurant by
 * uuid. Server responses enter through saveRestaurants, which loads each stored restaurant so the
 * mapping to an entity can use the current row. The mapped entities then go to persistRestaurants,
 * which inserts with REPLACE and passes every row whose insert returned -1 to an update. Delivery
 * methods are swapped per restaurant inside one transaction.
 */
package app.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.database.model.discovery.RestaurantResponseModel

@Dao
abstract class RestaurantDao {

    open fun saveRestaurant(restaurant: RestaurantEntity) {
        persistRestaurants(listOf(restaurant))
    }

    /**
     * Runs one select per response before the batch write; the stored entity is null for a
     * restaurant not yet saved, and it is passed to toRestaurantEntity together with isUpdate.
     */
    open fun saveRestaurants(restaurantResponses: List<RestaurantResponseModel>, isUpdate: Boolean = true) {
        val restaurantsEntities = restaurantResponses.map { restaurantResponse ->
            val restaurantModel = getRestaurant(restaurantResponse.restaurantUuid)
            restaurantResponse.toRestaurantEntity(restaurantModel?.restaurantEntity, isUpdate)
        }

        persistRestaurants(restaurantsEntities)
    }

    /**
     * Room returns one row id per entity in input order, so index i pairs with restaurants[i]. For
     * example, ids [7, -1, 9] send only the second restaurant to updateRestaurants.
     */
    open fun persistRestaurants(restaurants: List<RestaurantEntity>) {
        val insertResult = insertRestaurants(restaurants)

        val restaurantInserts = insertResult.mapIndexed { index, insertId ->
            insertId to restaurants[index]
        }

        restaurantInserts.filter {
            it.first == -1L
        }.map {
            it.second
        }.takeIf {
            it.isNotEmpty()
        }?.run {
            updateRestaurants(this)
        }
    }

    /**
     * Delete and insert run in one transaction, so a failing insert also rolls back the delete and
     * the old delivery methods stay.
     */
    @Transaction
    open fun replaceDeliveryMethods(restaurantUuid: String, newDeliveryMethods: List<DeliveryMethodEntity>) {
        deleteDeliveryMethods(restaurantUuid)
        insertDeliveryMethods(newDeliveryMethods)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRestaurants(restaurants: List<RestaurantEntity>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOpeningHours(openingHours: List<OpeningHourEntity>): Unit

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDeliveryMethods(deliveryMethods: List<DeliveryMethodEntity>)

    @Update
    abstract fun updateRestaurants(restaurants: List<RestaurantEntity>)

    @Query("DELETE FROM tbl_restaurant_delivery_methods WHERE restaurantUuid=:restaurantUuid")
    abstract fun deleteDeliveryMethods(restaurantUuid: String)

    /**
     * The LiveData emits again whenever tbl_restaurants changes, and emits null while no row has
     * that uuid.
     */
    @Query("SELECT * FROM tbl_restaurants WHERE restaurantUuid = :uuid")
    abstract fun observeRestaurant(uuid: String): LiveData<RestaurantModel?>

    @Transaction
    @Query("SELECT * FROM tbl_restaurants WHERE restaurantUuid = :restaurantUuid")
    abstract fun getRestaurant(restaurantUuid: String): RestaurantModel?

    @Transaction
    @Query("SELECT * FROM tbl_restaurants WHERE restaurantUuid = :restaurantUuid")
    abstract fun findRestaurant(restaurantUuid: String): RestaurantModel?

    @Query("DELETE FROM tbl_restaurants WHERE restaurantUuid=:restaurantUuid")
    abstract fun deleteRestaurant(restaurantUuid: String)

    /**
     * Changes only the isActive column, leaving the rest of the row as stored.
     */
    @Query("UPDATE tbl_restaurants SET isActive=:isActive WHERE restaurantUuid=:restaurantUuid")
    abstract fun updateRestaurantStatus(restaurantUuid: String, isActive: Boolean)
}
