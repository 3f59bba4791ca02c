/*
 * Describes a confirmed purchase's receiver, date and amounts. Only id_friendly, walletValue and
 * cashbackValue may be null, and every other field is required.
 */
package br.com.miretec.webservice.response.wallet

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PurchasePayload(
    val receiverType: String,
    val receiverName: String,
    val receiverId: String,
    val date: Long,
    val id_friendly: String?,
    val currency: String,
    val totalValue: Long,
    val walletValue: Long?,
    val cardValue: Long,
    val cashbackValue: Long?
) : Serializable
