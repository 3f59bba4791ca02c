package app.factory.wrapper2;

import analytics11.AnalyticsTracker;

import injection.Provider2;

import dependency.Factory;

/**
 * Each get call wraps the AnalyticsTracker supplied by the provider in a new
 * DonationAnalyticsTracker.
 */
public final class WrapperFactory implements Factory<DonationAnalyticsTracker> {
    private final Provider2<AnalyticsTracker> sourceProvider;

    public WrapperFactory(Provider2<AnalyticsTracker> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public DonationAnalyticsTracker get() {
        return newInstance(this.sourceProvider.get());
    }

    public static WrapperFactory create(Provider2<AnalyticsTracker> provider) {
        return new WrapperFactory(provider);
    }

    public static DonationAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new DonationAnalyticsTracker(analyticsTracker);
    }
}
