/*
 * Single flag for the phone revalidation check.
 */
package auth.twofa.precondition

data class PhoneRevalidateCredentialCondition(
    val condition: Boolean
)
