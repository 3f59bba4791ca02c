/*
 * Moshi-decoded card feed of a merchant: id, base image URL, and sections of untyped JSON values.
 */
package br.com.miretec.merchant.profile.main.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MerchantProfileCardsResponse(
    val id: String,
    val baseImageUrl: String,
    val sections: List<Any>
)
