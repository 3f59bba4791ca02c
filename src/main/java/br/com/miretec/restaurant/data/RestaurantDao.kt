/*
 * Persists restaurants and their opening hours, payment options, payment types and scheduling
 * hours through Room. Network responses reach saveRestaurants, which merges each with the row
 * stored under the same uuid and passes the result to upsertRestaurants. Upserting inserts with
 * IGNORE, then updates only the rows whose insert was skipped. Reads come in two forms: LiveData
 * queries that emit again when their tables change, and Sync queries that return a nullable model
 * directly. Child rows are written with REPLACE and cleared by restaurantId.
 */
package br.com.miretec.restaurant.data

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.PaymentOptionEntity
import br.com.miretec.database.entity.restaurant.PaymentTypeEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.toRestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.database.model.SchedulingHourModel
import br.com.miretec.webservice.response.restaurant.RestaurantResponse

/**
 * An abstract class rather than an interface, so that concrete methods such as saveRestaurants can
 * sit beside the queries Room generates and run inside one transaction.
 */
@Dao
abstract class RestaurantDao {

    /**
     * The uuid lookups and the upsert run in one transaction, so each merge uses the row as it was
     * stored at write time; an empty list leads to an empty insert.
     */
    @Transaction
    open fun saveRestaurants(restaurantResponses: List<RestaurantResponse>, shouldUpdate: Boolean = true) {
        // Each response is merged with the stored entity for the same uuid, or with null when none
        // is stored; shouldUpdate is passed through to that merge.
        val entities = restaurantResponses.map { restaurantResponse ->
            val restaurantModel = getRestaurantByUuidSync(restaurantResponse.uuid)
            restaurantResponse.toRestaurantEntity(restaurantModel?.restaurantEntity, shouldUpdate)
        }
        // Runs inside this method's transaction, though upsertRestaurants also declares its own.
        upsertRestaurants(entities)
    }

    @Transaction
    open fun saveRestaurant(restaurant: RestaurantEntity) {
        // A single entity follows the same insert-then-update path as a list.
        upsertRestaurants(listOf(restaurant))
    }

    /**
     * Inserts the restaurants and updates the ones whose insert was ignored (row id -1)
     */
    @Transaction
    open fun upsertRestaurants(restaurants: List<RestaurantEntity>) {
        // Room returns one row id per entity, in input order, with -1 wherever IGNORE skipped the
        // insert because of a conflict.
        val result = insertRestaurantsWithIgnore(restaurants)
        // Results are paired with entities by index; for example, [5, -1, 7] keeps only the second
        // entity, and takeIf turns an empty list into null.
        val updateList = result.mapIndexed { index, insertResult ->
            insertResult to restaurants[index]
        }.filter { (insertResult, _) ->
            insertResult == -1L
        }.takeIf { it.isNotEmpty() }?.map { (_, restaurantEntity) -> restaurantEntity }
        // No update call is made when every insert succeeded.
        updateList?.let { updateRestaurantsWithIgnore(it) }
    }

    /**
     * Clears the payment types for a given restaurant using
     * its id.
     */
    @Query("DELETE FROM payment_type WHERE restaurantId = :restaurantId")
    abstract fun clearRestaurantPayments(restaurantId: Long)

    /**
     * Clears the opening hours for a given restaurant using
     * its id.
     */
    @Query("DELETE FROM opening_hour WHERE restaurantId = :restaurantId")
    abstract fun clearOpeningHoursForRestaurant(restaurantId: Long)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertRestaurantsWithIgnore(orders: List<RestaurantEntity>): List<Long>

    /**
     * Rows are matched by primary key; with IGNORE, an update that hits a constraint conflict
     * leaves that row unchanged.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun updateRestaurantsWithIgnore(orders: List<RestaurantEntity>)

    /**
     * Only uuids that exist produce rows, and the query fixes no order.
     */
    @Query("SELECT * FROM restaurant WHERE uuid IN (:restaurantIds)")
    @Transaction
    abstract fun getRestaurantsById(restaurantIds: List<String>): LiveData<List<RestaurantModel>>

    @Query("SELECT * FROM restaurant WHERE id = :restaurantId")
    @Transaction
    abstract fun getRestaurantById(restaurantId: Long): LiveData<RestaurantModel>

    /**
     * Returns null for an unknown uuid, which saveRestaurants relies on; being synchronous, it
     * must run off the main thread.
     */
    @Query("SELECT * FROM restaurant WHERE uuid = :restaurantUuid")
    @Transaction
    abstract fun getRestaurantByUuidSync(restaurantUuid: String): RestaurantModel?

    @Query("SELECT * FROM restaurant WHERE id = :restaurantId")
    @Transaction
    abstract fun getRestaurantByIdSync(restaurantId: Long): RestaurantModel?

    @Query("SELECT * FROM restaurant WHERE uuid = :uuid")
    @Transaction
    abstract fun getRestaurantByUuid(uuid: String): LiveData<RestaurantModel>

    @Query("SELECT * FROM restaurant WHERE slug = :slug")
    @Transaction
    abstract fun getRestaurantBySlug(slug: String): LiveData<RestaurantModel>

    /**
     * Changes only isClosed; when no row has the uuid, nothing happens.
     */
    @Query("UPDATE restaurant SET isClosed = :isClosed WHERE uuid = :uuid")
    abstract fun updateRestaurantClosedState(uuid: String, isClosed: Boolean)

    @Query("SELECT * FROM opening_hour WHERE restaurantId = :restaurantId")
    abstract fun getRestaurantOpeningHours(restaurantId: Long): LiveData<List<OpeningHourEntity>>

    /**
     * REPLACE overwrites conflicting rows, but stored hours missing from the list stay until
     * clearOpeningHoursForRestaurant removes them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOpeningHours(openingHours: List<OpeningHourEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePaymentOptions(paymentOptions: List<PaymentOptionEntity>)

    /**
     * Returns the row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePaymentType(paymentType: PaymentTypeEntity): Long

    /**
     * Filters by restaurantUuid, unlike opening hours, which are keyed by restaurantId.
     */
    @Query("SELECT * FROM scheduling_hour WHERE restaurantUuid = :restaurantUuid")
    abstract fun getSchedulingHours(restaurantUuid: String): LiveData<List<SchedulingHourModel>>
}
