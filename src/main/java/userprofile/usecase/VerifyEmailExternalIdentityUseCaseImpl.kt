/*
 * Verifies an email external identity by passing the token to IdentityDataSource.revokeToken. Only
 * when that succeeds does it hand the token and the current session's uuid to the AccountVerifier.
 * The revoke result is returned unchanged, so the verifier call does not affect what the caller
 * receives.
 */
package userprofile.usecase

import app.contact.ContactError
import identity.data.IdentityDataSource
import app.result2.Result2
import app.result2.ifSuccess
import address3.SessionRepository2
import account.verification.AccountVerifier

internal class VerifyEmailExternalIdentityUseCaseImpl(
    private val saveLocalTokensUseCase: AccountVerifier,
    private val sessionRepository: SessionRepository2,
    private val repository: IdentityDataSource,
) : VerifyEmailExternalIdentityUseCase {
    override suspend operator fun invoke(token: String): Result2<Unit, ContactError> {
        return repository.revokeToken(token)
            .also { result ->
                // On success, store the given token for the current user
                result.ifSuccess {
                    // The session uuid is read at this point, after revocation has succeeded.
                    saveLocalTokensUseCase(
                        emailToken = token,
                        userAccountId = sessionRepository.getSession().uuid
                    )
                }
            }
    }
}
