package app.model.placeholder

import account.actions.AccountSnapshotLoader
import address3.SessionRepository2
import analytics.tracking3.SessionInfo
import app.factory3.SessionViewModel
import app.faster.FasterRemoteConfigService
import app.help3.HelpRouter
import app.pin.PinError
import app.pin.TwoFactorPinType
import app.session.di2.TwoFactorRepository
import app.tracking2.TrackingWatchdog
import app.userdata.UserDataRepository
import app.wiring2.AnalyticsTracker
import auth.token.TokenStorage
import auth.twofa.AuthError
import auth.twofa.ValidatePinOperation
import crypto.CryptoRsaUtils
import crypto2.KeyPairProvider
import error.logging.ErrorLogger
import ey.AppInfoProvider
import identity.data.IdentityDataSource
import navigation.Navigator2
import navigation3.ScreenConfigurer
import phone.ddi.PhoneNumberParser
import retrofit2.Retrofit
import twofa.source.TwoFaSources.PreconditionTwoFaSource
import twofa.source.TwoFaSources.UserAccountSource

/**
 * Dagger reads each property as a provision method keyed by its return type; the name plays no
 * part. Renaming a property changes nothing, while changing its type changes what can be injected.
 */
interface PinDependencies {

    val accountRepository: ErrorLogger

    val navigator: PreconditionTwoFaSource

    val cacheStore: SessionViewModel

    val tracker: TwoFactorRepository

    /**
     * The two TrackingWatchdog properties differ only in type arguments, which Dagger treats as
     * separate keys. Two properties of one identical type would clash.
     */
    val pinRepository: TrackingWatchdog<ValidatePinOperation, AuthError>

    val emailRepository: TrackingWatchdog<TwoFactorPinType, PinError>

    val okHttpClient: FasterRemoteConfigService

    val retrofit: Retrofit

    val userSession: IdentityDataSource

    val logger: AnalyticsTracker

    val authApi: ScreenConfigurer

    val settings: HelpRouter

    val deviceInfo: CryptoRsaUtils

    val clock: KeyPairProvider

    val crypto: TokenStorage

    val secureStorage: AccountSnapshotLoader

    val deviceRepository: AppInfoProvider

    val otpNavigator: UserAccountSource

    val remoteConfig: SessionInfo

    val dispatcher: PhoneNumberParser

    val networkClient: Navigator2

    val configStore: SessionRepository2

    val imageLoader: UserDataRepository
}
