/*
 * Closed set of order states that a consumer can switch over exhaustively. The object cases carry
 * no data, and the class cases carry an order id, address text, a message or a merchant type.
 */
package app.delivery.feedback

import app.ui.UiText

sealed class OrderEffect {
    class MerchantOrder(val orderUuid: String, val merchantType: String?) : OrderEffect()
    object Idle: OrderEffect()
    object Unavailable: OrderEffect()
    object Hidden: OrderEffect()
    class MerchantAddress(val merchantAddress: String, val addressAndNumber: String, val merchantType: String?): OrderEffect()
    class OrderReference(val orderUuid: String): OrderEffect()
    class Message2(val message: String? = null): OrderEffect()
    /**
     * The reopening timestamp is nullable, so a closed merchant may have no known next opening.
     */
    class ClosedMerchant(val merchantType: String?, val nextOpeningDateTimeStamp: Long?): OrderEffect()
    class NoticeMessage(val message: UiText? = null): OrderEffect()
}
