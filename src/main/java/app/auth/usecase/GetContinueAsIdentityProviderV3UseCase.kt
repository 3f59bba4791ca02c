/*
 * Asks for the login methods offered for the app's country, passing the analytics SDK key as the
 * tenant id. When the first method is a continue-as provider, its account id and name are written
 * into the stored account authentication. invoke drives the flow and hands the write to
 * saveContinueAsData. That method reads the current account model, updates it with copy and saves
 * it back, so other fields of the model keep their values. It returns true only when that save
 * happens, and false for a failed call, an empty list or another provider.
 */
package app.auth.usecase

import analytics.tracking3.BaseAnalyticsProvider
import auth4.AccountRememberMeModel
import auth4.AuthIdentityProvider
import authentication4.AuthRepository
import br.com.miretec.webservice.appinfo.AppInfoProvider
import java.util.Locale
import app.result2.Result2

internal class GetContinueAsIdentityProviderV3(
    private val authenticationRepository: AuthRepository,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val appInfoProvider: AppInfoProvider
) : ContinueAsIdentityProviderUseCase {

    /**
     * Leaves storage untouched and returns false when either value is null.
     */
    private suspend fun saveContinueAsData(accountId: String?, name: String?): Boolean {
        if (accountId == null || name == null) {
            return false
        }

        val accountModel = authenticationRepository.getAccountAuthentication()

        // A missing remember-me model is replaced by a default instance, so the account id can
        // still be set.
        val rememberMeModel = accountModel.accountRememberMeModel ?: AccountRememberMeModel()
        val updatedRememberMe = rememberMeModel.copy(
            accountId = accountId
        )
        val updatedAccoutModel = accountModel.copy(
            name = name,
            accountRememberMeModel = updatedRememberMe
        )

        authenticationRepository.saveAccountAuthentication(updatedAccoutModel)

        return true
    }

    override suspend fun invoke(): Boolean {
        val tenantId = fasterAnalyticsProvider.getSdkKey()
        // Upper-cased with the root locale, so the result does not depend on the device language.
        val countryCode = appInfoProvider.country().uppercase(Locale.ROOT)
        val result = authenticationRepository.getAvailableLoginMethods(countryCode, tenantId)

        // Any result other than Result2.Success ends the flow with false.
        if (result !is Result2.Success) {
            return false
        }

        // Only the first available login method is taken into account
        val identityProviderId = result.value.firstOrNull() ?: return false

        val identityProvider = identityProviderId.identityProvider

        return when (identityProvider) {
            is AuthIdentityProvider.ContinueAs -> saveContinueAsData(identityProviderId.accountId, identityProviderId.accountName)
            else -> false
        }
    }
}
