/*
 * Holds the three PayPal tokens as a Jackson-mapped, Serializable value and turns them into a map
 * keyed by gateway parameter names.
 */
package br.com.miretec.payment.repository

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class PayPalWallet(
    @JsonProperty(value = "paymentToken")
    val paymentToken: String? = null,
    @JsonProperty(value = "paypalToken")
    val paypalToken: String? = null,
    @JsonProperty(value = "customerEmail")
    val customerEmail: String? = null
) : Serializable {

    /**
     * Null fields become empty strings, so the map always has all three keys; for example, a
     * wallet with only customerEmail set yields two empty values and the email.
     */
    fun additionalParametersForSelectedPayment() = mapOf(PAYMENT_TOKEN_KEY to paymentToken.orEmpty(),
        PAYPAL_TOKEN_KEY to paypalToken.orEmpty(),
        PAYPAL_CUSTOMER_EMAIL_KEY to customerEmail.orEmpty()
    )

    override fun toString() = """{"paymentToken":"$paymentToken","paypalToken":"$paypalToken","customerEmail":"$customerEmail"}"""

    companion object {
        const val PAYMENT_TOKEN_KEY = "ifood.gateway.payment_token"
        const val PAYPAL_TOKEN_KEY = "ifood.gateway.paypal_token"
        const val PAYPAL_CUSTOMER_EMAIL_KEY = "ifood.gateway.paypal_customer_email"
    }
}
