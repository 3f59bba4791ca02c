/*
 * Room DAO for the previous-orders list: request rows holding order numbers are written in
 * reverse, and reads join them to orders, restaurants and any evaluation, newest delivery first.
 */
package br.com.miretec.database.entity.requests.requests

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction

import br.com.miretec.database.dao.entity.PreviousOrdersRequestEntity
import br.com.miretec.database.model.OrderModel

@Dao
abstract class PreviousOrdersDao {

    /**
     * The insert runs inside one transaction, and reversed() builds a new list, so the caller's
     * list keeps its order.
     */
    @Transaction
    fun savePreviousOrdersReversed(previousOrders: List<PreviousOrdersRequestEntity>) = savePreviousOrders(previousOrders.reversed())

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun savePreviousOrders(previousOrders: List<PreviousOrdersRequestEntity>)

    /**
     * The LEFT JOIN keeps orders that have no evaluation, while the inner joins drop request rows
     * whose order or restaurant row is missing.
     */
    @Transaction
    @Query("SELECT * FROM ((order_entity INNER JOIN previous_orders_request ON order_entity.o_number = previous_orders_request.orderNumber) INNER JOIN restaurant ON order_entity.restaurantUuid = restaurant.uuid) " +
            "LEFT JOIN restaurant_evaluation ON order_entity.o_number = restaurant_evaluation.order_number ORDER BY deliveryDate DESC")
    abstract fun getPreviousOrders(): LiveData<List<OrderModel>>
    
    @Query("DELETE FROM previous_orders_request")
    abstract fun deletePreviousOrders()
}
