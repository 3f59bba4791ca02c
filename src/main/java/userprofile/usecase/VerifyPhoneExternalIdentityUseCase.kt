/*
 * Verifies a phone token by refreshing it through IdentityDataSource. The block handed to
 * ifSuccess reads the current session's uuid and passes the same token and that account id to the
 * AccountVerifier. The call returns whatever ifSuccess gives back for the refresh result.
 */
package userprofile.usecase

import account.verification.AccountVerifier
import app.contact.ContactError
import app.result2.Result2
import app.result2.ifSuccess
import identity.data.IdentityDataSource
import address3.SessionRepository2

class VerifyPhoneExternalIdentity(
    private val saveLocalTokensUseCase: AccountVerifier,
    private val sessionRepository: SessionRepository2,
    private val repository: IdentityDataSource
) : VerifyPhoneExternalIdentityUseCase {

    override suspend operator fun invoke(
        token: String
    ): Result2<Unit, ContactError> {
        return repository.refreshToken(token).ifSuccess {
            // The session is read only inside the success block, after the refresh call has
            // returned.
            val accountId = sessionRepository.getSession().uuid
            saveLocalTokensUseCase(
                phoneToken = token,
                userAccountId = accountId
            )
        }
    }
}
