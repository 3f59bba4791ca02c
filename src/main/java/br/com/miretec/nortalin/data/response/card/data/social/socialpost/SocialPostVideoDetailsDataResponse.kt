/*
 * Holds the data of a video social post as a data class with a Moshi-generated adapter; only
 * videoUrl is required, and every other field may be null.
 */
package br.com.miretec.nortalin.data.response.card.data.social.socialpost

import br.com.miretec.nortalin.data.response.card.data.social.purchase.PurchaseItemResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialPostVideoDetailsDataResponse(
    val videoUrl: String,
    val isMuted: Boolean?,
    val inLoop: Boolean?,
    val thumbnail: String?,
    val itemInfo: PurchaseItemResponse?,
    val actionType: String?,
    val action: String?
)
