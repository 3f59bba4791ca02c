/*
 * Describes one token provider by its name, url, public key and acquirers, with an optional
 * zero_dollar flag and revalidation URL. The JSON key public_key maps to the property pbKey.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenProviderResponse(
    @field:Json(name = "name")
    val name: String,
    @field:Json(name = "url")
    val url: String,
    @field:Json(name = "public_key")
    val pbKey: String,
    @field:Json(name = "acquirers")
    val acquirers: String,
    @field:Json(name = "zero_dollar")
    val zeroDollar: Boolean?,
    @field:Json(name = "revalidation_url")
    val revalidationUrl: String?
)
