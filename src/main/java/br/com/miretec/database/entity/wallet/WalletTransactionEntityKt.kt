/*
 * Turns a wallet transaction response into a WalletTransactionEntity. Most fields are copied
 * unchanged. The timestamp becomes a Date, cents become a BigDecimal amount, and a missing status
 * becomes the SUCCESSFUL value.
 */
@file:JvmName("WalletTransactionEntityKt")

package br.com.miretec.database.entity.wallet

import br.com.miretec.webservice.response.wallet.WalletTransactionResponse

import java.math.BigDecimal
import java.util.Date

fun WalletTransactionResponse.toWalletTransactionEntity(): WalletTransactionEntity {
    val transactionId = this.transactionId
    val date = Date(date)
    // Dividing by 100 is exact, so 1050 cents becomes 10.5.
    val amountCents = BigDecimal(amountCents).divide(BigDecimal(100))
    val currency = currency
    val externalId = externalId
    val type = type
    val receiverId = receiverId
    val receiverType = receiverType
    val identificationName = identificationName
    val status = status ?: TransactionStatusType.SUCCESSFUL.value
    val expectedAction = expectedAction

    return WalletTransactionEntity(
        transactionId,
        date,
        amountCents,
        currency,
        externalId,
        type,
        receiverId,
        receiverType,
        identificationName,
        status,
        expectedAction
    )
}
