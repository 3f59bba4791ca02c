/*
 * Builds DonationAnalyticsTracker objects around an AnalyticsTracker. The provider is read only
 * inside get, once per call, and each call creates a new DonationAnalyticsTracker. newInstance
 * offers the same construction to callers that already hold a tracker.
 */
package app.factory.wrapper2;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WrapperFactory implements Factory<DonationAnalyticsTracker> {
    private final Provider<AnalyticsTracker> sourceProvider;

    public WrapperFactory(Provider<AnalyticsTracker> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public DonationAnalyticsTracker get() {
        return newInstance(this.sourceProvider.get());
    }

    public static WrapperFactory create(Provider<AnalyticsTracker> provider) {
        return new WrapperFactory(provider);
    }

    public static DonationAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new DonationAnalyticsTracker(analyticsTracker);
    }
}
