/*
 * Data holder for a title, a message and violation codes; each may be null.
 */
package br.com.miretec.checkout.data.model.response.checkout

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpectedActionResponse(
    val title: String?,
    val message: String?,
    val violationCodes: List<String>?
)
