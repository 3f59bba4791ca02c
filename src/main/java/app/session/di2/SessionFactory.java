/*
 * Assembles a TwoFactorRepositoryImpl from ten dependencies. They are a TrackingWatchdog over
 * TwoFactorPinType and PinError, three token and key-pair mappers, a JsonConverter, SessionPrefs,
 * two SharedPreferences instances, a BackupManager and an ErrorLogger. The constructor and
 * create() only keep the providers, and nothing is resolved until get(). get() asks each provider
 * once, in field order, and passes the results by position to newInstance, so each call yields a
 * new repository.
 */
package app.session.di2;

import android.app.backup.BackupManager;
import android.content.SharedPreferences;

import app.factories.plain.KeyPairEntityMapper;
import app.factories.plain.TokenEntityToDomainMapper;
import app.factories.plain.TokenWrapperToEntityMapper;

import app.json.converter.JsonConverter;
import app.pin.PinError;
import app.pin.TwoFactorPinType;
import app.session7.SessionPrefs;
import app.tracking2.TrackingWatchdog;
import error.logging.ErrorLogger;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<TwoFactorRepositoryImpl> {
    private final Provider<TrackingWatchdog<TwoFactorPinType, PinError>> trackerProvider;
    /**
     * Each provider is matched to a repository parameter by position, not by field name; this one
     * supplies the TokenWrapperToEntityMapper.
     */
    private final Provider<TokenWrapperToEntityMapper> authProvider;
    private final Provider<TokenEntityToDomainMapper> localeProvider;
    private final Provider<JsonConverter> deviceInfoProvider;
    private final Provider<SessionPrefs> networkProvider;
    private final Provider<KeyPairEntityMapper> identityProvider;
    /**
     * Two providers share the SharedPreferences type, so only their position tells them apart.
     * This first one fills the sharedPreferences parameter, and the next one fills
     * cachePreferences.
     */
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<SharedPreferences> cachePreferencesProvider;
    private final Provider<BackupManager> backupManagerProvider;
    private final Provider<ErrorLogger> analyticsProvider;

    public SessionFactory(Provider<TrackingWatchdog<TwoFactorPinType, PinError>> trackerProvider,
            Provider<TokenWrapperToEntityMapper> authProvider,
            Provider<TokenEntityToDomainMapper> localeProvider,
            Provider<JsonConverter> deviceInfoProvider,
            Provider<SessionPrefs> networkProvider,
            Provider<KeyPairEntityMapper> identityProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<SharedPreferences> cachePreferencesProvider,
            Provider<BackupManager> backupManagerProvider,
            Provider<ErrorLogger> analyticsProvider) {
        this.trackerProvider = trackerProvider;
        this.authProvider = authProvider;
        this.localeProvider = localeProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.networkProvider = networkProvider;
        this.identityProvider = identityProvider;
        this.preferencesProvider = preferencesProvider;
        this.cachePreferencesProvider = cachePreferencesProvider;
        this.backupManagerProvider = backupManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SessionFactory create(Provider<TrackingWatchdog<TwoFactorPinType, PinError>> trackerProvider,
            Provider<TokenWrapperToEntityMapper> authProvider,
            Provider<TokenEntityToDomainMapper> localeProvider,
            Provider<JsonConverter> deviceInfoProvider,
            Provider<SessionPrefs> networkProvider,
            Provider<KeyPairEntityMapper> identityProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<SharedPreferences> cachePreferencesProvider,
            Provider<BackupManager> backupManagerProvider,
            Provider<ErrorLogger> analyticsProvider) {
        // The static entry point takes the same ten providers in the same order as the constructor
        // and only wraps them.
        return new SessionFactory(trackerProvider, authProvider, localeProvider, deviceInfoProvider, networkProvider, identityProvider, preferencesProvider, cachePreferencesProvider, backupManagerProvider, analyticsProvider);
    }

    public static TwoFactorRepositoryImpl newInstance(TrackingWatchdog<TwoFactorPinType, PinError> trackingWatchdog, TokenWrapperToEntityMapper tokenWrapperToEntityMapper, TokenEntityToDomainMapper tokenEntityToDomainMapper, JsonConverter jsonConverter, SessionPrefs sessionPrefs, KeyPairEntityMapper keyPairEntityMapper, SharedPreferences sharedPreferences, SharedPreferences cachePreferences, BackupManager backupManager, ErrorLogger errorLogger) {
        // Arguments reach the constructor by position. Swapping the two SharedPreferences
        // arguments would still compile but would hand the repository each store in the other's
        // place.
        return new TwoFactorRepositoryImpl(trackingWatchdog, tokenWrapperToEntityMapper, tokenEntityToDomainMapper, jsonConverter, sessionPrefs, keyPairEntityMapper, sharedPreferences, cachePreferences, backupManager, errorLogger);
    }

    @Override
    public TwoFactorRepositoryImpl get() {
        // Providers are queried left to right at this moment, so any provider that builds on
        // demand does that work on every get() call, not when the factory is created.
        return newInstance(trackerProvider.get(), authProvider.get(), localeProvider.get(), deviceInfoProvider.get(), networkProvider.get(), identityProvider.get(), preferencesProvider.get(), cachePreferencesProvider.get(), backupManagerProvider.get(), analyticsProvider.get());
    }
}
