/*
 * Tip data where merchant, order, account, payment option and customer are required, while all
 * four driver fields may be null.
 */
package tip.model

data class TipModel(
    val merchantName: String,
    val merchantUuid: String,
    val orderUuid: String,
    val accountUuid: String,
    val paymentOption: String,
    val customerName: String,
    val driverUuid: String?,
    val driverName: String?,
    val driverPhotoUrl: String?,
    val driverType: String?
)
