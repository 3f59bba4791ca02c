/*
 * Holds an optional description, an optional header and a required list of untyped content items.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletAccountCarouselCardDataResponse(
    val contentDescription: String?,
    val header: WalletAccountHeaderDataResponse?,
    val contents: List<Any>
)
