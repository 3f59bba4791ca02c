/*
 * Phone edit flag, plus a day count and a reason, both of which may be null.
 */
package auth.twofa.precondition

data class PhoneEditCredentialCondition(
    val condition: Boolean,
    val withinDays: Int?,
    val reason: String?
)
