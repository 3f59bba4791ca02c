package app.wallet;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CheckoutAnalyticsTracker; each get() asks the provider afresh, so scoping is decided by the
 * provider, not here.
 */
public final class SessionFactory implements Factory<CheckoutAnalyticsTracker> {
    private final Provider<AnalyticsTracker> provider;

    public SessionFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    public static SessionFactory create(Provider<AnalyticsTracker> provider) {
        return new SessionFactory(provider);
    }

    public static CheckoutAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new CheckoutAnalyticsTracker(analyticsTracker);
    }

    @Override // javax.inject.Provider
    public CheckoutAnalyticsTracker get() {
        return newInstance(this.provider.get());
    }
}
