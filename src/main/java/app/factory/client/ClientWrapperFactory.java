/*
 * Builds FeedProfileScreenTracker objects for Dagger. Each get() pulls one AnalyticsTracker from
 * the stored provider and hands it to newInstance, which calls the constructor. No instance is
 * cached, so every get() returns a new tracker.
 */
package app.factory.client;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientWrapperFactory implements Factory<FeedProfileScreenTracker> {
  private final Provider<AnalyticsTracker> provider;

  public ClientWrapperFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ClientWrapperFactory create(Provider<AnalyticsTracker> provider) {
    return new ClientWrapperFactory(provider);
  }

  public static FeedProfileScreenTracker newInstance(AnalyticsTracker analytics) {
    return new FeedProfileScreenTracker(analytics);
  }

  @Override
  public FeedProfileScreenTracker get() {
    return newInstance(provider.get());
  }
}
