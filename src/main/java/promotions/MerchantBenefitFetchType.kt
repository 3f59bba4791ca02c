/*
 * Defines an error code for the merchant benefit fetch, carrying its string value.
 */
package promotions

import app.di.monitoring.ErrorCode

enum class MerchantBenefitFetchType(override val value: String) : ErrorCode {
    BBX_FETCH_MERCHANTS_BENEFIT("PROMOTIONS-FETCH-MERCHANTS-BENEFIT")
}
