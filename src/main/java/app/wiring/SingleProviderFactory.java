/*
 * Dagger factory that builds a new AuthTransitionTable on each get call from the single
 * AuthenticationRemoteConfigService its provider returns.
 */
package app.wiring;

import authentication.AuthenticationRemoteConfigService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleProviderFactory implements Factory<AuthTransitionTable> {
  private final Provider<AuthenticationRemoteConfigService> contextProvider;

  public SingleProviderFactory(Provider<AuthenticationRemoteConfigService> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SingleProviderFactory create(
      Provider<AuthenticationRemoteConfigService> contextProvider) {
    return new SingleProviderFactory(contextProvider);
  }

  public static AuthTransitionTable newInstance(AuthenticationRemoteConfigService contextProvider) {
    return new AuthTransitionTable(contextProvider);
  }

  @Override
  public AuthTransitionTable get() {
    // The provider is asked again on every call, so this factory never reuses a table.
    return newInstance(this.contextProvider.get());
  }
}
