package app.order.tracking;

import analytics.facade.FeatureConfiguration;
import featureflag.FeatureFlagStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackingFactory implements Factory<FeatureConfiguration> {
  private final Provider<FeatureFlagStore> trackerProvider;

  public TrackingFactory(Provider<FeatureFlagStore> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static TrackingFactory create(Provider<FeatureFlagStore> trackerProvider) {
    return new TrackingFactory(trackerProvider);
  }

  public static FeatureConfiguration newInstance(FeatureFlagStore featureFlagStore) {
    // The configuration is derived from the flag store through the default policy, then passed
    // through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(CacheStrategy.Companion.evaluate(featureFlagStore));
  }

  @Override
  public FeatureConfiguration get() {
    // The flag store is fetched on each get, so the configuration is recomputed on every call.
    return newInstance(trackerProvider.get());
  }
}
