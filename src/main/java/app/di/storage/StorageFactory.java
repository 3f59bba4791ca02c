package app.di.storage;

import analytics11.AnalyticsTracker;
import app.di.factory.Factory;
import app.di.provider.Provider2;

/**
 * Each get() builds a new ObservationAnalytics around whatever tracker the provider returns at
 * that moment.
 */
public final class StorageFactory implements Factory<ObservationAnalytics> {
  private final Provider2<AnalyticsTracker> provider;

  public StorageFactory(Provider2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public ObservationAnalytics get() {
    return newInstance(provider.get());
  }

  public static StorageFactory create(Provider2<AnalyticsTracker> provider) {
    return new StorageFactory(provider);
  }

  public static ObservationAnalytics newInstance(AnalyticsTracker analyticsTracker) {
    return new ObservationAnalytics(analyticsTracker);
  }
}
