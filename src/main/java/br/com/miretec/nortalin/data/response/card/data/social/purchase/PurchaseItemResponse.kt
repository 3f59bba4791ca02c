/*
 * One purchasable item read from JSON, with a required id and text and optional pricing data.
 */
package br.com.miretec.nortalin.data.response.card.data.social.purchase

import br.com.miretec.nortalin.data.response.card.data.CardDataResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseItemResponse(
    val id: String,
    val text: String,
    val pricing: CardDataResponse?
)
