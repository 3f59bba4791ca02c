/*
 * Supplies FasterAnalyticsProvider instances through Dagger's Factory interface. Six javax.inject
 * providers are stored at construction. Each get call takes one value from each and passes them,
 * in constructor order, to the static newInstance, which forwards them to the
 * FasterAnalyticsProvider constructor. Two of the provider fields are declared after the methods,
 * which Java permits because final fields only need to be assigned in the constructor.
 */
package analytics.tracking3;

import android.app.Application;

import analytics.facade.FeatureConfiguration;
import appinfo.AppInfoProvider;
import app.debug.DebugConfig;
import app.session.SessionCheckerRepository;
import analytics.log.ExceptionListener;

import dagger.internal.Factory;

public final class AppComponentFactory implements Factory<FasterAnalyticsProvider> {
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<ExceptionListener> dispatcherProvider;
    private final javax.inject.Provider<DebugConfig> configProvider;
    private final javax.inject.Provider<FeatureConfiguration> loggerProvider;

    /**
     * The parameter order (Application, SessionCheckerRepository, ExceptionListener,
     * AppInfoProvider, DebugConfig, FeatureConfiguration) matches newInstance and the target
     * constructor, not the order the fields are declared in.
     */
    public AppComponentFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SessionCheckerRepository> pluginsProvider, javax.inject.Provider<ExceptionListener> dispatcherProvider, javax.inject.Provider<AppInfoProvider> preferencesProvider, javax.inject.Provider<DebugConfig> configProvider, javax.inject.Provider<FeatureConfiguration> loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.pluginsProvider = pluginsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AppComponentFactory create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SessionCheckerRepository> pluginsProvider, javax.inject.Provider<ExceptionListener> dispatcherProvider, javax.inject.Provider<AppInfoProvider> preferencesProvider, javax.inject.Provider<DebugConfig> configProvider, javax.inject.Provider<FeatureConfiguration> loggerProvider) {
        return new AppComponentFactory(applicationProvider, pluginsProvider, dispatcherProvider, preferencesProvider, configProvider, loggerProvider);
    }

    public static FasterAnalyticsProvider newInstance(Application application, SessionCheckerRepository pluginRegistry, ExceptionListener exceptionListener, AppInfoProvider appInfoProvider, DebugConfig debugConfig, FeatureConfiguration featureConfiguration) {
        return new FasterAnalyticsProvider(application, pluginRegistry, exceptionListener, appInfoProvider, debugConfig, featureConfiguration);
    }

    @Override
    public FasterAnalyticsProvider get() {
        // pluginsProvider and preferencesProvider are the fields declared at the bottom of the
        // class, and they are read here like the others; a new provider object is built on every
        // call.
        return newInstance(this.applicationProvider.get(), this.pluginsProvider.get(), this.dispatcherProvider.get(), this.preferencesProvider.get(), this.configProvider.get(), this.loggerProvider.get());
    }

    /**
     * Assigned in the constructor like the other providers; declaring it after the methods does
     * not change when it is initialized.
     */
    private final javax.inject.Provider<SessionCheckerRepository> pluginsProvider;
    private final javax.inject.Provider<AppInfoProvider> preferencesProvider;
}
