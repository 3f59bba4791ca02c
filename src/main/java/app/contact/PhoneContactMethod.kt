/*
 * Phone contact method with country code, number, verification flag and time, activity; type
 * PHONE.
 */
package app.contact

import java.util.Date

data class PhoneContactMethod(
    val verified: Boolean,
    val verifiedAt: Date? = null,
    val active: Boolean,
    val countryCode: String,
    val number: String
) : ContactMethod(
    type = ContactType.PHONE
)
