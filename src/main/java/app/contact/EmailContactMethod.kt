/*
 * Email contact method with address, verification flag and optional time, activity; type always
 * EMAIL.
 */
package app.contact

import java.util.Date

data class EmailContactMethod(
    val verified: Boolean,
    val email: String,
    val verifiedAt: Date? = null,
    val active: Boolean
) : ContactMethod(
    type = ContactType.EMAIL
)
