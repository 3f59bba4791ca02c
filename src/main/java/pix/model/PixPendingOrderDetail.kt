/*
 * A pending Pix order's creation millis, payment code, order id, optional group id and item count.
 */
package pix.model

data class PixPendingOrderDetail(
    val createdDateInMillis: Long,
    val pixPaymentCode: String,
    val orderUuid: String,
    val groupId: String?,
    val itemsQuantity: Int
)
