/*
 * Phone add permission flag, with an optional reason that may be null.
 */
package auth.twofa.precondition

data class PhoneAddCredentialCondition(
    val condition: Boolean,
    val reason: String?
)
