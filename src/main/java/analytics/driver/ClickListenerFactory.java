/*
 * Builds an AnalyticsViewDriverTracker for dependency injection by pulling an AnalyticsTracker
 * from the provider and wrapping it. Each get call asks the provider again and constructs a new
 * tracker instance through provideInstance.
 */
package analytics.driver;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClickListenerFactory implements Factory<AnalyticsViewDriverTracker> {
  private final Provider<AnalyticsTracker> provider;

  public ClickListenerFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsViewDriverTracker get() {
    return provideInstance(provider.get());
  }

  public static ClickListenerFactory create(Provider<AnalyticsTracker> provider) {
    return new ClickListenerFactory(provider);
  }

  public static AnalyticsViewDriverTracker provideInstance(AnalyticsTracker tracker) {
    return new AnalyticsViewDriverTracker(tracker);
  }
}
