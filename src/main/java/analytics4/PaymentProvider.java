/*
 * Dagger factory that builds an OrderListTracker around an AnalyticsTracker: get() resolves the
 * tracker from the injected provider and passes it to the static create(), which constructs the
 * result.
 */
package analytics4;

import dagger.internal.Factory;
import javax.inject.Provider;
import analytics11.AnalyticsTracker;

public final class PaymentProvider implements Factory<OrderListTracker> {
    private final Provider<AnalyticsTracker> source;

    public PaymentProvider(Provider<AnalyticsTracker> provider2) {
        this.source = provider2;
    }

    public static PaymentProvider of(Provider<AnalyticsTracker> provider2) {
        return new PaymentProvider(provider2);
    }

    public static OrderListTracker create(AnalyticsTracker analyticsTracker) {
        return new OrderListTracker(analyticsTracker);
    }

    @Override
    public OrderListTracker get() {
        // A new OrderListTracker is constructed on every call, so any sharing of the tracker
        // depends only on how its provider is scoped.
        return create(this.source.get());
    }
}
