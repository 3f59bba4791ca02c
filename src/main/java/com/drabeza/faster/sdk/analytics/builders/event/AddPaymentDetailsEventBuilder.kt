/*
 * Builds an "add_payment_details" event at revision 0. Its dimensions always record whether the
 * step succeeded, and add the error and cart id only when they are non-null.
 */
package com.drabeza.faster.sdk.analytics.builders.event

open class AddPaymentDetailsEventBuilder(
    successful: Boolean,
    error: String? = null,
    cartId: String? = null,
) : EventBuilder(TYPE, revision = REVISION) {
    init {
        dimension(SUCCESSFUL, successful)
        dimension(ERROR, error)
        dimension(CART_ID, cartId)
    }

    private companion object {
        const val REVISION = 0
        const val TYPE = "add_payment_details"
    }
}
