package analytics.tracking3;

import android.app.Application;

import analytics.facade.FeatureConfiguration;
import appinfo.AppInfoProvider;
import app.debug.DebugConfig;
import app.session.SessionCheckerRepository;
import analytics.log.ExceptionListener;

import z53.e_2;

/**
 * Builds a FasterAnalyticsProvider from six providers, resolved anew on each get().
 */
public final class AppComponentFactory implements e_2<FasterAnalyticsProvider> {
    private final y63.a_2<Application> applicationProvider;
    private final y63.a_2<ExceptionListener> dispatcherProvider;
    private final y63.a_2<DebugConfig> configProvider;
    private final y63.a_2<FeatureConfiguration> loggerProvider;

    /**
     * Parameter order is application, plugins, exception listener, app info, debug config, feature
     * configuration, and get() passes them on in the same order; two of the fields are declared at
     * the end of the class.
     */
    public AppComponentFactory(y63.a_2<Application> applicationProvider, y63.a_2<SessionCheckerRepository> pluginsProvider, y63.a_2<ExceptionListener> dispatcherProvider, y63.a_2<AppInfoProvider> preferencesProvider, y63.a_2<DebugConfig> configProvider, y63.a_2<FeatureConfiguration> loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.pluginsProvider = pluginsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    public static AppComponentFactory create(y63.a_2<Application> applicationProvider, y63.a_2<SessionCheckerRepository> pluginsProvider, y63.a_2<ExceptionListener> dispatcherProvider, y63.a_2<AppInfoProvider> preferencesProvider, y63.a_2<DebugConfig> configProvider, y63.a_2<FeatureConfiguration> loggerProvider) {
        return new AppComponentFactory(applicationProvider, pluginsProvider, dispatcherProvider, preferencesProvider, configProvider, loggerProvider);
    }

    public static FasterAnalyticsProvider newInstance(Application application, SessionCheckerRepository pluginRegistry, ExceptionListener exceptionListener, AppInfoProvider appInfoProvider, DebugConfig debugConfig, FeatureConfiguration featureConfiguration) {
        return new FasterAnalyticsProvider(application, pluginRegistry, exceptionListener, appInfoProvider, debugConfig, featureConfiguration);
    }

    @Override
    public FasterAnalyticsProvider get() {
        // Every provider is called on each get(), so the analytics provider is rebuilt from
        // freshly resolved dependencies.
        return newInstance(this.applicationProvider.get(), this.pluginsProvider.get(), this.dispatcherProvider.get(), this.preferencesProvider.get(), this.configProvider.get(), this.loggerProvider.get());
    }

    private final y63.a_2<SessionCheckerRepository> pluginsProvider;
    private final y63.a_2<AppInfoProvider> preferencesProvider;
}
