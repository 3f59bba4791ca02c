/*
 * Suspending contract that verifies an account from optional email or phone tokens.
 */
package account.verification

interface AccountVerifier {
    suspend operator fun invoke(
        emailToken: String? = null,
        phoneToken: String? = null,
        userAccountId: String
    )
}
