/*
 * Dagger factory that wraps an AnalyticsTracker in an ObservationAnalytics. Each get() asks the
 * provider again and creates a new ObservationAnalytics, while create() only wraps the provider.
 */
package app.di.storage;

import analytics11.AnalyticsTracker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageFactory implements Factory<ObservationAnalytics> {
  private final Provider<AnalyticsTracker> provider;

  public StorageFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public ObservationAnalytics get() {
    return newInstance(provider.get());
  }

  public static StorageFactory create(Provider<AnalyticsTracker> provider) {
    return new StorageFactory(provider);
  }

  public static ObservationAnalytics newInstance(AnalyticsTracker analyticsTracker) {
    return new ObservationAnalytics(analyticsTracker);
  }
}
