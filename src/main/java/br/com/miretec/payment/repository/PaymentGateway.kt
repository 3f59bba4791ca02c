/*
 * Groups string constants for Adyen, Bcash and CyberSource gateway parameter keys, plus
 * CyberSource organisation and merchant identifiers.
 */
package br.com.miretec.payment.repository

object PaymentGateway {

    /**
     * These key names share the ifood.gateway. prefix with the PayPal wallet keys.
     */
    const val ADYEN_ENCRYPTED_FORM = "ifood.gateway.adyen_encripted_form"
    const val ADYEN_GENERATION_TIME = "ifood.gateway.adyen_generation_time"
    const val ADYEN_ENCRYPTION_KEY = "ifood.gateway.adyen_encryptation_key"

    const val BCASH_DEVICE_FINGERPRINT = "ifood.gateway.device_fingerprint"

    const val CYBERSOURCE_FINGERPRINT = "ifood.gateway.cybersource_fingerprint"

    const val CYBERSOURCE_ORG_ID = "YOUR_CYBERSOURCE_ORG_ID"
    const val CYBERSOURCE_MERCHANT_ID = "YOUR_CYBERSOURCE_MERCHANT_ID"
}
