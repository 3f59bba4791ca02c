/*
 * Groups the five two-factor and phone credential checks into one value; every field is required,
 * so all five must be present to build it.
 */
package auth.twofa.precondition

data class PreconditionTwoFA(
    val phoneEditCredential: PhoneEditCredentialCondition,
    val phoneAddCredential: PhoneAddCredentialCondition,
    val hasTwoFAEnabled: HasTwoFAEnabled,
    val canSetupTwoFA: CanSetupTwoFA,
    val phoneRevalidateCredential: PhoneRevalidateCredentialCondition
)
