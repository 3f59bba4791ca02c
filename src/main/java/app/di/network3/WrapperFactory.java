package app.di.network3;

import factories.Factory;
import app.faster.FasterRemoteConfigService;
import providers.Provider2;

/**
 * Builds a new config service around the FasterRemoteConfigService each call.
 */
public final class WrapperFactory
  implements Factory<ReputationRemoteDefaultConfigService>
{
  private final Provider2<FasterRemoteConfigService> provider;
  
  @Override
  public ReputationRemoteDefaultConfigService get()
  {
    // The provider is queried per get, so results follow its scoping.
    return newInstance(this.provider.get());
  }
  
  public WrapperFactory(Provider2<FasterRemoteConfigService> provider)
  {
    this.provider = provider;
  }
  
  public static WrapperFactory create(Provider2<FasterRemoteConfigService> provider)
  {
    return new WrapperFactory(provider);
  }
  
  public static ReputationRemoteDefaultConfigService newInstance(FasterRemoteConfigService alviVia)
  {
    return new ReputationRemoteDefaultConfigService(alviVia);
  }
}
