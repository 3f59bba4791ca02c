/*
 * Reduces a PromotionError to a domain and description for reporting, choosing one of three cases:
 * errors with a code, the missing-session-address error, and everything else.
 */
package app.promotion.bbx

import promotion.InvalidAlias as MissingSessionAddress
import promotion.PromotionError
import promotion.PromotionErrorWithCode
import errors.ErrorModel.NetworkError as ApiErrorModel
import app.ui.asExhaustive

internal class PromotionBbxErrorMapper {

    internal fun map(error: PromotionError) : PromotionBBXErrorModel {
        val domain: String
        val description: String?
        if (error is PromotionErrorWithCode) {
            // A failed cast leaves errorModel null, so the domain falls back to "[Network Error]"
            // and the description to the wrapped error's message.
            val errorModel = (error.errorModel as? ApiErrorModel)
            domain = errorModel?.errorDomain ?: "[Network Error]"
            description = errorModel?.errorDescription ?: error.errorModel.message
        } else if (error == MissingSessionAddress) {
            domain = "[Address Error]"
            description = "Missing session address"
        } else {
            // Every other PromotionError reports the same generic text in both fields.
            domain = "[Generic Error]"
            description = "[Generic Error]"
        }
        Unit.asExhaustive()
        return PromotionBBXErrorModel(domain, description)
    }
}
