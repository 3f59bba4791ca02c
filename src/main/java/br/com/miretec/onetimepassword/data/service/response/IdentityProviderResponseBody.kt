/*
 * Holds an identity provider entry whose name is required, while accountId and accountName fall
 * back to null when the JSON omits them.
 */
package br.com.miretec.onetimepassword.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityProviderResponseBody(
    @Json(name = "name")
    val name: String,

    @Json(name = "account_id")
    val accountId: String? = null,

    @Json(name = "account_name")
    val accountName: String? = null
)
