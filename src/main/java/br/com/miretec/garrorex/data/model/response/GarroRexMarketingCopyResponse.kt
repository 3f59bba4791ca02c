/*
 * Marketing text for display: three optional lines and an optional list of further strings in
 * line4.
 */
package br.com.miretec.garrorex.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexMarketingCopyResponse(
    val line1: String?,
    val line2: String?,
    val line3: String?,
    val line4: List<String>?
)
