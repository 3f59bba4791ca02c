/*
 * Dagger factory for ScreenEventTrackerImpl, shaped like the club tracker factory beside it.
 * create wraps the AnalyticsTracker provider, and each get() reads that provider and constructs a
 * fresh tracker through newInstance.
 */
package app.analytics;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DataFactoryE implements Factory<ScreenEventTrackerImpl> {
    private final Provider<AnalyticsTracker> apiProvider;

    public DataFactoryE(Provider<AnalyticsTracker> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ScreenEventTrackerImpl get() {
        return newInstance(apiProvider.get());
    }

    public static DataFactoryE create(Provider<AnalyticsTracker> apiProvider) {
        return new DataFactoryE(apiProvider);
    }

    public static ScreenEventTrackerImpl newInstance(AnalyticsTracker apiProvider) {
        return new ScreenEventTrackerImpl(apiProvider);
    }
}
