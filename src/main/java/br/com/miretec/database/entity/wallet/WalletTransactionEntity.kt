/*
 * Immutable wallet transaction record whose amount is an exact BigDecimal while status, type and
 * currency stay plain strings.
 */
package br.com.miretec.database.entity.wallet

import java.math.BigDecimal
import java.util.Date

data class WalletTransactionEntity(
    val id: String,
    val date: Date,
    val amount: BigDecimal,
    val currency: String,
    val externalId: String,
    val type: String,
    val receiverId: String,
    val receiverType: String,
    val identificationName: String,
    val status: String,
    val expectedAction: String?
) {
    /**
     * Throws ArithmeticException when the amount has more than two decimals or the cents exceed
     * Long range; 12.34 gives 1234.
     */
    fun amountInCents() = (amount * BigDecimal(100)).longValueExact()
}
