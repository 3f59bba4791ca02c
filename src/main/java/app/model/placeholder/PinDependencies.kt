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
import app.userdata.UserDataRepository.PreconditionTwoFaSource
import app.userdata.UserDataRepository.UserAccountSource
import app.wiring2.AnalyticsTracker
import auth.token.TokenStorage
import auth.twofa.AuthError
import auth.twofa.ValidatePinOperation
import appinfo.AppInfoProvider
import crypto.CryptoRsaUtils
import crypto2.KeyPairProvider
import error.logging.ErrorLogger
import identity.data.IdentityDataSource
import navigation.Navigator2
import navigation3.ScreenConfigurer
import phone.ddi.PhoneNumberParser
import retrofit2.Retrofit

/**
 * Dagger reads each method as a provision method keyed by its return type. The generated
 * [TwoFaComponent] calls these methods by name, so each name is the one it calls.
 */
interface PinDependencies {

    fun errorLogger(): ErrorLogger

    fun preconditionTwoFaSource(): PreconditionTwoFaSource

    fun sessionViewModel(): SessionViewModel

    fun twoFactorRepository(): TwoFactorRepository

    /**
     * The two TrackingWatchdog methods differ only in type arguments, which Dagger treats as
     * separate keys. Two methods of one identical type would clash.
     */
    fun authTrackingWatchdog(): TrackingWatchdog<ValidatePinOperation, AuthError>

    fun pinTrackingWatchdog(): TrackingWatchdog<TwoFactorPinType, PinError>

    fun fasterRemoteConfigService(): FasterRemoteConfigService

    fun retrofit(): Retrofit

    fun identityDataSource(): IdentityDataSource

    /**
     * This and [analytics] are different types that differ only by package: this one is
     * injected into the fragments, [analytics] feeds the two-factor events tracker. Named as in
     * the other features' dependencies that supply this type, so one provision serves them all.
     */
    fun getAnalyticsTracker(): AnalyticsTracker

    fun analytics(): analytics11.AnalyticsTracker

    fun screenConfigurer(): ScreenConfigurer

    fun helpNavigator(): HelpRouter

    fun cryptoRsaUtils(): CryptoRsaUtils

    fun keyPairProvider(): KeyPairProvider

    fun tokenStorage(): TokenStorage

    fun accountSnapshotLoader(): AccountSnapshotLoader

    fun appInfoProvider(): AppInfoProvider

    fun userAccountSource(): UserAccountSource

    fun sessionInfo(): SessionInfo

    fun phoneNumberParser(): PhoneNumberParser

    fun navigator(): Navigator2

    fun sessionRepository(): SessionRepository2

    fun userDataRepository(): UserDataRepository
}
