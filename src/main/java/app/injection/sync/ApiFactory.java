package app.injection.sync;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new FenviRixAnalyticsTracker on every get(), wrapping the provided analytics
 * tracker.
 */
public final class ApiFactory implements e_2<FenviRixAnalyticsTracker> {
  private final a_2<AnalyticsTracker> provider;

  public ApiFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ApiFactory create(a_2<AnalyticsTracker> provider) {
    return new ApiFactory(provider);
  }

  public static FenviRixAnalyticsTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new FenviRixAnalyticsTracker(analyticsTracker);
  }

  @Override
  public FenviRixAnalyticsTracker get() {
    // The analytics tracker provider is queried on each call.
    return newInstance(provider.get());
  }
}
