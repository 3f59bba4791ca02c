/*
 * Serializable result of a Google Pay payment, holding its type, gateway token, card network and
 * last digits. The token and digits become extra parameters for the selected payment.
 */
package br.com.miretec.payment.repository

import br.com.miretec.payment.repository.GooglePaymentSdk.Companion.GPY_ADYEN_PAY_LAST_DIGITS
import br.com.miretec.payment.repository.GooglePaymentSdk.Companion.GPY_ADYEN_PAY_TOKEN
import java.io.Serializable

class GoogleWallet(
        val type: Type,
        private val paymentToken: String,
        val network: String,
        val lastFourDigits: String
) : Serializable {

    /**
     * Only the token and last digits go into the map; type and network are left out.
     */
    fun additionalParametersForSelectedPayment(): Map<String, String> {
        return mutableMapOf<String, String>()
                .apply {
                    put(GPY_ADYEN_PAY_TOKEN, paymentToken)
                    put(GPY_ADYEN_PAY_LAST_DIGITS, lastFourDigits)
                }
    }

    enum class Type(val code: String) {
        GPY("GPY")
    }

}
