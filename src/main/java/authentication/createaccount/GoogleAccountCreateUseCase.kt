/*
 * Builds a create-account request from stored authentication metadata and sends it through the
 * repository. The metadata token is the primary token, tagged GOOGLE. The phone token is the
 * secondary token, tagged OTP_PHONE. SessionInfo supplies the app details and FlavorConfig
 * supplies the language. When the metadata or its token is null, the result is AuthState.Failed
 * and no account is requested.
 */
package authentication.createaccount

import app.result2.Result2
import auth3.AuthState
import authentication.GetAuthenticationMetadataUseCase
import authentication4.AuthRepository
import analytics.tracking3.SessionInfo
import config.flavor.FlavorConfig
import br.com.miretec.authentication.internal.data.datasource.remote.response.CreateAccountResponse

internal class GoogleAccountCreateUseCase(
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val authenticationRepository: AuthRepository,
    private val fingerprintProvider: SessionInfo,
    private val babel: FlavorConfig
) : GoogleAccountCreator {

    override suspend operator fun invoke(publicKey: String, installationId: String): Result2<CreateAccountResponse, AuthState> {
        // This is fetched before the token check, so it is read even on the failing path.
        val otp = authenticationRepository.getAccountAuthentication()
        val appName = fingerprintProvider.appPackageName
        val appVersion = fingerprintProvider.appVersion
        val metadata = getAuthenticationMetadataUseCase()

        // The phone token and app version fall back to empty strings rather than aborting; only a
        // missing primary token stops the call.
        metadata?.token?.let {
            return authenticationRepository.createAccount(
                accountAuthentication = otp,
                deviceId = appName,
                language = babel.language,
                identityProviderPrimaryToken = "GOOGLE",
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
