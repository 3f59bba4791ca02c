/*
 * Exposes FenviRixAnalyticsTracker through Dagger's Factory interface. create and the constructor
 * only capture the AnalyticsTracker provider, and the tracker is not resolved until get fetches it
 * and forwards it to newInstance for construction.
 */
package app.injection.sync;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new FenviRixAnalyticsTracker on every get(), wrapping the provided analytics
 * tracker.
 */
public final class ApiFactory implements Factory<FenviRixAnalyticsTracker> {
  private final Provider<AnalyticsTracker> provider;

  public ApiFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ApiFactory create(Provider<AnalyticsTracker> provider) {
    return new ApiFactory(provider);
  }

  public static FenviRixAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new FenviRixAnalyticsTracker(analyticsTracker);
  }

  @Override
  public FenviRixAnalyticsTracker get() {
    return newInstance(provider.get());
  }
}
