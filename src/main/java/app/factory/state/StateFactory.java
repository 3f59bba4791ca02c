package app.factory.state;

import analytics11.AnalyticsTracker;

import injection.Provider2;

import dependency.Factory;

/**
 * Each get call wraps the tracker from the provider in a new AnalyticsEventTracker.
 */
public final class StateFactory implements Factory<AnalyticsEventTracker> {
    private final Provider2<AnalyticsTracker> sourceProvider;

    public StateFactory(Provider2<AnalyticsTracker> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public AnalyticsEventTracker get() {
        return newInstance(this.sourceProvider.get());
    }

    public static StateFactory create(Provider2<AnalyticsTracker> provider) {
        return new StateFactory(provider);
    }

    public static AnalyticsEventTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new AnalyticsEventTracker(analyticsTracker);
    }
}
