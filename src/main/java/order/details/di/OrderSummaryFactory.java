/*
 * Builds a FeatureFlagCheck around a PixFeatureFlags instance taken from a provider. Each get()
 * resolves the flags and creates a new check.
 */
package order.details.di;

import app.network4.PixFeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSummaryFactory implements Factory<FeatureFlagCheck> {
  /**
   * Queried on each get(); the factory never holds the flags itself.
   */
  private final Provider<PixFeatureFlags> repository;

  public OrderSummaryFactory(Provider<PixFeatureFlags> repository) {
    this.repository = repository;
  }

  public static OrderSummaryFactory create(Provider<PixFeatureFlags> repository) {
    return new OrderSummaryFactory(repository);
  }

  public static FeatureFlagCheck provide(PixFeatureFlags pixFeatureFlags) {
    // A constructor call never yields null, so no Preconditions check wraps the result.
    return new FeatureFlagCheck(pixFeatureFlags);
  }

  @Override
  public FeatureFlagCheck get() {
    return provide(this.repository.get());
  }
}
