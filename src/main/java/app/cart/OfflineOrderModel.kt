/*
 * Records two customer confirmations for an offline order, purchase and duplication, both false by
 * default.
 */
package app.cart

data class OfflineOrderModel(
    val isPurchaseConfirmedByCustomer: Boolean = false,
    val isDuplicationConfirmedByCustomer: Boolean = false,
)
