/*
 * Email external identity whose address may be null, with optional verification timestamp.
 */
package app.contact

import java.util.Date

data class EmailExternalIdentity(
    val email: String?,
    val verified: Boolean,
    val verifiedAt: Date? = null
) : ExternalIdentity(
    type = ExternalIdentityType.EMAIL
)
