package app.feature.service;

import analytics11.AnalyticsTracker;
import configuration.AppConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory creating ScannedMerchantAnalytics from a tracker and app configuration.
 */
public final class ServiceFactory implements Factory<ScannedMerchantAnalytics> {
    private final Provider<AnalyticsTracker> sessionProvider;
    private final Provider<AppConfiguration> configProvider;

    public ServiceFactory(Provider<AnalyticsTracker> sessionProvider, Provider<AppConfiguration> configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory create(Provider<AnalyticsTracker> sessionProvider, Provider<AppConfiguration> configProvider) {
        return new ServiceFactory(sessionProvider, configProvider);
    }

    public static ScannedMerchantAnalytics newInstance(AnalyticsTracker analyticsTracker, AppConfiguration appConfiguration) {
        return new ScannedMerchantAnalytics(analyticsTracker, appConfiguration);
    }

    @Override
    public ScannedMerchantAnalytics get() {
        return newInstance(this.sessionProvider.get(), this.configProvider.get());
    }
}
