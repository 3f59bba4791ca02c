/*
 * Maps the concrete AppAnalytics onto the Analytics type: get resolves AppAnalytics from its
 * Provider, hands it to BusinessModule.provideAnalytics and null-checks the result before
 * returning it as Analytics.
 */
package br.com.miretec.core.dependencies.module;

import br.com.miretec.core.analytics.Analytics;
import br.com.miretec.core.analytics.AppAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideAnalyticsFactory implements Factory<Analytics> {
    private final BusinessModule module;
    private final Provider<AppAnalytics> appAnalyticsProvider;

    public BusinessModule_ProvideAnalyticsFactory(BusinessModule module, Provider<AppAnalytics> appAnalyticsProvider) {
        this.module = module;
        this.appAnalyticsProvider = appAnalyticsProvider;
    }

    /**
     * This class keeps no result, so each call repeats the Provider lookup and the module call.
     */
    @Override
    public Analytics get() {
        return Preconditions.checkNotNull(
            module.provideAnalytics(appAnalyticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BusinessModule_ProvideAnalyticsFactory create(
        BusinessModule module, Provider<AppAnalytics> appAnalyticsProvider) {
        return new BusinessModule_ProvideAnalyticsFactory(module, appAnalyticsProvider);
    }

    /**
     * Takes an AppAnalytics that is already built and applies the same module call and null check
     * as get.
     */
    public static Analytics proxyProvideAnalytics(BusinessModule instance, AppAnalytics appAnalytics) {
        return Preconditions.checkNotNull(
            instance.provideAnalytics(appAnalytics), "Cannot return null from a non-@Nullable @Provides method");
    }
}
