/*
 * Supplies MonitoringAnalyticsProvider instances through Dagger's Factory interface. The
 * constructor keeps five javax.inject providers. Each get call pulls an Application, a
 * LogDataDestination of LogData, a DispatcherProvider, a JsonConverter and a BuildCheck from them.
 * It then hands them to the static newInstance, which forwards them to the
 * MonitoringAnalyticsProvider constructor.
 */
package analytics.tracking3;

import android.app.Application;

import app.build.BuildCheck;
import app.json.converter.JsonConverter;
import br.com.miretec.logzio.destination.LogDataDestination;
import br.com.miretec.logzio.destination.remote.LogData;
import dispatchers.DispatcherProvider;

import dagger.internal.Factory;

public final class LoggerFactory implements Factory<MonitoringAnalyticsProvider> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<DispatcherProvider> networkProvider;
    /**
     * Typed as LogDataDestination<LogData>, matching the parameter newInstance expects.
     */
    private final javax.inject.Provider<LogDataDestination<LogData>> destinationProvider;
    private final javax.inject.Provider<JsonConverter> settingsProvider;
    private final javax.inject.Provider<BuildCheck> clockProvider;

    /**
     * destinationProvider comes before networkProvider here and in newInstance, the reverse of
     * their field order. Because the two types differ, swapping these arguments would not compile.
     */
    public LoggerFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<LogDataDestination<LogData>> destinationProvider, javax.inject.Provider<DispatcherProvider> networkProvider, javax.inject.Provider<JsonConverter> settingsProvider, javax.inject.Provider<BuildCheck> clockProvider) {
        this.applicationProvider = applicationProvider;
        this.destinationProvider = destinationProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    public static LoggerFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<LogDataDestination<LogData>> destinationProvider, javax.inject.Provider<DispatcherProvider> networkProvider, javax.inject.Provider<JsonConverter> settingsProvider, javax.inject.Provider<BuildCheck> clockProvider) {
        return new LoggerFactory(applicationProvider, destinationProvider, networkProvider, settingsProvider, clockProvider);
    }

    public static MonitoringAnalyticsProvider newInstance(Application application, LogDataDestination<LogData> logDataDestination, DispatcherProvider dispatcherProvider, JsonConverter jsonConverter, BuildCheck buildCheck) {
        return new MonitoringAnalyticsProvider(application, logDataDestination, dispatcherProvider, jsonConverter, buildCheck);
    }

    @Override
    public MonitoringAnalyticsProvider get() {
        // A fresh MonitoringAnalyticsProvider is built on every call; the providers decide whether
        // the dependencies are shared.
        return newInstance(this.applicationProvider.get(), this.destinationProvider.get(), this.networkProvider.get(), this.settingsProvider.get(), this.clockProvider.get());
    }
}
