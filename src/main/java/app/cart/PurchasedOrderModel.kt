/*
 * Holds a placed order and derives two flags from its optional purchase request status.
 */
package app.cart

import app.common.isTrue

data class PurchasedOrderModel(
    val uuid: String,
    val number: Long,
    val cart: CartModel,
    val purchaseRequestStatus: PurchaseRequestStatusModel?,
    val pixPaymentCode: String?,
    val trackLocalizedEventProperties: Map<String, String>
) {
    /**
     * The safe call passes null to isTrue() when there is no status.
     */
    val isAsyncProcess get() = purchaseRequestStatus?.isAsyncProcess.isTrue()
    val isDuplicatedOrder get() = purchaseRequestStatus?.isDuplicatedOrder.isTrue()
}
