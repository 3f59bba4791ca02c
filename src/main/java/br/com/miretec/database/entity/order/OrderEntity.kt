/*
 * Defines the Room table of orders, each keyed by its order number and tied to one restaurant row.
 * The address and payment fields are flattened into columns with their own prefixes, and the
 * single method formats the expected delivery time for display.
 */
package br.com.miretec.database.entity.order

import android.arch.persistence.room.Embedded
import android.arch.persistence.room.Entity
import android.arch.persistence.room.ForeignKey
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey
import br.com.miretec.address.legacy.data.EmbeddedAddress
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import java.math.BigDecimal
import java.util.Date

/**
 * Each order's restaurantUuid must match an existing restaurant uuid. No onDelete is given, so
 * Room's default action blocks deleting a restaurant that still has orders. The index serves
 * lookups of a restaurant's orders.
 */
@Entity(
    tableName = "order_entity",
    foreignKeys = [ForeignKey(
        entity = RestaurantEntity::class,
        parentColumns = ["uuid"],
        childColumns = ["restaurantUuid"]
    )],
    indices = [(Index(value = ["restaurantUuid"]))]
)
data class OrderEntity(
    @PrimaryKey
    val o_number: Long,
    val restaurantUuid: String,
    val evaluated: Boolean = false,
    val customerId: Long? = null,
    @Embedded(prefix = "order_address_")
    val address: EmbeddedAddress? = null,
    val date: Date? = null,
    val deliveryDate: Date? = null,
    val scheduled: Boolean = false,
    @Embedded(prefix = "order_payment_")
    val payment: EmbeddedOrderPayment? = null,
    val expectedDeliveryTime: BigDecimal? = null,
    val deliveryFeePrice: BigDecimal? = null,
    val voucher: String? = null,
    val voucherMessage: String? = null,
    val credit: BigDecimal? = null,
    val totalOrder: BigDecimal? = null,
    val isTopPromotion: Boolean,
    val isPromotion: Boolean,
    val promotionId: String? = null
) {
    // With the extra time enabled, returns "expected-(expected + 10)" instead of the single value
    fun getDeliveryTimeWithRange(isExtraDeliveryTimeEnabled: Boolean = false): String {
        // A null time becomes 0, and toInt drops any fraction, so 30.7 gives "30", or "30-40" with
        // the extra time.
        val deliveryTime = expectedDeliveryTime?.toInt() ?: 0
        return if (isExtraDeliveryTimeEnabled) {
            "${deliveryTime}-${deliveryTime + 10}"
        } else {
            deliveryTime.toString()
        }
    }
}
