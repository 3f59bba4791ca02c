/*
 * Holds the two-factor setup preconditions, each an optional nested object read from a snake_case
 * JSON key. Every property defaults to null, so a key missing from the JSON leaves its property
 * null.
 */
package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreconditionTwoFAModel(
    @Json(name = "can_add_phone_credential")
    val phoneAddCredential: PhoneAddCredentialCondition? = null,
    @Json(name = "can_edit_phone_credential")
    val phoneEditCredential: PhoneEditCredentialCondition? = null,
    @Json(name = "can_setup_2fa")
    val canSetupTwoFA: CanSetupTwoFA? = null,
    @Json(name = "has_2fa_enabled")
    val hasTwoFAEnabled: HasTwoFAEnabled? = null,
    @Json(name = "can_revalidate_phone")
    val phoneRevalidateCredential: PhoneRevalidateCredentialCondition? = null
)
