/*
 * Lists every collaborator the authentication component can draw on, each exposed as a no-argument
 * accessor. Because the holder builds its component only once, only the instance given to the
 * first getOrCreate call, or the first call after reset, reaches a built component. Later
 * instances are ignored. The interface is public while the component and holder are internal, so
 * it can be implemented outside this module and handed in. Nothing here fixes whether an accessor
 * returns a new object or the same one on each call.
 */
package app.authentication.di

import android.content.Context
import analytics.tracking3.BaseAnalyticsProvider
import analytics.tracking3.SessionInfo
import account.verification.AccountVerifier
import app.account.AccountSession
import app.action3.Action2
import app.address.navigation.BestAddressNavigator
import app.address.repository.AddressRepository
import app.auth.google.GoogleLoginHandler
import app.authentication.cache.AuthenticationCache
import app.di.session3.GetGuestUserAction
import app.di.session3.SaveGuestUserAction
import app.facebook.FacebookLoginHandler
import app.feed.factory.CheckSession
import app.alvotia.AlvotiaService
import app.login.otp.DoubleOtpHelpConfig
import app.otp.usecase.HasIdentityProvidersUseCase
import app.otp.usecase.IdentityProvidersUseCase
import app.otp.usecase.ProviderAvailabilityCheck
import app.wallet.di.SendUserAttributesEventUseCase
import app.webview.navigation.WebViewNavigator
import app.webview.urlconfig.WebUrlProvider
import app.wiring2.AnalyticsTracker
import app.factory3.SessionViewModel
import authentication.GetAuthenticationMetadataUseCase
import auth.identity.AccountAuthService
import auth.token.TokenStorage
import auth2.JwtAuthenticator
import authentication4.AuthRepository
import config.flavor.FlavorConfig
import crypto.CryptoRsaUtils
import crypto2.KeyPairProvider
import dispatchers.DispatcherProvider
import error.logging.ErrorLogger
import authentication.AuthenticationRemoteConfigService
import identity.RemoteIdentityProviderRepository
import login.skip.SkipLoginHandler
import location.LocationProvider
import navigation.Navigator2
import navigation3.ScreenConfigurer
import br.com.miretec.debug.DebugConfig
import payment.navigation.FeatureNavigator
import phone.ddi.PhoneNumberParser
import address3.SessionRepository2
import appinfo.AppInfoProvider
import util.factory.Dependency
import br.com.miretec.toolkit.validation.ValidationService

/**
 * Dependencies provided to the [AuthenticationComponent].
 */
interface AuthenticationDependencies {
    /**
     * An Android Context, the only platform type among these accessors.
     */
    fun context(): Context
    fun appInfoProvider(): AppInfoProvider
    fun authRepository(): AuthRepository
    fun saveGuestUserAction(): SaveGuestUserAction
    fun bestAddressNavigator(): BestAddressNavigator
    fun navigator(): Navigator2
    fun featureNavigator(): FeatureNavigator
    fun keyPairProvider(): KeyPairProvider
    fun flavorConfig(): FlavorConfig
    /**
     * SessionInfo and BaseAnalyticsProvider come from the analytics.tracking3 package. They are
     * separate from the two tracker accessors further down.
     */
    fun sessionInfo(): SessionInfo
    fun screenConfigurer(): ScreenConfigurer
    fun webUrlProvider(): WebUrlProvider
    fun tokenStorage(): TokenStorage
    fun sessionRepository(): SessionRepository2
    /**
     * Returned as the Dependency type imported from util.factory. Its use is not visible here.
     */
    fun dependency(): Dependency
    fun getAuthenticationMetadataUseCase(): GetAuthenticationMetadataUseCase
    fun errorLogger(): ErrorLogger
    fun facebookLoginHandler(): FacebookLoginHandler
    fun webViewNavigator(): WebViewNavigator
    fun jwtAuthenticator(): JwtAuthenticator
    fun addressRepository(): AddressRepository
    fun accountVerifier(): AccountVerifier
    fun googleLoginHandler(): GoogleLoginHandler
    fun checkSession(): CheckSession
    /**
     * RemoteIdentityProviderRepository, IdentityProvidersUseCase and HasIdentityProvidersUseCase
     * are three distinct types, so an implementation must supply each one separately.
     */
    fun remoteIdentityProviderRepository(): RemoteIdentityProviderRepository
    fun authenticationCache(): AuthenticationCache
    fun authenticationRemoteConfigService(): AuthenticationRemoteConfigService
    fun debugConfig(): DebugConfig
    fun action(): Action2
    fun dispatcher(): DispatcherProvider
    fun phoneNumberParser(): PhoneNumberParser
    fun accountAuthService(): AccountAuthService
    fun identityProvidersUseCase(): IdentityProvidersUseCase
    fun sessionViewModel(): SessionViewModel
    fun baseAnalyticsProvider(): BaseAnalyticsProvider
    fun doubleOtpHelpConfig(): DoubleOtpHelpConfig
    /**
     * Returns app.wiring2.AnalyticsTracker, which is imported under the simple name.
     */
    fun analyticsEventTracker(): AnalyticsTracker
    fun cryptoRsaUtils(): CryptoRsaUtils
    fun locationProvider(): LocationProvider
    fun accountSession(): AccountSession
    fun skipLoginHandler(): SkipLoginHandler
    fun alvotiaService(): AlvotiaService
    fun validationService(): ValidationService
    fun sendUserAttributesEventUseCase(): SendUserAttributesEventUseCase
    /**
     * Returns analytics11.AnalyticsTracker, written fully qualified because the simple name
     * AnalyticsTracker is already taken by the app.wiring2 import. The two tracker accessors are
     * different types and cannot be swapped.
     */
    fun analyticsTracker(): analytics11.AnalyticsTracker
    fun hasIdentityProvidersUseCase(): HasIdentityProvidersUseCase
    /**
     * Read-side counterpart type to saveGuestUserAction. Both come from app.di.session3 and must
     * each be provided.
     */
    fun getGuestUserAction(): GetGuestUserAction
    /**
     * ProviderAvailabilityCheck comes from the same app.otp.usecase package as the identity
     * provider use cases.
     */
    fun providerAvailabilityCheck(): ProviderAvailabilityCheck
}
