/*
 * Lists the checkout error codes for empty components; each entry reports its constructor string
 * as the ErrorCode value.
 */
package checkout.errorcode

import app.di.monitoring.ErrorCode

internal enum class CheckoutEmptyComponentsError(private val code: String) : ErrorCode {
    BBX_VCEC("CHECKOUT-VIEW-CHECKOUT-EMPTY-COMPONENTS"),
    BBX_APEC("CHECKOUT-ATTEMPT-PURCHASE-EMPTY-COMPONENTS"),
    BBX_CPEC("CHECKOUT-CALLBACK-PURCHASE-EMPTY-COMPONENTS");

    override val value: String
        get() = this.code
}
