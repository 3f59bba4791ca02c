package order.details.di;

import app.network4.PixFeatureFlags;

import injection.Factory;

import provider.Provider2;

/**
 * Builds a new FeatureFlagCheck per get(). The PixFeatureFlags provider is consulted on each call,
 * never stored.
 */
public final class OrderSummaryFactory implements Factory<FeatureFlagCheck> {
  private final Provider2<PixFeatureFlags> repository;

  public OrderSummaryFactory(Provider2<PixFeatureFlags> repository) {
    this.repository = repository;
  }

  public static OrderSummaryFactory create(Provider2<PixFeatureFlags> repository) {
    return new OrderSummaryFactory(repository);
  }

  public static FeatureFlagCheck provide(PixFeatureFlags pixFeatureFlags) {
    return new FeatureFlagCheck(pixFeatureFlags);
  }

  @Override
  public FeatureFlagCheck get() {
    return provide(this.repository.get());
  }
}
