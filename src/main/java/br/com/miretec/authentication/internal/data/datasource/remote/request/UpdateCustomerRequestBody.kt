/*
 * Carries a nullable phone validation token and a required identity provider, each mapped to a
 * snake_case JSON key.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateCustomerRequestBody(
    @field:Json(name = "phone_validation_token")
    val phoneValidationToken: String?,

    @field:Json(name = "identity_provider")
    val identityProvider: String
)
