package app.cart.analytics;

import factory.Factory;
import provider.Provider2;

import analytics11.AnalyticsTracker;

/**
 * Creates a new BelroDexTracker on each get() around the tracker supplied by the provider.
 */
public final class ComponentFactory implements Factory<BelroDexTracker> {
    private final Provider2<AnalyticsTracker> clientProvider;

    public ComponentFactory(Provider2<AnalyticsTracker> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static ComponentFactory create(Provider2<AnalyticsTracker> clientProvider) {
        return new ComponentFactory(clientProvider);
    }

    /**
     * Static so callers holding a tracker can build the instance without a factory.
     */
    public static BelroDexTracker provideInstance(AnalyticsTracker analyticsTracker) {
        return new BelroDexTracker(analyticsTracker);
    }

    @Override
    public BelroDexTracker get() {
        return provideInstance(clientProvider.get());
    }
}
