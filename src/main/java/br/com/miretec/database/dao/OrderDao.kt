/*
 * Room data-access class for the cached order tables: orders joined to their restaurant, items
 * with complements and options, status, tracking, delivery details, payment types and promotion or
 * voucher fields. Reads come either as LiveData, which Room re-emits when the queried tables
 * change, or as Sync variants that return the value directly and block the calling thread. Most
 * writes are REPLACE inserts. updateOrderStatusById is the one open method, and it chains
 * deleteOrderStatusById and saveOrderStatus inside one transaction.
 */
package br.com.miretec.database.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update
import br.com.miretec.database.entity.order.OrderDeliveryDetails
import br.com.miretec.database.entity.order.OrderEntity
import br.com.miretec.database.entity.order.OrderItemComplementEntity
import br.com.miretec.database.entity.order.OrderItemComplementOptionEntity
import br.com.miretec.database.entity.order.OrderItemEntity
import br.com.miretec.database.entity.order.OrderOfferItemEntity
import br.com.miretec.database.entity.order.OrderPaymentOptionEntity
import br.com.miretec.database.entity.order.OrderPaymentTypeEntity
import br.com.miretec.database.entity.order.OrderStatusEntity
import br.com.miretec.database.entity.order.OrderTrackingEntity
import br.com.miretec.database.entity.order.OrderUuidsEntity
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.OrderPaymentModel

@Dao
abstract class OrderDao {
    @Transaction
    @Query("SELECT * FROM order_entity INNER JOIN restaurant ON order_entity.restaurantUuid = restaurant.uuid WHERE order_entity.o_number = :orderNumber")
    abstract fun getOrderWithNumberSync(orderNumber: Long): OrderModel?

    @Transaction
    @Query("SELECT * FROM order_entity INNER JOIN restaurant ON order_entity.restaurantUuid = restaurant.uuid WHERE order_entity.o_number = :orderNumber")
    abstract fun getOrderWithNumber(orderNumber: Long): LiveData<OrderModel>

    /**
     * Looks up one item by its oi_id and re-emits when the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM order_item WHERE order_item.oi_id = :orderItemId")
    abstract fun getOrderItemWithId(orderItemId: String): LiveData<OrderItemModel>

    /**
     * query that retrieves the order status
     */
    @Query("SELECT * FROM order_status WHERE order_number = :number")
    abstract fun getOrderStatusById(number: Long): LiveData<List<OrderStatusEntity>>

    /**
     * query that deletes all status from the received order number
     */
    @Query("DELETE FROM order_status WHERE order_number = :orderNumber")
    abstract fun deleteOrderStatusById(orderNumber: Long): Int

    /**
     * Blocking counterpart of getOrderItemWithId; it returns null when no item has that id.
     */
    @Transaction
    @Query("SELECT * FROM order_item WHERE order_item.oi_id = :orderItemId")
    abstract fun getOrderItemWithIdSync(orderItemId: String): OrderItemModel?

    @Query("DELETE FROM order_item WHERE order_item.oi_id = :orderItemId")
    abstract fun deleteOrderItemById(orderItemId: String)

    @Query("DELETE FROM order_item_complement WHERE order_item_complement.oic_id = :orderItemComplementId")
    abstract fun deleteOrderItemComplementById(orderItemComplementId: String)

    /**
     * Removes every complement attached to one item, whereas deleteOrderItemComplementById removes
     * a single complement by its own oic_id.
     */
    @Query("DELETE FROM order_item_complement WHERE order_item_complement.oi_id = :orderItemId")
    abstract fun deleteOrderItemComplementByOrderItemId(orderItemId: String)

    /**
     * check if there is a promotion registered for an order
     */
    @Query("SELECT promotionId FROM order_entity WHERE promotionId IS NOT NULL")
    abstract fun getActivePromotionId(): LiveData<String>

    /**
     * The LEFT JOIN keeps the order even when it has no evaluation yet, and the evaluation columns
     * are then null. The restaurant join is still INNER, so an order without its restaurant row is
     * not returned.
     */
    @Transaction
    @Query("SELECT * FROM order_entity INNER JOIN restaurant ON order_entity.restaurantUuid = restaurant.uuid LEFT JOIN restaurant_evaluation ON order_entity.o_number = restaurant_evaluation.order_number WHERE order_entity.o_number = :orderNumber")
    abstract fun getOrderWithEvaluationByNumber(orderNumber: Long): LiveData<OrderModel>

    @Query("DELETE FROM order_entity WHERE o_number = :orderNumber")
    abstract fun deleteOrderWithNumber(orderNumber: Long)

    /**
     * Setting evaluated to 1 takes the order out of getPendingEvaluationOrders, and observers of
     * that query then receive the shorter list.
     */
    @Query("UPDATE order_entity SET evaluated = 1 WHERE o_number = :orderNumber")
    abstract fun updateOrderSetEvaluated(orderNumber: Long)

    /**
     * Returns unevaluated orders, newest date first; the inner join leaves out orders that have no
     * matching restaurant row.
     */
    @Query("SELECT * FROM order_entity INNER JOIN restaurant ON order_entity.restaurantUuid = restaurant.uuid WHERE order_entity.evaluated = 0 ORDER BY date DESC")
    @Transaction
    abstract fun getPendingEvaluationOrders(): LiveData<List<OrderModel>>

