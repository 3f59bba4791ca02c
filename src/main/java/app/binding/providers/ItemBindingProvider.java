/*
 * Dagger factory for the feature-flag service: create wraps a FasterRemoteConfigService provider,
 * and get resolves that provider and hands the result to newInstance, which does the actual
 * construction.
 */
package app.binding.providers;

import dagger.internal.Factory;
import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;

/**
 * Factory for GroceriesDefaultFeatureFlagService; get() never caches, so each call yields a separate service bound to
 * the current config service.
 */
public final class ItemBindingProvider
  implements Factory<GroceriesDefaultFeatureFlagService>
{
  private final Provider<FasterRemoteConfigService> provider;
  
  public ItemBindingProvider(Provider<FasterRemoteConfigService> paramProvider2)
  {
    this.provider = paramProvider2;
  }
  
  public static ItemBindingProvider create(Provider<FasterRemoteConfigService> paramProvider2)
  {
    return new ItemBindingProvider(paramProvider2);
  }
  
  /**
   * Static entry point that skips the provider entirely, so generated component code can build the
   * service from a config service it already holds.
   */
  public static GroceriesDefaultFeatureFlagService newInstance(FasterRemoteConfigService paramFasterRemoteConfigService)
  {
    return new GroceriesDefaultFeatureFlagService(paramFasterRemoteConfigService);
  }
  
  @Override
  public GroceriesDefaultFeatureFlagService get()
  {
    return newInstance(this.provider.get());
  }
}
