/*
 * Produces an AnalyticsOrderEvaluationTracker that wraps an AnalyticsTracker. The tracker provider
 * is stored on construction and resolved only inside get(), which then delegates to newInstance.
 */
package evaluation;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for {@link AnalyticsOrderEvaluationTracker}.
 */
public final class CoreHelperFactory implements Factory<AnalyticsOrderEvaluationTracker> {

    private final Provider<AnalyticsTracker> dependency;

    public CoreHelperFactory(Provider<AnalyticsTracker> dependency) {
        this.dependency = dependency;
    }

    public static CoreHelperFactory create(Provider<AnalyticsTracker> dependency) {
        return new CoreHelperFactory(dependency);
    }

    public static AnalyticsOrderEvaluationTracker newInstance(AnalyticsTracker analytics) {
        return new AnalyticsOrderEvaluationTracker(analytics);
    }

    @Override
    public AnalyticsOrderEvaluationTracker get() {
        // Every call builds a separate tracker wrapper around whatever the provider yields at that
        // moment.
        return newInstance(dependency.get());
    }
}
