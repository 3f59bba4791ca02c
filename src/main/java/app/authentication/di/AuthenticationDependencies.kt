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
import ny.DebugConfig
import payment.navigation.FeatureNavigator
import phone.ddi.PhoneNumberParser
import address3.SessionRepository2
import ey.AppInfoProvider
import util.factory.Dependency
import util.factory.ValidationService

/**
 * Dependencies provided to the [AuthenticationComponent].
 */
interface AuthenticationDependencies {
    val context: Context
    val appInfoProvider: AppInfoProvider
    val authRepository: AuthRepository
    val saveGuestUserAction: SaveGuestUserAction
    val bestAddressNavigator: BestAddressNavigator
    val navigator: Navigator2
    val featureNavigator: FeatureNavigator
    val keyPairProvider: KeyPairProvider
    val flavorConfig: FlavorConfig
    val sessionInfo: SessionInfo
    val screenConfigurer: ScreenConfigurer
    val webUrlProvider: WebUrlProvider
    val tokenStorage: TokenStorage
    val sessionRepository: SessionRepository2
    val dependency: Dependency
    val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase
    val errorLogger: ErrorLogger
    val facebookLoginHandler: FacebookLoginHandler
    val webViewNavigator: WebViewNavigator
    val jwtAuthenticator: JwtAuthenticator
    val addressRepository: AddressRepository
    val accountVerifier: AccountVerifier
    val googleLoginHandler: GoogleLoginHandler
    val checkSession: CheckSession
    val remoteIdentityProviderRepository: RemoteIdentityProviderRepository
    val authenticationCache: AuthenticationCache
    val authenticationRemoteConfigService: AuthenticationRemoteConfigService
    val debugConfig: DebugConfig
    /**
     * This is a function and not a property, so the implementation may return a new Action2 on
     * each call.
     */
    fun action(): Action2
    val dispatcherProvider: DispatcherProvider
    val phoneNumberParser: PhoneNumberParser
    val accountAuthService: AccountAuthService
    val identityProvidersUseCase: IdentityProvidersUseCase
    val sessionViewModel: SessionViewModel
    val baseAnalyticsProvider: BaseAnalyticsProvider
    val doubleOtpHelpConfig: DoubleOtpHelpConfig
    /**
     * This and analyticsTracker are different types that differ only by package, so check the
     * import before choosing one.
     */
    val analyticsEventTracker: analytics11.AnalyticsTracker
    val cryptoRsaUtils: CryptoRsaUtils
    val locationProvider: LocationProvider
    val accountSession: AccountSession
    val skipLoginHandler: SkipLoginHandler
    val alvotiaService: AlvotiaService
    val validationService: ValidationService
    val sendUserAttributesEventUseCase: SendUserAttributesEventUseCase
    val analyticsTracker: AnalyticsTracker
    val hasIdentityProvidersUseCase: HasIdentityProvidersUseCase
    val getGuestUserAction: GetGuestUserAction
    val providerAvailabilityCheck: ProviderAvailabilityCheck
}
