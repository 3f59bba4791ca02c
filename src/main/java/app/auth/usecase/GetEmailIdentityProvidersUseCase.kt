/*
 * Decides whether email sign-in switches to the email OTP flow, based on the identity providers
 * the repository returns for the account's stored email. The email comes from
 * GetAccountAuthentication and the provider list from AuthRepository. When the OTP switch is
 * chosen, updateToEmailOtp writes the OTP metadata, and the outcome of that write becomes the
 * result.
 */
package app.auth.usecase

import account.usecase2.GetAccountAuthentication
import app.result2.Result2
import auth3.AuthState
import auth4.AuthIdentityProvider
import authentication.UpdateEmailOtpMetadata
import authentication4.AuthRepository
import screenstate.ScreenState

class GetEmailIdentityProvidersUseCase(
    private val getAccountAuthentication: GetAccountAuthentication,
    private val updateEmailOtpMetadataUseCase: UpdateEmailOtpMetadata,
    private val authenticationRepository: AuthRepository
) : EmailIdentityProviders {

    override suspend fun getEmailIdentityProviders(defaultProvider: Boolean): Result2<ScreenState, AuthState> {
        // Without a stored email there is nothing to look up, so the result is Failure(Unknown)
        // and the repository is never called.
        val accountEmail =
            getAccountAuthentication().email ?: return Result2.Failure(AuthState.Unknown)

        return when (val identityProviderResult =
            authenticationRepository.getIdentityProviders(accountEmail, defaultProvider)) {
            is Result2.Success -> {
                // A null list, a list without Unspecified, and a repository failure all end in
                // Failure(Started); for example [Unspecified, X] switches to OTP while [X] alone
                // does not.
                identityProviderResult.value?.let { providers ->
                    if (providers.isEmpty()) {
                        updateToEmailOtp()
                    } else {
                        if (providers.contains(AuthIdentityProvider.Unspecified)) {
                            updateToEmailOtp()
                        } else {
                            Result2.Failure(AuthState.Started)
                        }
                    }
                } ?: run {
                    Result2.Failure(AuthState.Started)
                }
            }

            is Result2.Failure -> {
                Result2.Failure(AuthState.Started)
            }
        }
    }

    /**
     * A failed metadata update gives Failure(Unknown), and a successful one gives
     * Success(ProgressStart).
     */
    private suspend fun updateToEmailOtp(): Result2<ScreenState.Progress2.ProgressStart, AuthState.Unknown> {
        return when (updateEmailOtpMetadataUseCase.invoke()) {
            is Result2.Failure -> {
                Result2.Failure(AuthState.Unknown)
            }

            is Result2.Success -> {
                Result2.Success(ScreenState.Progress2.ProgressStart)
            }
        }
    }
}
