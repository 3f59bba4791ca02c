/*
 * Converts a nullable context message model into the matching UI context message variant, copying
 * its message text and icon unchanged and choosing the variant from the model's type alone.
 */
package app.discovery.mapping

import app.contextmessage.ContextMessageModel
import app.contextmessage.ContextMessageType
import app.imageload.ContextMessage

/**
 * This class is responsible for mapping from App's domain model ([ContextMessageModel]) to UI representation ([ContextMessage])
 */
class ContextMessageDiscountMapper : ContextMessageMapper {

    /**
     * A null input yields null, so callers can pass an absent message straight through without
     * checking it first.
     */
    override fun map(contextMessage: ContextMessageModel?): ContextMessage? {
        return if (contextMessage != null) {
            // The when is the returned expression and has no else branch, so adding a new
            // ContextMessageType fails to compile here until it gets its own variant.
            when (contextMessage.type) {
                ContextMessageType.VOUCHER -> {
                    ContextMessage.Voucher(contextMessage.message, contextMessage.icon)
                }
                ContextMessageType.LOYALTY -> {
                    ContextMessage.Loyalty(contextMessage.message, contextMessage.icon)
                }
                ContextMessageType.DELIVERY_FEE -> {
                    ContextMessage.DeliveryFee(contextMessage.message, contextMessage.icon)
                }
                ContextMessageType.SUBSCRIPTION -> {
                    ContextMessage.Subscription(contextMessage.message, contextMessage.icon)
                }
                ContextMessageType.GAMIFIED_CART_FIXED_DISCOUNT -> {
                    ContextMessage.GamifiedCartFixedDiscount(contextMessage.message, contextMessage.icon)
                }
                ContextMessageType.CATEGORY_PROMOTION -> {
                    ContextMessage.CategoryPromotion(contextMessage.message, contextMessage.icon)
                }
            }
        } else {
            null
        }
    }
}
