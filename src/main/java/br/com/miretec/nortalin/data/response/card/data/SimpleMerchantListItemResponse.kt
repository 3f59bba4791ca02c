/*
 * Holds one list item with required id and name; action, imageUrl and subtitle may be null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleMerchantListItemResponse(
    val id: String,
    val action: String?,
    val imageUrl: String?,
    val name: String,
    val subtitle: String?,
)
