package reputation.analytics;

import analytics11.AnalyticsTracker;

import y63.a_2;
import z53.e_2;

/**
 * Each get() resolves the AnalyticsTracker and wraps it in a new ReputationTracker; nothing is
 * cached here.
 */
public final class ApiClientFactory implements e_2<ReputationTracker> {
  private final a_2<AnalyticsTracker> provider;

  public ApiClientFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ApiClientFactory create(a_2<AnalyticsTracker> provider) {
    return new ApiClientFactory(provider);
  }

  public static ReputationTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ReputationTracker(analyticsTracker);
  }

  @Override
  public ReputationTracker get() {
    return newInstance(provider.get());
  }
}
