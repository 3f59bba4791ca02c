package app.analytics;

import analytics11.AnalyticsTracker;

import y63.a_2;
import z53.e_2;

/**
 * Each get() builds a new ScreenEventTrackerImpl around the AnalyticsTracker read from
 * apiProvider.
 */
public final class DataFactoryE implements e_2<ScreenEventTrackerImpl> {
    private final a_2<AnalyticsTracker> apiProvider;

    public DataFactoryE(a_2<AnalyticsTracker> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ScreenEventTrackerImpl get() {
        return newInstance(apiProvider.get());
    }

    public static DataFactoryE create(a_2<AnalyticsTracker> apiProvider) {
        return new DataFactoryE(apiProvider);
    }

    public static ScreenEventTrackerImpl newInstance(AnalyticsTracker apiProvider) {
        return new ScreenEventTrackerImpl(apiProvider);
    }
}
