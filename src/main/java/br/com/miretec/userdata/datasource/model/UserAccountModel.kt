/*
 * Holds one user account as read from or written to JSON, with snake_case keys mapped to Kotlin
 * properties by the @Json names; only taxPayerIdentificationNumber and testScope may be null.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This annotation lets Moshi use UserAccountModelJsonAdapter for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class UserAccountModel(
    @Json(name = "id")
    val id: String,

    @Json(name = "external_id")
    val externalId: Long,

    @Json(name = "name")
    val name: String,

    @Json(name = "tax_payer_identification_number")
    val taxPayerIdentificationNumber: String?,

    @Json(name = "phone")
    val phone: UserPhoneModel,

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
    val testScope: String?,
)
