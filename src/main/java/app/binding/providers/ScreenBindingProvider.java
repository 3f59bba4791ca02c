/*
 * Dagger factory for the remote-config wrapper service: create stores a FasterRemoteConfigService
 * provider, and get resolves it and passes the instance to newInstance, the only place in this
 * class where the service is constructed.
 */
package app.binding.providers;

import dagger.internal.Factory;
import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;

/**
 * Factory for GroceriesDefaultRemoteRemoteConfigService; every get() pulls the config service from the provider and
 * constructs a new service.
 */
public final class ScreenBindingProvider
  implements Factory<GroceriesDefaultRemoteRemoteConfigService>
{
  /**
   * Resolved on every get() call, so the scoping of this provider decides whether separate
   * services share one config service.
   */
  private final Provider<FasterRemoteConfigService> provider;
  
  public ScreenBindingProvider(Provider<FasterRemoteConfigService> paramProvider2)
  {
    this.provider = paramProvider2;
  }
  
  public static ScreenBindingProvider create(Provider<FasterRemoteConfigService> paramProvider2)
  {
    return new ScreenBindingProvider(paramProvider2);
  }
  
  public static GroceriesDefaultRemoteRemoteConfigService newInstance(FasterRemoteConfigService paramFasterRemoteConfigService)
  {
    return new GroceriesDefaultRemoteRemoteConfigService(paramFasterRemoteConfigService);
  }
  
  @Override
  public GroceriesDefaultRemoteRemoteConfigService get()
  {
    return newInstance(this.provider.get());
  }
}
