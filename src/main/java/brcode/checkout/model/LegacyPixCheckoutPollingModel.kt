/*
 * Polling result holding a status plus an optional transaction code, expected action and date.
 */
package brcode.checkout.model

import java.util.Date

data class LegacyPixCheckoutPollingModel(
    val status: String,
    val transactionCode: String?,
    val expectedAction: String?,
    val transactionDate: Date?
)
