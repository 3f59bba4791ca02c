/*
 * Builds an AnalyticsScreenTracker around an AnalyticsTracker. get() resolves the stored provider
 * and delegates to newInstance, which can also be called directly with a tracker already in hand.
 */
package app.gateway.factory;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link AnalyticsScreenTracker}.
 */
public final class GatewayServiceFactory implements Factory<AnalyticsScreenTracker> {

    public GatewayServiceFactory(Provider<AnalyticsTracker> dependency) {
        this.dependency = dependency;
    }

    /**
     * Declared after the constructor, but because it is final it is still assigned exactly once
     * there.
     */
    private final Provider<AnalyticsTracker> dependency;

    public static GatewayServiceFactory create(Provider<AnalyticsTracker> dependency) {
        return new GatewayServiceFactory(dependency);
    }

    public static AnalyticsScreenTracker newInstance(AnalyticsTracker analytics) {
        return new AnalyticsScreenTracker(analytics);
    }

    @Override
    public AnalyticsScreenTracker get() {
        return newInstance(dependency.get());
    }
}
