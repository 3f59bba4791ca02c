/*
 * Dagger factory that builds a ClubEventTrackerImpl. Each get() pulls one AnalyticsTracker from
 * the stored provider and hands it to newInstance, so every call yields a new tracker object
 * rather than a cached one.
 */
package app.analytics;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DataFactoryB implements Factory<ClubEventTrackerImpl> {
    private final Provider<AnalyticsTracker> apiProvider;

    public DataFactoryB(Provider<AnalyticsTracker> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ClubEventTrackerImpl get() {
        return newInstance(apiProvider.get());
    }

    public static DataFactoryB create(Provider<AnalyticsTracker> apiProvider) {
        return new DataFactoryB(apiProvider);
    }

    public static ClubEventTrackerImpl newInstance(AnalyticsTracker apiProvider) {
        return new ClubEventTrackerImpl(apiProvider);
    }
}
