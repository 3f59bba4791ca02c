/*
 * Holds the account data read from the web service JSON: a required numeric id, nullable text
 * fields, phone entries and tags, with facebookId and externalToken defaulting to null.
 */
package br.com.miretec.webservice.response.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountResponse(val id: Long,
                           val uuid: String?,
                           val name: String?,
                           val facebookId: String? = null,
                           val email: String?,
                           val cpf: String?,
                           val phones: List<PhoneResponse>?,
                           val externalToken: String? = null,
                           val tags: List<String>?)
