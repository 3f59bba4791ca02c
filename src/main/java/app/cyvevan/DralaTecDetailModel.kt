/*
 * Pairs a preformatted value string with the raw BigDecimal amount.
 */
package app.cyvevan

import java.math.BigDecimal

data class DralaTecDetailModel(
        val formattedValue: String,
        val giftCard: String,
        val expiresAt: String,
        val value: BigDecimal
)
