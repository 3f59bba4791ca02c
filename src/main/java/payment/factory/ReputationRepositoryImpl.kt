/*
 * Implements IdentityDataSource by forwarding the token calls and contact lookups to a remote
 * ContactDataSource, and by keeping one prompt flag in the session repository. Each token method
 * maps to a remote call with a different name: validate calls sendCode, refresh calls verifyCode
 * and revoke calls resendCode. Results are returned unchanged and nothing is cached, so any error
 * comes back as the remote Result2.
 */
package payment.factory

import app.contact.ContactError
import app.contact.ContactMethods
import app.contact.ExternalIdentities
import app.result2.Result2
import contact.ContactDataSource
import identity.data.IdentityDataSource
import address3.SessionRepository2

internal class ReputationRepositoryImpl constructor(
    private val remoteDataSource: ContactDataSource,
    private val sessionRepository: SessionRepository2
) : IdentityDataSource {


    override suspend fun validateToken(token: String): Result2<Unit, out ContactError> {
        return remoteDataSource.sendCode(token)
    }

    override suspend fun refreshToken(token: String): Result2<Unit, out ContactError> {
        return remoteDataSource.verifyCode(token)
    }

    override suspend fun revokeToken(token: String): Result2<Unit, out ContactError> {
        return remoteDataSource.resendCode(token)
    }

    /**
     * Reads the same session key that setPromptVisibility writes, so the two methods must keep
     * using one constant.
     */
    override suspend fun isAuthenticated(): Boolean {
        return sessionRepository.hasAttribute(SHOW_PHONE_VALIDATION_BADGE)
    }

    override suspend fun setPromptVisibility(shouldShow: Boolean) {
        sessionRepository.setAttributeEnabled(SHOW_PHONE_VALIDATION_BADGE, shouldShow)
    }

    override suspend fun getContactMethods(): Result2<ContactMethods, out ContactError> {
        return remoteDataSource.getContactMethods()
    }

    override suspend fun getExternalIdentities(): Result2<ExternalIdentities, out ContactError> {
        return remoteDataSource.getExternalIdentities()
    }



    companion object {
        private const val SHOW_PHONE_VALIDATION_BADGE = "KEY_SHOW_PHONE_VALIDATION_BADGE"
    }
}
