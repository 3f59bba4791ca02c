/*
 * Builds an AnalyticsEventTracker around an AnalyticsTracker. get takes one tracker from the
 * provider per call and wraps it in a new AnalyticsEventTracker through newInstance. Whether the
 * underlying tracker is shared depends on the provider's binding, not on this factory.
 */
package app.factory.state;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StateFactory implements Factory<AnalyticsEventTracker> {
    private final Provider<AnalyticsTracker> sourceProvider;

    public StateFactory(Provider<AnalyticsTracker> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public AnalyticsEventTracker get() {
        return newInstance(this.sourceProvider.get());
    }

    public static StateFactory create(Provider<AnalyticsTracker> provider) {
        return new StateFactory(provider);
    }

    public static AnalyticsEventTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new AnalyticsEventTracker(analyticsTracker);
    }
}
