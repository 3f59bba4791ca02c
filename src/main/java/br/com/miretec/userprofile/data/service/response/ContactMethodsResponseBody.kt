/*
 * Holds a parsed contact-methods response: the email list from "contact_emails" and the telephone
 * list from "contact_telephones".
 */
package br.com.miretec.userprofile.data.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactMethodsResponseBody(
    @Json(name = "contact_emails") val emails: List<EmailContactMethodResponse>,
    @Json(name = "contact_telephones") val phones: List<PhoneContactMethodResponse>
)
