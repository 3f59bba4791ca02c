package app.binding.providers;

import factory.Factory;
import app.faster.FasterRemoteConfigService;
import inject.Provider2;

/**
 * Factory for AuthenticationFlow; get() never caches, so each call yields a separate flow bound to
 * the current config service.
 */
public final class ItemBindingProvider
  implements Factory<AuthenticationFlow>
{
  private final Provider2<FasterRemoteConfigService> provider;
  
  public ItemBindingProvider(Provider2<FasterRemoteConfigService> paramProvider2)
  {
    this.provider = paramProvider2;
  }
  
  public static ItemBindingProvider create(Provider2<FasterRemoteConfigService> paramProvider2)
  {
    return new ItemBindingProvider(paramProvider2);
  }
  
  public static AuthenticationFlow newInstance(FasterRemoteConfigService paramFasterRemoteConfigService)
  {
    return new AuthenticationFlow(paramFasterRemoteConfigService);
  }
  
  @Override
  public AuthenticationFlow get()
  {
    return newInstance(this.provider.get());
  }
}
