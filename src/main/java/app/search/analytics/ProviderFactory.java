/*
 * Dagger factory that builds an AnalyticsSearchTracker from three providers: an AnalyticsTracker,
 * an ErrorReporter and a String tag. get() takes one value from each provider when it is called
 * and hands them to the static build method. Code that already holds the three values can call
 * build directly and skip the providers.
 */
package app.search.analytics;

import analytics11.AnalyticsTracker;
import app.di.monitoring.ErrorReporter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProviderFactory implements Factory<AnalyticsSearchTracker> {
    private final Provider<AnalyticsTracker> sessionProvider;
    private final Provider<ErrorReporter> keyProvider;
    private final Provider<String> nameProvider;

    public ProviderFactory(Provider<AnalyticsTracker> sessionProvider, Provider<ErrorReporter> keyProvider, Provider<String> nameProvider) {
        this.sessionProvider = sessionProvider;
        this.keyProvider = keyProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public AnalyticsSearchTracker get() {
        // The providers are read on every call, in session, reporter, tag order, and build uses
        // new, so each call returns a separate tracker.
        return ProviderFactory.build(this.sessionProvider.get(), this.keyProvider.get(), this.nameProvider.get());
    }

    public static ProviderFactory create(Provider<AnalyticsTracker> sessionProvider, Provider<ErrorReporter> keyProvider, Provider<String> nameProvider) {
        return new ProviderFactory(sessionProvider, keyProvider, nameProvider);
    }

    public static AnalyticsSearchTracker build(AnalyticsTracker session, ErrorReporter reporter, String tag) {
        return new AnalyticsSearchTracker(session, reporter, tag);
    }
}
