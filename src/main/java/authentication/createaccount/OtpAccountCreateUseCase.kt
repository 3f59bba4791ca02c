/*
 * Creates an account through the repository, using the stored metadata token as the primary token
 * tagged OTP_EMAIL and the phone token as the secondary token tagged OTP_PHONE. The package name
 * and app version come from SessionInfo and the language comes from FlavorConfig. The caller's
 * public key and installation id are passed through unchanged. Missing metadata or a missing token
 * yields AuthState.Failed.
 */
package authentication.createaccount

import app.result2.Result2
import app.screen.CredentialType
import auth3.AuthState
import authentication.GetAuthenticationMetadataUseCase
import authentication4.AuthRepository
import analytics.tracking3.SessionInfo
import config.flavor.FlavorConfig
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse

internal class OtpAccountCreateUseCase(
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val authenticationRepository: AuthRepository,
    private val fingerprintProvider: SessionInfo,
    private val babel: FlavorConfig
) : OtpAccountCreator {

    override suspend fun createAccount(tokenProviderType: CredentialType, publicKey: String, installationId: String): Result2<CreateAccountResponse, AuthState> {
        // This is obtained before metadata is checked, so the repository is consulted even when
        // the call below is skipped.
        val otp = authenticationRepository.getAccountAuthentication()
        val appVersion = fingerprintProvider.appVersion
        val metadata = getAuthenticationMetadataUseCase()

        // If the phone token or app version is null, an empty string is sent. Only a null metadata
        // object or a null token reaches the failure return.
        metadata?.token?.let {
            return authenticationRepository.createAccount(
                accountAuthentication = otp,
                deviceId = fingerprintProvider.appPackageName,
                language = babel.language,
                identityProviderPrimaryToken = "OTP_EMAIL",
                primaryToken = it,
                identityProviderSecondaryToken = "OTP_PHONE",
                secondaryToken = metadata.phoneToken.orEmpty(),
                cloudId = appVersion.orEmpty(),
                publicKey = publicKey,
                installationId = installationId
            )
        }

        return Result2.Failure(AuthState.Failed)
    }

}
