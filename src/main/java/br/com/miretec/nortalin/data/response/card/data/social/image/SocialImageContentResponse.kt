/*
 * Holds one image entry of a social post: id and imageUrl are required, and everything else is
 * optional; equality compares identity, not values.
 */
package br.com.miretec.nortalin.data.response.card.data.social.image

import br.com.miretec.nortalin.data.response.card.data.social.purchase.PurchaseItemResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SocialImageContentResponse(
    val id: String,
    val text: String?,
    val contentDescription: String?,
    val imageUrl: String,
    val action: String?,
    val itemInfo: PurchaseItemResponse?
)
