package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null, so the generated adapter requires every key.
 */
@JsonClass(generateAdapter = true)
data class MerchantMenuItemHighlightMessageResponse(
    val backgroundColor: String,
    val text: String,
    val contentDescription: String
)
