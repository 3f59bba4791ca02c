/*
 * Creates FeeAnalyticsTracker objects for Dagger. get() pulls an AnalyticsTracker from the
 * provider and passes it to newInstance, which constructs a new FeeAnalyticsTracker on every call.
 */
package app.factory.wrapper;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WrapperFactory implements Factory<FeeAnalyticsTracker> {
  private final Provider<AnalyticsTracker> provider;

  public WrapperFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static WrapperFactory create(Provider<AnalyticsTracker> provider) {
    return new WrapperFactory(provider);
  }

  public static FeeAnalyticsTracker newInstance(AnalyticsTracker tracker) {
    return new FeeAnalyticsTracker(tracker);
  }

  @Override
  public FeeAnalyticsTracker get() {
    return newInstance(provider.get());
  }
}
