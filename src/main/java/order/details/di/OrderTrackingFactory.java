package order.details.di;

import app.network4.PixFeatureFlags;

import injection.Factory;

import provider.Provider2;

/**
 * Builds a new DefaultFeatureFlagCheck per get(). The flags come from the provider on each call
 * and are not cached here.
 */
public final class OrderTrackingFactory implements Factory<DefaultFeatureFlagCheck> {
  private final Provider2<PixFeatureFlags> repository;

  public OrderTrackingFactory(Provider2<PixFeatureFlags> repository) {
    this.repository = repository;
  }

  public static OrderTrackingFactory create(Provider2<PixFeatureFlags> repository) {
    return new OrderTrackingFactory(repository);
  }

  public static DefaultFeatureFlagCheck provide(PixFeatureFlags pixFeatureFlags) {
    return new DefaultFeatureFlagCheck(pixFeatureFlags);
  }

  @Override
  public DefaultFeatureFlagCheck get() {
    return provide(this.repository.get());
  }
}
