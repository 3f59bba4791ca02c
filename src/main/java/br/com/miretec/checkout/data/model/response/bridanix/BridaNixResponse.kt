/*
 * Top-level response holding a nullable list of categories, with a generated Moshi adapter.
 */
package br.com.miretec.checkout.data.model.response.bridanix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridaNixResponse(
    val categories: List<BridaNixCategoryResponse>?
)
