/*
 * Describes a money request sent to a receiver, with its ids, receiver and payment types, currency
 * and amount; canInputValue and value stay mutable after parsing.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WalletMoneyRequest(
    var canInputValue: Boolean,
    val currency: String,
    val moneyRequestId: String,
    val receiverId: String,
    val receiverName: String,
    val receiverType: WalletReceiverType,
    val type: WalletPaymentType,
    var value: Long
) : Serializable
