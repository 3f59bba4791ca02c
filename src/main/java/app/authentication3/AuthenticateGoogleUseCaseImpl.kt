/*
 * Authenticates through Google by registering the device with the repository. It reads the stored
 * account's email, the default credential token and any pending challenge's authContextId. If the
 * email or the token is null or empty, it returns Failure(LoggedOut). Otherwise it sends them with
 * the package name, app version, public key and installation id under the "GOOGLE" type.
 */
package app.authentication3

import analytics.tracking3.SessionInfo
import app.injection.factory.GetTokenMetadataUseCase
import app.screen.CredentialType
import app.result2.Result2
import auth.JwtToken
import auth3.AuthState
import authentication4.AuthRepository

class AuthenticateGoogleUseCaseImpl(
    private val authenticationRepository :AuthRepository,
    private val getTokenMetadataUseCase :GetTokenMetadataUseCase,
    private val fingerprintProvider :SessionInfo,
) : GoogleAuthenticateUseCase {
    private val enabled :Boolean = true
    override val isEnabled :Boolean get() = enabled

    override suspend operator fun invoke(
        publicKey :String,
        installationId :String,
    ): Result2<JwtToken, AuthState> {
        val account = authenticationRepository.getAccountAuthentication()
        val email = account.email
        val tokenId = getTokenMetadataUseCase(CredentialType.DEFAULT)
        // The account is read from the repository a second time here, and a missing challenge
        // gives a null id.
        val authContextId = authenticationRepository.getAccountAuthentication().preConditionChallenge?.authContextId
        if (email.isNullOrEmpty() || tokenId.isNullOrEmpty()) {
            return Result2.Failure(AuthState.LoggedOut)
        }
        val appName = fingerprintProvider.appPackageName
        val versionCode = fingerprintProvider.appVersion
        // A null version or context id is sent as an empty string.
        return authenticationRepository.registerDevice("GOOGLE",tokenId,email,appName,versionCode.orEmpty(),authContextId.orEmpty(),publicKey,installationId)
    }
}
