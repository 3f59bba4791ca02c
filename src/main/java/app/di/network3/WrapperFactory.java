/*
 * Supplies ReputationRemoteDefaultConfigService to Dagger by wrapping the
 * FasterRemoteConfigService from its single Provider. get() resolves the Provider each time, and
 * newInstance builds a new service around the result. create() is the static way to build the
 * factory.
 */
package app.di.network3;

import dagger.internal.Factory;
import app.faster.FasterRemoteConfigService;
import javax.inject.Provider;

public final class WrapperFactory
  implements Factory<ReputationRemoteDefaultConfigService>
{
  private final Provider<FasterRemoteConfigService> provider;
  
  @Override
  public ReputationRemoteDefaultConfigService get()
  {
    return newInstance(this.provider.get());
  }
  
  public WrapperFactory(Provider<FasterRemoteConfigService> provider)
  {
    this.provider = provider;
  }
  
  public static WrapperFactory create(Provider<FasterRemoteConfigService> provider)
  {
    return new WrapperFactory(provider);
  }
  
  public static ReputationRemoteDefaultConfigService newInstance(FasterRemoteConfigService alviVia)
  {
    return new ReputationRemoteDefaultConfigService(alviVia);
  }
}
