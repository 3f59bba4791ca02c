/*
 * Holds the brand icon, description and value of one combined payment row.
 */
package splitpayment

import app.payment2.ImageUrlType

data class SplitCombinedPaymentUiModel(
    val brandIcon: ImageUrlType,
    val description: String,
    val value: String
)
