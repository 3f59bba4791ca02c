/*
 * Dagger factory that turns an AnalyticsTracker provider into BelroDexTracker instances, with
 * static create and provideInstance entry points for generated component code.
 */
package app.cart.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import analytics11.AnalyticsTracker;

/**
 * Creates a new BelroDexTracker on each get() around the tracker supplied by the provider.
 */
public final class ComponentFactory implements Factory<BelroDexTracker> {
    private final Provider<AnalyticsTracker> clientProvider;

    public ComponentFactory(Provider<AnalyticsTracker> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ComponentFactory create(Provider<AnalyticsTracker> clientProvider) {
        return new ComponentFactory(clientProvider);
    }

    public static BelroDexTracker provideInstance(AnalyticsTracker analyticsTracker) {
        return new BelroDexTracker(analyticsTracker);
    }

    @Override
    public BelroDexTracker get() {
        // The tracker is fetched here rather than in the constructor, so the provider is not
        // touched until the first get().
        return provideInstance(clientProvider.get());
    }
}
