/*
 * Supplies a new SurveyAnalytics on each get() call, built around the AnalyticsTracker the
 * provider returns at that moment; provide builds one from a tracker the caller already holds.
 */
package app.accounts;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<SurveyAnalytics>
{
    private final Provider<AnalyticsTracker> clientProvider;

    public SessionFactory(Provider<AnalyticsTracker> clientProvider)
    {
        this.clientProvider = clientProvider;
    }

    public static SessionFactory create(Provider<AnalyticsTracker> clientProvider)
    {
        return new SessionFactory(clientProvider);
    }

    public static SurveyAnalytics provide(AnalyticsTracker analytics)
    {
        return new SurveyAnalytics(analytics);
    }

    @Override
    public SurveyAnalytics get()
    {
        // The tracker is requested on every call and never stored, so each result wraps whatever
        // the provider returns then.
        return provide(clientProvider.get());
    }
}
