package app.reactions.tracking;

import factory.Factory;

import provider.Provider2;

import analytics11.AnalyticsTracker;

/**
 * Creates a ClickReactEventTracker around the analytics tracker from the provider.
 */
public final class SessionFactory implements Factory<ClickReactEventTracker> {
    private final Provider2<AnalyticsTracker> provider;

    public SessionFactory(Provider2<AnalyticsTracker> source) {
        this.provider = source;
    }

    public static SessionFactory createProvider(Provider2<AnalyticsTracker> source) {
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
