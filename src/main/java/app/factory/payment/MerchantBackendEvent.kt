/*
 * Error codes for merchant profile failures; each constant carries the string that ErrorCode
 * exposes as its value.
 */
package app.factory.payment

import app.di.monitoring.ErrorCode

@Suppress("MaxLineLength")
enum class MerchantBackendEvent(override val value: String) : ErrorCode {
    BBX_MERCHANT_PROFILE_MISSING_DATA("DISCOVERY-RESTAURANT-INFORMATION-MISSING-RESTAURANT-DATA"),
    BBX_MERCHANT_PROFILE_PAYMENT_METHODS("DISCOVERY-RESTAURANT-FETCH-MERCHANT-PAYMENT-METHODS")
}
