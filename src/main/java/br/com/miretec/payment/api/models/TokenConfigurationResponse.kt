/*
 * Plain response class, without data-class equality, holding an id, an optional voucher flag and a
 * required list of providers.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TokenConfigurationResponse(
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "voucher")
    val voucher: Boolean?,
    @field:Json(name = "providers")
    val providers: List<TokenProviderResponse>
)
