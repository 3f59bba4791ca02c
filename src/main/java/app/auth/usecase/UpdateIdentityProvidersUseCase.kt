/*
 * Refreshes the remote identity provider list and stores "continue as" account details taken from
 * it. invoke fetches providers using the analytics SDK key and the app version. It hands them to
 * the repository for linking, then passes the same list to saveContinueAsData, which updates the
 * saved account authentication.
 */
package app.auth.usecase

import app.result2.Result2
import app.result2.unitSuccess
import analytics.tracking3.BaseAnalyticsProvider
import auth.otp.IdentityProvider
import auth.otp.LoginMethod
import auth3.AuthState
import auth4.AccountRememberMeModel
import authentication4.AuthRepository
import appinfo.AppInfoProvider
import identity.RemoteIdentityProviderRepository
import java.util.Locale

internal class UpdateIdentityProvidersUseCase(
    private val identityProviderRepository: RemoteIdentityProviderRepository,
    private val authenticationRepository: AuthRepository,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val appInfoProvider: AppInfoProvider
) : UpdateIdentityProviders {

    override suspend operator fun invoke(): Result2<Unit, AuthState> {
        val sdkKey = fasterAnalyticsProvider.getSdkKey()
        val appVersion = appInfoProvider.getAppVersion()
        val identityProviders = identityProviderRepository.getAvailableRemoteIdentityProviders(
            cloudId = sdkKey,
            platform = appVersion.uppercase(Locale.getDefault())
        )

        return when (identityProviders) {
            is Result2.Failure -> {
                Result2.Failure(AuthState.Refreshed)
            }

            is Result2.Success -> {
                // Linking runs before saving, so a Failure(Restored) from saveContinueAsData still
                // leaves the providers linked.
                identityProviderRepository.linkIdentityProviders(identityProviders.value)
                saveContinueAsData(identityProviders.value)
            }
        }
    }

    private suspend fun saveContinueAsData(
        identityProviderList: List<IdentityProvider>?
    ): Result2<Unit, AuthState> {
        // A null list, or no provider whose name matches LoginMethod.CONTINUE_AS, counts as
        // success with nothing saved.
        val continueAsIDP =
            identityProviderList?.find { it.name == LoginMethod.CONTINUE_AS.name }
                ?: return Result2.Success(Unit)

        val accountId = continueAsIDP.accountId
        val name = continueAsIDP.accountName
        // Both accountId and accountName are required; if either is null, nothing is saved and the
        // result is Failure(Restored).
        return if (accountId != null && name != null) {
            val accountAuthentication = authenticationRepository.getAccountAuthentication()
            val currentRememberMeModel =
                accountAuthentication.accountRememberMeModel ?: AccountRememberMeModel()
            val accountRememberMeModel =
                currentRememberMeModel.copy(accountId = accountId)
            val updatedAccountAuthentication =
                accountAuthentication.copy(
                    name = name,
                    accountRememberMeModel = accountRememberMeModel
                )
            authenticationRepository.saveAccountAuthentication(updatedAccountAuthentication)
            Unit.unitSuccess()
        } else {
            Result2.Failure(AuthState.Restored)
        }
    }

}
