/*
 * Supplies AuthRouteMapper to Dagger from an AuthenticationRemoteConfigService provider. create
 * wraps the provider, and each get resolves it and constructs a new mapper through newInstance.
 */
package app.di.modules;

import dagger.internal.Factory;
import javax.inject.Provider;
import authentication.AuthenticationRemoteConfigService;

public final class EntryFactory
  implements Factory<AuthRouteMapper>
{
  private final Provider<AuthenticationRemoteConfigService> provider;
  
  public EntryFactory(Provider<AuthenticationRemoteConfigService> provider)
  {
    this.provider = provider;
  }
  
  public static EntryFactory create(Provider<AuthenticationRemoteConfigService> provider)
  {
    return new EntryFactory(provider);
  }
  
  public static AuthRouteMapper newInstance(AuthenticationRemoteConfigService authenticationRemoteConfigService)
  {
    return new AuthRouteMapper(authenticationRemoteConfigService);
  }
  
  @Override
  public AuthRouteMapper get()
  {
    // The config service is fetched when a mapper is requested, not when the factory is created.
    return newInstance(provider.get());
  }
}
