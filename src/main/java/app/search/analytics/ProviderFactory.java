package app.search.analytics;

import analytics11.AnalyticsTracker;
import app.di.monitoring.ErrorReporter;
import y63.a_2;
import z53.e_2;

/**
 * Dependency-injection factory for AnalyticsSearchTracker; each get() reads all three providers
 * again and builds a new tracker.
 */
public final class ProviderFactory implements e_2<AnalyticsSearchTracker> {
    private final a_2<AnalyticsTracker> sessionProvider;
    private final a_2<ErrorReporter> keyProvider;
    private final a_2<String> nameProvider;

    public ProviderFactory(a_2<AnalyticsTracker> sessionProvider, a_2<ErrorReporter> keyProvider, a_2<String> nameProvider) {
        this.sessionProvider = sessionProvider;
        this.keyProvider = keyProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public AnalyticsSearchTracker get() {
        // Arguments are passed in the constructor's order: tracker, error reporter, then name
        // string as the tag.
        return ProviderFactory.build(this.sessionProvider.get(), this.keyProvider.get(), this.nameProvider.get());
    }

    public static ProviderFactory create(a_2<AnalyticsTracker> sessionProvider, a_2<ErrorReporter> keyProvider, a_2<String> nameProvider) {
        return new ProviderFactory(sessionProvider, keyProvider, nameProvider);
    }

    /**
     * Static builder lets callers create a tracker from ready values without wrapping them in
     * providers.
     */
    public static AnalyticsSearchTracker build(AnalyticsTracker session, ErrorReporter reporter, String tag) {
        return new AnalyticsSearchTracker(session, reporter, tag);
    }
}
