package app.scenario;

import analytics11.AnalyticsTracker;

import inject.Provider2;

import app.logging.Factory;

/**
 * Builds a new ScenarioTrackerImpl per get(). The field preferencesProvider actually supplies the
 * AnalyticsTracker.
 */
public final class SessionFactory implements Factory<ScenarioTrackerImpl> {
    private final Provider2<AnalyticsTracker> preferencesProvider;

    public SessionFactory(Provider2<AnalyticsTracker> provider) {
        this.preferencesProvider = provider;
    }

    public static SessionFactory create(Provider2<AnalyticsTracker> provider) {
        return new SessionFactory(provider);
    }

    public static ScenarioTrackerImpl newInstance(AnalyticsTracker analyticsTracker) {
        return new ScenarioTrackerImpl(analyticsTracker);
    }

    @Override
    public ScenarioTrackerImpl get() {
        return newInstance(this.preferencesProvider.get());
    }
}
