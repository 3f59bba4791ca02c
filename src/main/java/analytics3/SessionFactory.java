/*
 * Builds an AccessPointTracker for dependency injection. Each get() call resolves one
 * AnalyticsTracker from the stored provider and passes it to a new tracker. The static create and
 * newInstance helpers build the factory, or the tracker directly from an instance the caller
 * already holds.
 */
package analytics3;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<AccessPointTracker> {
  private final Provider<AnalyticsTracker> sourceProvider;

  public SessionFactory(Provider<AnalyticsTracker> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AccessPointTracker get() {
    return newInstance(sourceProvider.get());
  }

  public static SessionFactory create(Provider<AnalyticsTracker> sourceProvider) {
    return new SessionFactory(sourceProvider);
  }

  public static AccessPointTracker newInstance(AnalyticsTracker source) {
    return new AccessPointTracker(source);
  }
}
