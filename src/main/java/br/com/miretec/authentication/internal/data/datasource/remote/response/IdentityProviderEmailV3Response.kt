/*
 * Moshi-mapped response body with a required name and optional account id and account name, which
 * default to null when their keys are absent.
 */
package br.com.miretec.authentication.internal.data.datasource.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdentityProviderEmailV3Response(
    @Json(name = "name") val name: String,
    @Json(name = "account_id") val accountId: String? = null,
    @Json(name = "account_name") val accountName: String? = null
) {
    companion object {
        const val VALUE_OTP = "OTP"
        const val VALUE_CONTINUE_AS = "CONTINUE_AS"
    }
}
