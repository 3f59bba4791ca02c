/*
 * Holds one wallet transaction with receiver type, type and currency as raw strings and the amount
 * in cents. Status and expectedAction may be null.
 */
package br.com.miretec.webservice.response.wallet

import java.io.Serializable

data class WalletTransactionResponse(
    val transactionId: String,
    val externalId: String,
    val receiverId: String,
    val receiverType: String,
    val identificationName: String,
    val type: String,
    val amountCents: Long,
    val currency: String,
    val date: Long,
    val status: String?,
    val expectedAction: String?
) : Serializable
