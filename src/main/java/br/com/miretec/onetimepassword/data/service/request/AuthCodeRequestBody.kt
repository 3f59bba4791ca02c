/*
 * Request body for the authorization-code calls, mapped to the JSON keys type, tenant_id, email
 * and phone. Email and phone default to null, so either contact can be left out. Equality, hash
 * and text form are written by hand over all four fields, giving value semantics like a data
 * class.
 */
package br.com.miretec.onetimepassword.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthCodeRequestBody(
    @Json(name = "type")
    val type: String,
    @Json(name = "tenant_id")
    val tenantId: String,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "phone")
    val phone: OtpPhoneAuthCodeRequest? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AuthCodeRequestBody) return false

        if (type != other.type) return false
        if (tenantId != other.tenantId) return false
        if (email != other.email) return false
        if (phone != other.phone) return false

        return true
    }

    /**
     * Folds each field in with the multiplier 31, starting from type; a null email or phone adds
     * 0, so equal bodies get equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + tenantId.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "AuthCodeRequestBody(type=$type, tenantId=$tenantId, email=$email, phone=$phone)"
}
