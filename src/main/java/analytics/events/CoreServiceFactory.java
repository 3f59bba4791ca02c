/*
 * Builds an AnalyticsTrackerImpl around an AnalyticsTracker. get() takes the tracker from the
 * stored provider on each call and hands it to newInstance. Callers that already hold a tracker
 * can call newInstance directly.
 */
package analytics.events;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link AnalyticsTrackerImpl}.
 */
public final class CoreServiceFactory implements Factory<AnalyticsTrackerImpl> {

    private final Provider<AnalyticsTracker> provider;

    public CoreServiceFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    public static CoreServiceFactory create(Provider<AnalyticsTracker> provider) {
        return new CoreServiceFactory(provider);
    }

    public static AnalyticsTrackerImpl newInstance(AnalyticsTracker tracker) {
        return new AnalyticsTrackerImpl(tracker);
    }

    @Override
    public AnalyticsTrackerImpl get() {
        return newInstance(provider.get());
    }
}
