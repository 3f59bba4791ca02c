/*
 * Holds a Visa Checkout wallet's encrypted key, encrypted payment data and call id, and turns them
 * into string parameters for a selected payment. It is Serializable, so every field it holds must
 * be serializable as well.
 */
package br.com.miretec.payment.repository

import java.io.Serializable

class VisaCheckoutWallet(
        val type: Type,
        val encryptedKey: String,
        val encryptedPaymentData: String,
        val lastFourDigits: String,
        val callId: String,
        val description: String
) : Serializable {

    /**
     * Builds each key by joining ADDITIONAL_PREFIX and a suffix with a dot, so callId goes under
     * "ifood.gateway.vco.call_id". The map never includes type, lastFourDigits or description.
     */
    fun additionalParametersForSelectedPayment(): Map<String, String> = mapOf(
            "$ADDITIONAL_PREFIX.$ENCRYPTED_KEY" to encryptedKey,
            "$ADDITIONAL_PREFIX.$ENCRYPTED_DATA" to encryptedPaymentData,
            "$ADDITIONAL_PREFIX.$CALL_ID" to callId
    )

    enum class Type(val code: String) {
        VISA_CHECKOUT("VCO")
    }

    data class PartialPaymentInstrument(
            val lastFourDigits: String,
            val paymentType: PaymentType
    )

    data class PaymentType(
            val cardBrand: String
    )

    companion object {
        const val ADDITIONAL_PREFIX = "ifood.gateway.vco"
        const val ENCRYPTED_KEY = "enc_key"
        const val ENCRYPTED_DATA = "enc_payment_data"
        const val CALL_ID = "call_id"
    }
}
