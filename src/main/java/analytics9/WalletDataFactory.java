/*
 * Supplies CheckoutTracker instances to Dagger: each get() pulls an AnalyticsTracker from the
 * stored provider and wraps it in a new CheckoutTracker, so every call yields a fresh object.
 */
package analytics9;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WalletDataFactory implements Factory<CheckoutTracker> {

    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public WalletDataFactory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static WalletDataFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new WalletDataFactory(analyticsTrackerProvider);
    }

    /**
     * Static so callers already holding an AnalyticsTracker can build the tracker without a
     * factory instance.
     */
    public static CheckoutTracker provideWalletData(AnalyticsTracker analyticsTracker) {
        return new CheckoutTracker(analyticsTracker);
    }

    @Override
    public CheckoutTracker get() {
        return provideWalletData(analyticsTrackerProvider.get());
    }
}