    /**
     * With REPLACE, an order whose primary key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrders(orders: List<OrderEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderItems(orderItems: List<OrderItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderStatus(orderStatus: List<OrderStatusEntity>)

    /**
     * replaces the stored status list only when the order already had status entries
     */
    @Transaction
    open fun updateOrderStatusById(orderNumber: Long, orderStatus: List<OrderStatusEntity>) {
        // The delete count picks the branch. With 3 stored status rows, it returns 3 and the new
        // list is written. With 0, it returns 0 and the new list is dropped.
        if (deleteOrderStatusById(orderNumber) > 0) {
            saveOrderStatus(orderStatus)
        }
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrder(order: OrderEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderOfferItem(orderOfferItemEntity: OrderOfferItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderItem(orderItem: OrderItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderItemComplements(orderItemComplements: List<OrderItemComplementEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderItemComplementOptions(orderItemComplementOptions: List<OrderItemComplementOptionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderPaymentOptions(orderPaymentOptions: List<OrderPaymentOptionEntity>)

    @Update
    abstract fun updateOrder(orderEntity: OrderEntity)

    @Update
    abstract fun updateOrderItem(orderItem: OrderItemEntity)

    /**
     * Passing null for both values clears the order's promotion fields, as
     * removePromotionFromOrder does.
     */
    @Query("UPDATE order_entity SET promotionId = :promotionId, voucher = :voucher WHERE o_number = :orderNumber")
    abstract fun setActiveAutomaticPromotion(promotionId: String?, voucher: String?, orderNumber: Long)

    @Query("SELECT voucher FROM order_entity WHERE o_number = :orderNumber")
    abstract fun getVoucher(orderNumber: Long): LiveData<String>

    /**
     * SUM over no matching rows yields NULL, so observers get null rather than 0 when no item
     * carries the promotion.
     */
    @Query("SELECT SUM(quantity) As totalItemsWithPromotion FROM order_item WHERE promotionId = :promotionId")
    abstract fun getItemsWithPromotionQuantity(promotionId: String): LiveData<Int?>

    @Query("SELECT SUM(quantity) As totalItemsWithPromotion FROM order_item WHERE promotionId = :promotionId")
    abstract fun getItemsWithPromotionQuantitySync(promotionId: String): Int

    @Query("UPDATE order_entity SET promotionId = NULL, voucher = NULL WHERE o_number = :orderNumber")
    abstract fun removePromotionFromOrder(orderNumber: Long)

    /**
     * Strips the promotion link from every promoted item in every order but keeps the items,
     * whereas removePromotionalItemsFromOrder deletes them.
     */
    @Query("UPDATE order_item SET promotionId = null WHERE promotionId IS NOT NULL")
    abstract fun removePromotionIdFromPromotionalItems()

    /**
     * There is no order filter, so items with this promotionId are deleted whichever order they
     * belong to.
     */
    @Query("DELETE FROM order_item WHERE promotionId = :promotionId")
    abstract fun removePromotionalItemsFromOrder(promotionId: String)

    /**
     * Returns the rowid SQLite assigned to the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderPaymentType(orderPaymentType: OrderPaymentTypeEntity): Long

    @Query("DELETE FROM order_payment_type")
    abstract fun deleteOrderPayments()

    @Delete
    abstract fun deleteOrderItem(orderItem: OrderItemEntity)

    /**
     * Deletes every order row, not a single order; the other order tables are not touched by this
     * statement.
     */
    @Query("DELETE FROM order_entity")
    abstract fun clearOrderList()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderTracking(orderTrackingList: OrderTrackingEntity)

    /**
     * List overload of the single-entity saveOrderTracking; both replace rows whose key already
     * exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderTracking(orderTrackingList: List<OrderTrackingEntity>)

    /**
     * Sorted by id in descending order, so the entry with the highest id comes first in the list.
     */
    @Query("SELECT * FROM order_tracking WHERE orderNumber = :orderNumber ORDER BY id DESC")
    abstract fun getOrderTrackingByNumber(orderNumber: Long): LiveData<List<OrderTrackingEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderUuid(entity: List<OrderUuidsEntity>)

    @Query("SELECT * FROM order_uuids WHERE userUuid = :userUuid")
    abstract fun getOrdersUuid(userUuid: String): LiveData<List<OrderUuidsEntity>>

    @Query("DELETE FROM order_tracking_details WHERE orderUuid = :orderUuid")
    abstract fun deleteDeliveryDetailsByOrderUuid(orderUuid: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveOrderTrackingDetails(entity: OrderDeliveryDetails)

    @Query("SELECT * FROM order_tracking_details WHERE orderUuid = :orderUuid")
    abstract fun getDeliveryDetailsByOrderUuid(orderUuid: String): LiveData<OrderDeliveryDetails>

    /**
     * Returns null when no details are stored for the orderUuid, while the LiveData version above
     * emits null in that case.
     */
    @Query("SELECT * FROM order_tracking_details WHERE orderUuid = :orderUuid")
    abstract fun getDeliveryDetailsByOrderUuidSync(orderUuid: String): OrderDeliveryDetails?

    @Query("SELECT * FROM order_payment_type")
    @Transaction
    abstract fun getOrderPayments(): LiveData<List<OrderPaymentModel>>
}
