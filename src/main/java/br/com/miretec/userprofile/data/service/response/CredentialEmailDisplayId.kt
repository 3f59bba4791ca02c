/*
 * Email display id: email may be absent or null, while type is required and overrides
 * NonInstantiable's type.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import credential.type.NonInstantiable

@JsonClass(generateAdapter = true)
data class CredentialEmailDisplayId(
    @Json(name = "email") val email: String?,
    @Json(name = "type") override val type: String
) : NonInstantiable()
