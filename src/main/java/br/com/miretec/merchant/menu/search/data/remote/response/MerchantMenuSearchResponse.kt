/*
 * A search response: `id` and `sections` are required, while the header and section items stay as
 * untyped JSON values.
 */
package br.com.miretec.merchant.menu.search.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantMenuSearchResponse(
    val id: String,
    val baseImageUrl: String?,
    val header: Any?,
    val sections: List<Any>
)
