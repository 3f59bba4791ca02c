/*
 * Builds a TwoFaDefaultRemoteDataSource from six collaborators: two TrackingWatchdog instances
 * with different type arguments, the TwoFaApi, a CertificateResponseMapper, a
 * ChallengeResponseMapper and an ErrorLogger. Each sits behind its own Provider and is resolved
 * only when get() runs. get() pulls all six and passes them to provideInstance, whose parameter
 * order mirrors the TwoFaDefaultRemoteDataSource constructor. Every get() call yields a new data
 * source.
 */
package app.signing;

import br.com.miretec.usertwofactorauthentication.internal.data.service.TwoFaApi;

import app.factories.plain.CertificateResponseMapper;
import app.factories.plain.ChallengeResponseMapper;

import app.pin.PinError;
import app.pin.TwoFactorPinType;

import app.tracking2.TrackingWatchdog;

import auth.twofa.AuthError;
import auth.twofa.ValidatePinOperation;

import error.logging.ErrorLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwoFactorFactory implements Factory<TwoFaDefaultRemoteDataSource> {
    /**
     * Watchdog typed on TwoFactorPinType and PinError; it is the first constructor argument.
     */
    private final Provider<TrackingWatchdog<TwoFactorPinType, PinError>> authProvider;
    /**
     * Watchdog typed on ValidatePinOperation and AuthError; it is the second argument. Because its
     * type arguments differ, swapping it with the field above fails to compile.
     */
    private final Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> flowProvider;
    /**
     * Supplies the TwoFaApi, the third argument.
     */
    private final Provider<TwoFaApi> apiProvider;
    /**
     * Supplies the CertificateResponseMapper, the fourth argument.
     */
    private final Provider<CertificateResponseMapper> useCaseProvider;
    /**
     * Supplies the ChallengeResponseMapper, the fifth argument.
     */
    private final Provider<ChallengeResponseMapper> repositoryProvider;
    /**
     * Supplies the ErrorLogger, the last argument.
     */
    private final Provider<ErrorLogger> analyticsProvider;

    public TwoFactorFactory(Provider<TrackingWatchdog<TwoFactorPinType, PinError>> authPinTrackerProvider, Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> validatePinTrackerProvider, Provider<TwoFaApi> twoFaApiProvider, Provider<CertificateResponseMapper> certificateResponseMapperProvider, Provider<ChallengeResponseMapper> twofaValidationMapperProvider, Provider<ErrorLogger> errorLoggerProvider) {
        this.authProvider = authPinTrackerProvider;
        this.flowProvider = validatePinTrackerProvider;
        this.apiProvider = twoFaApiProvider;
        this.useCaseProvider = certificateResponseMapperProvider;
        this.repositoryProvider = twofaValidationMapperProvider;
        this.analyticsProvider = errorLoggerProvider;
    }

    public static TwoFactorFactory create(Provider<TrackingWatchdog<TwoFactorPinType, PinError>> authPinTrackerProvider, Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> validatePinTrackerProvider, Provider<TwoFaApi> twoFaApiProvider, Provider<CertificateResponseMapper> certificateResponseMapperProvider, Provider<ChallengeResponseMapper> twofaValidationMapperProvider, Provider<ErrorLogger> errorLoggerProvider) {
        return new TwoFactorFactory(authPinTrackerProvider, validatePinTrackerProvider, twoFaApiProvider, certificateResponseMapperProvider, twofaValidationMapperProvider, errorLoggerProvider);
    }

    public static TwoFaDefaultRemoteDataSource provideInstance(TrackingWatchdog<TwoFactorPinType, PinError> trackingWatchdog, TrackingWatchdog<ValidatePinOperation, AuthError> trackingWatchdog2, TwoFaApi twoFaApi, CertificateResponseMapper certificateResponseMapper, ChallengeResponseMapper twoFaChallengeResponseMapper, ErrorLogger errorLogger) {
        return new TwoFaDefaultRemoteDataSource(trackingWatchdog, trackingWatchdog2, twoFaApi, certificateResponseMapper, twoFaChallengeResponseMapper, errorLogger);
    }

    @Override // javax.inject.Provider
    public TwoFaDefaultRemoteDataSource get() {
        // The six Providers are queried left to right in this order. If one throws, the ones after
        // it are not called and no data source is built.
        return provideInstance(this.authProvider.get(), this.flowProvider.get(), this.apiProvider.get(), this.useCaseProvider.get(), this.repositoryProvider.get(), this.analyticsProvider.get());
    }
}
