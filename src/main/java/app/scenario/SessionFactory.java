/*
 * Creates a new ScenarioTrackerImpl on each get() call from the AnalyticsTracker held by
 * preferencesProvider; newInstance does the same construction for callers that already have a
 * tracker.
 */
package app.scenario;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<ScenarioTrackerImpl> {
    private final Provider<AnalyticsTracker> preferencesProvider;

    public SessionFactory(Provider<AnalyticsTracker> provider) {
        this.preferencesProvider = provider;
    }

    public static SessionFactory create(Provider<AnalyticsTracker> provider) {
        return new SessionFactory(provider);
    }

    public static ScenarioTrackerImpl newInstance(AnalyticsTracker analyticsTracker) {
        return new ScenarioTrackerImpl(analyticsTracker);
    }

    /**
     * The tracker is fetched from its provider on every call rather than cached.
     */
    @Override
    public ScenarioTrackerImpl get() {
        return newInstance(this.preferencesProvider.get());
    }
}
