/*
 * Dagger factory that builds a ReputationTracker from an AnalyticsTracker; get resolves the
 * provider and passes the result to newInstance, which calls the constructor.
 */
package reputation.analytics;

import analytics11.AnalyticsTracker;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiClientFactory implements Factory<ReputationTracker> {
  private final Provider<AnalyticsTracker> provider;

  public ApiClientFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ApiClientFactory create(Provider<AnalyticsTracker> provider) {
    return new ApiClientFactory(provider);
  }

  public static ReputationTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ReputationTracker(analyticsTracker);
  }

  @Override
  public ReputationTracker get() {
    // Each call creates a new tracker.
    return newInstance(provider.get());
  }
}
