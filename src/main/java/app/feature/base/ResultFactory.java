/*
 * Dagger factory that builds an AnalyticsShareTracker around an AnalyticsTracker. The tracker
 * comes from the stored provider at each get call, and newInstance lets callers pass a tracker
 * directly.
 */
package app.feature.base;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultFactory implements Factory<AnalyticsShareTracker> {
    private final Provider<AnalyticsTracker> provider;

    public ResultFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    public static ResultFactory create(Provider<AnalyticsTracker> provider) {
        return new ResultFactory(provider);
    }

    public static AnalyticsShareTracker newInstance(AnalyticsTracker analyticsTracker) {
        return new AnalyticsShareTracker(analyticsTracker);
    }

    @Override
    public AnalyticsShareTracker get() {
        return newInstance(this.provider.get());
    }
}
