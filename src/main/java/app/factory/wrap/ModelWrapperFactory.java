/*
 * Supplies RatingAnalytics objects, each wrapping an AnalyticsTracker fetched from the stored
 * provider at get time; newInstance builds one directly from a tracker without going through a
 * provider.
 */
package app.factory.wrap;

import analytics11.AnalyticsTracker;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ModelWrapperFactory implements Factory<RatingAnalytics> {
  private final Provider<AnalyticsTracker> provider;

  public ModelWrapperFactory(Provider<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ModelWrapperFactory create(Provider<AnalyticsTracker> provider) {
    return new ModelWrapperFactory(provider);
  }

  public static RatingAnalytics newInstance(AnalyticsTracker tracker2) {
    return new RatingAnalytics(tracker2);
  }

  @Override
  public RatingAnalytics get() {
    return newInstance(this.provider.get());
  }
}
