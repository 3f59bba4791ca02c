package app.wiring;

import authentication.AuthenticationRemoteConfigService;
import di.factory.Factory;
import di.provider.Provider2;

/**
 * Factory for AuthTransitionTable. Its only input is the authentication remote config service,
 * which is resolved on every get() call.
 */
public final class SingleProviderFactory implements Factory<AuthTransitionTable> {
  private final Provider2<AuthenticationRemoteConfigService> contextProvider;

  public SingleProviderFactory(Provider2<AuthenticationRemoteConfigService> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SingleProviderFactory create(
      Provider2<AuthenticationRemoteConfigService> contextProvider) {
    return new SingleProviderFactory(contextProvider);
  }

  /**
   * Builds directly from an already resolved config service, without going through a provider.
   */
  public static AuthTransitionTable newInstance(AuthenticationRemoteConfigService contextProvider) {
    return new AuthTransitionTable(contextProvider);
  }

  @Override
  public AuthTransitionTable get() {
    return newInstance(this.contextProvider.get());
  }
}
