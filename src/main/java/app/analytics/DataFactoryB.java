package app.analytics;

import analytics11.AnalyticsTracker;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new ClubEventTrackerImpl around the AnalyticsTracker read from apiProvider.
 */
public final class DataFactoryB implements e_2<ClubEventTrackerImpl> {
    private final a_2<AnalyticsTracker> apiProvider;

    public DataFactoryB(a_2<AnalyticsTracker> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ClubEventTrackerImpl get() {
        return newInstance(apiProvider.get());
    }

    public static DataFactoryB create(a_2<AnalyticsTracker> apiProvider) {
        return new DataFactoryB(apiProvider);
    }

    public static ClubEventTrackerImpl newInstance(AnalyticsTracker apiProvider) {
        return new ClubEventTrackerImpl(apiProvider);
    }
}
