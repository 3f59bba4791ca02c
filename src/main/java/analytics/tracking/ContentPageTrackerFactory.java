/*
 * Supplies ContentPageTracker objects to Dagger. get() fetches an AnalyticsTracker from the held
 * provider and passes it to newInstance(), which calls the constructor.
 */
package analytics.tracking;

import analytics11.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentPageTrackerFactory implements Factory<ContentPageTracker> {
  private final Provider<AnalyticsTracker> provider;

  public ContentPageTrackerFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ContentPageTrackerFactory create(Provider<AnalyticsTracker> provider) {
    return new ContentPageTrackerFactory(provider);
  }

  public static ContentPageTracker newInstance(AnalyticsTracker analyticsTracker) {
    return new ContentPageTracker(analyticsTracker);
  }

  @Override
  public ContentPageTracker get() {
    // There is no scoping here, so repeated get() calls return distinct ContentPageTracker
    // objects.
    return newInstance(provider.get());
  }
}
