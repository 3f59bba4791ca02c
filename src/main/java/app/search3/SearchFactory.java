/*
 * Builds FilterAnalyticsTracker objects for Dagger, each wrapping the AnalyticsTracker that the
 * stored provider yields.
 */
package app.search3;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchFactory implements Factory<FilterAnalyticsTracker> {
    private final Provider<AnalyticsTracker> analytics;

    public SearchFactory(Provider<AnalyticsTracker> analytics) {
        this.analytics = analytics;
    }

    public static SearchFactory create(Provider<AnalyticsTracker> analytics) {
        return new SearchFactory(analytics);
    }

    public static FilterAnalyticsTracker newInstance(AnalyticsTracker tracker) {
        return new FilterAnalyticsTracker(tracker);
    }

    @Override
    public FilterAnalyticsTracker get() {
        // The AnalyticsTracker is resolved on every call, so how that binding is scoped decides
        // whether the trackers built here share one instance.
        return newInstance(analytics.get());
    }
}
