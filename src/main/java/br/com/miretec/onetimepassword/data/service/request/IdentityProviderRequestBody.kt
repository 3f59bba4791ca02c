/*
 * Request body for the identity-provider lookup, mapped to the JSON keys cloud_id, platform,
 * email, phone_number and tenant_id; the phone property is sent as phone_number. Only tenantId is
 * non-null. Every other field may be null but has no default, so each must be passed explicitly.
 * Equality, hash and text form are written by hand over all five fields, giving value semantics
 * like a data class.
 */
package br.com.miretec.onetimepassword.data.service.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class IdentityProviderRequestBody(
    @Json(name = "cloud_id")
    val cloudId: String?,
    @Json(name = "platform")
    val platform: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "phone_number")
    val phone: String?,
    @Json(name = "tenant_id")
    val tenantId: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IdentityProviderRequestBody) return false

        if (cloudId != other.cloudId) return false
        if (platform != other.platform) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (tenantId != other.tenantId) return false

        return true
    }

    /**
     * Folds each field in with the multiplier 31, starting from cloudId; a null field adds 0, so
     * equal bodies get equal hashes.
     */
    override fun hashCode(): Int {
        var result = cloudId?.hashCode() ?: 0
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + tenantId.hashCode()
        return result
    }

    override fun toString(): String =
        "IdentityProviderRequestBody(cloudId=$cloudId, platform=$platform, email=$email, " +
                "phone=$phone, tenantId=$tenantId)"
}
