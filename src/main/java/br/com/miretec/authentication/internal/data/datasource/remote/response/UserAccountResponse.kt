/*
 * Holds a user account as it is read from JSON, with each property bound by @Json to its
 * snake_case key. Only taxPayerIdNumber and testScope are nullable, so every other key must be
 * present and non-null. Dates stay as raw strings.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAccountResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "external_id")
    val externalId: Long,
    @Json(name = "name")
    val name: String,
    @Json(name = "tax_payer_identification_number")
    val taxPayerIdNumber: String?,
    @Json(name = "phone")
    val phone: PhoneUserAccountResponse,
    @Json(name = "email")
    val email: String,
    @Json(name = "language")
    val language: String,
    @Json(name = "registration_date")
    val registrationDate: String,
    @Json(name = "tenant_id")
    val tenantId: String,
    @Json(name = "active")
    val active: Boolean,
    @Json(name = "test_scope")
    val testScope: String?
)
