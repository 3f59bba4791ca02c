package app.search3;

import analytics11.AnalyticsTracker;

import y63.a_2;

import z53.e_2;

public final class SearchFactory implements e_2<FilterAnalyticsTracker> {
    private final a_2<AnalyticsTracker> analytics;

    public SearchFactory(a_2<AnalyticsTracker> analytics) {
        this.analytics = analytics;
    }

    public static SearchFactory create(a_2<AnalyticsTracker> analytics) {
        return new SearchFactory(analytics);
    }

    public static FilterAnalyticsTracker newInstance(AnalyticsTracker tracker) {
        return new FilterAnalyticsTracker(tracker);
    }

    /**
     * Wraps the provider's AnalyticsTracker in a new FilterAnalyticsTracker on every call.
     */
    @Override
    public FilterAnalyticsTracker get() {
        return newInstance(analytics.get());
    }
}
