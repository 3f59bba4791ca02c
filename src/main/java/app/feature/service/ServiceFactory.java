/*
 * Dagger factory for ScannedMerchantAnalytics, which needs an AnalyticsTracker and a
 * Configuration2. Both providers are stored by the constructor or create and are resolved only
 * when get is called. newInstance builds the object from ready-made values.
 */
package app.feature.service;

import analytics11.AnalyticsTracker;
import app.groceries.merchant.Configuration2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<ScannedMerchantAnalytics> {
    private final Provider<AnalyticsTracker> sessionProvider;
    private final Provider<Configuration2> configProvider;

    public ServiceFactory(Provider<AnalyticsTracker> sessionProvider, Provider<Configuration2> configProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static ServiceFactory create(Provider<AnalyticsTracker> sessionProvider, Provider<Configuration2> configProvider) {
        return new ServiceFactory(sessionProvider, configProvider);
    }

    public static ScannedMerchantAnalytics newInstance(AnalyticsTracker analyticsTracker, Configuration2 appConfiguration) {
        return new ScannedMerchantAnalytics(analyticsTracker, appConfiguration);
    }

    @Override
    public ScannedMerchantAnalytics get() {
        // sessionProvider supplies the tracker and configProvider supplies the configuration, in
        // the order the ScannedMerchantAnalytics constructor expects; each call yields a new
        // instance.
        return newInstance(this.sessionProvider.get(), this.configProvider.get());
    }
}
