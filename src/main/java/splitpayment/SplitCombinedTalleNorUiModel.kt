/*
 * Holds a combined payment's visibility flag, two optional brand icons, title and action; only the
 * visibility flag lacks a default.
 */
package splitpayment

import app.payment2.ImageUrlType

data class SplitCombinedTalleNorUiModel(
    val isCombinedPaymentVisible: Boolean,
    val evveDexBrandIcon: ImageUrlType? = null,
    val paymentMethodBrandIcon: ImageUrlType? = null,
    val combinedPaymentTitle: String = "",
    val action: String = ""
)
