/*
 * Carries a required image URL plus an optional action, action type and purchasable item, any of
 * which may be null.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import br.com.miretec.nortalin.data.response.card.data.social.purchase.PurchaseItemResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostImageDetailsDataResponse(
    val imageUrl: String,
    val action: String?,
    val itemInfo: PurchaseItemResponse?,
    val actionType: String?
)
