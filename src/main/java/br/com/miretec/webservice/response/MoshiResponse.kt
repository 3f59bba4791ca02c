/*
 * Response envelope with a Moshi-generated adapter; all four fields are nullable and default to
 * null.
 */
package br.com.miretec.webservice.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoshiResponse<T>(
    var httpCode: Int? = null,
    var code: String? = null,
    var message: String? = null,
    var data: T? = null
)
