/*
 * Builds a DefaultFeatureFlagCheck around a PixFeatureFlags instance taken from a provider. Each
 * get() resolves the flags and creates a new check.
 */
package order.details.di;

import app.network4.PixFeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTrackingFactory implements Factory<DefaultFeatureFlagCheck> {
  /**
   * Queried on every get(); whether checks share one flags object depends on this provider's
   * scoping.
   */
  private final Provider<PixFeatureFlags> repository;

  public OrderTrackingFactory(Provider<PixFeatureFlags> repository) {
    this.repository = repository;
  }

  public static OrderTrackingFactory create(Provider<PixFeatureFlags> repository) {
    return new OrderTrackingFactory(repository);
  }

  public static DefaultFeatureFlagCheck provide(PixFeatureFlags pixFeatureFlags) {
    // Construction with new never returns null, so no Preconditions check is needed.
    return new DefaultFeatureFlagCheck(pixFeatureFlags);
  }

  @Override
  public DefaultFeatureFlagCheck get() {
    return provide(this.repository.get());
  }
}
