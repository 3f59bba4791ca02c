/*
 * Phone external identity with country code, number, verification state and edit permission; type
 * always PHONE.
 */
package app.contact

import java.util.Date

data class PhoneExternalIdentity(
    val countryCode: String,
    val number: String,
    val verified: Boolean,
    val verifiedAt: Date? = null,
    val canEdit: Boolean
) : ExternalIdentity(
    type = ExternalIdentityType.PHONE
)
