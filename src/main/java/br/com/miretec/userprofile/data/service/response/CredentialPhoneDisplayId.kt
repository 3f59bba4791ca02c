/*
 * Phone display id: a required, non-null PhoneResponse and a required type that overrides
 * NonInstantiable's type.
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import credential.type.NonInstantiable

@JsonClass(generateAdapter = true)
data class CredentialPhoneDisplayId(
    @Json(name = "phone") val phone: PhoneResponse,
    @Json(name = "type") override val type: String
) : NonInstantiable()
