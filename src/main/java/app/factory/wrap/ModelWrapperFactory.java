package app.factory.wrap;

import analytics11.AnalyticsTracker;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new RatingAnalytics on every get() call; nothing here caches the instance, so any
 * sharing has to come from the provider or the caller.
 */
public final class ModelWrapperFactory implements e_2<RatingAnalytics> {
  private final a_2<AnalyticsTracker> provider;

  public ModelWrapperFactory(a_2<AnalyticsTracker> provider) {
    this.provider = provider;
  }

  public static ModelWrapperFactory create(a_2<AnalyticsTracker> provider) {
    return new ModelWrapperFactory(provider);
  }

  public static RatingAnalytics newInstance(AnalyticsTracker tracker2) {
    return new RatingAnalytics(tracker2);
  }

  @Override
  public RatingAnalytics get() {
    // The tracker is pulled from the provider on each call, not once at construction.
    return newInstance(this.provider.get());
  }
}
