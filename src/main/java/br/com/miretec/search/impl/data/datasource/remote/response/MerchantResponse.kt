/*
 * Carries a merchant's action, name and image URL; any may be null.
 */
package br.com.miretec.search.impl.data.datasource.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MerchantResponse(
    val action: String?,
    val name: String?,
    val imageUrl: String?
)
