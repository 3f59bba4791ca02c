/*
 * Dagger factory that wraps an AnalyticsTracker in a ClickReactEventTracker; get() asks the
 * provider for the tracker on every call and passes it to newInstance, so each call constructs a
 * new ClickReactEventTracker.
 */
package app.reactions.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics11.AnalyticsTracker;

public final class SessionFactory implements Factory<ClickReactEventTracker> {
    private final Provider<AnalyticsTracker> provider;

    public SessionFactory(Provider<AnalyticsTracker> source) {
        this.provider = source;
    }

    public static SessionFactory createProvider(Provider<AnalyticsTracker> source) {
        return new SessionFactory(source);
    }

    public static ClickReactEventTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new ClickReactEventTracker(analyticsTracker);
    }

    @Override
    public ClickReactEventTracker get() {
        return newInstance(provider.get());
    }
}
