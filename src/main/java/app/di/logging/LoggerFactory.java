/*
 * Assembles the initializer for dependency injection from five collaborators: session info, a log
 * data destination, a JSON converter, session data storage and app version info. The constructor
 * and create() only keep the five providers. get() resolves each one in declaration order and
 * passes the results to newInstance, which hands them to the initializer's constructor in that
 * same order.
 */
package app.di.logging;

import analytics.tracking3.SessionInfo;

import app.json.converter.JsonConverter;
import app.session7.SessionDataStorage;
import app.version.AppVersionInfo;

import br.com.miretec.logzio.destination.LogDataDestination;
import br.com.miretec.logzio.destination.remote.LogData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoggerFactory implements Factory<LogzioInitializer> {
    /**
     * Each provider feeds the newInstance parameter at the same position: sourceProvider gives the
     * SessionInfo, destinationProvider the destination, configProvider the JsonConverter,
     * tokenProvider the SessionDataStorage and clientProvider the AppVersionInfo.
     */
    private final Provider<SessionInfo> sourceProvider;
    private final Provider<LogDataDestination<LogData>> destinationProvider;
    private final Provider<JsonConverter> configProvider;
    private final Provider<SessionDataStorage> tokenProvider;
    private final Provider<AppVersionInfo> clientProvider;

    public LoggerFactory(
            Provider<SessionInfo> sourceProvider,
            Provider<LogDataDestination<LogData>> destinationProvider,
            Provider<JsonConverter> configProvider,
            Provider<SessionDataStorage> tokenProvider,
            Provider<AppVersionInfo> clientProvider) {
        this.sourceProvider = sourceProvider;
        this.destinationProvider = destinationProvider;
        this.configProvider = configProvider;
        this.tokenProvider = tokenProvider;
        this.clientProvider = clientProvider;
    }

    public static LoggerFactory create(Provider<SessionInfo> sourceProvider, Provider<LogDataDestination<LogData>> destinationProvider, Provider<JsonConverter> configProvider, Provider<SessionDataStorage> tokenProvider, Provider<AppVersionInfo> clientProvider) {
        return new LoggerFactory(sourceProvider, destinationProvider, configProvider, tokenProvider, clientProvider);
    }

    public static LogzioInitializer newInstance(SessionInfo sessionInfo, LogDataDestination<LogData> destination, JsonConverter jsonConverter, SessionDataStorage sessionDataStorage, AppVersionInfo appVersionInfo) {
        return new LogzioInitializer(sessionInfo, destination, jsonConverter, sessionDataStorage, appVersionInfo);
    }

    @Override
    public LogzioInitializer get() {
        // Providers are resolved left to right on every call, and each call returns a newly
        // constructed initializer.
        return newInstance(sourceProvider.get(), destinationProvider.get(), configProvider.get(), tokenProvider.get(), clientProvider.get());
    }
}
