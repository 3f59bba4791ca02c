/*
 * Dagger factory that builds ResetAuthenticationUseCase from the concrete
 * AuthenticationRepositoryImpl, not from the AuthRepository type the other factories here take.
 */
package authentication;

import authentication.repository.AuthenticationRepositoryImpl;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<ResetAuthenticationUseCase> {
  private final Provider<AuthenticationRepositoryImpl> provider;

  public ConfigFactory(Provider<AuthenticationRepositoryImpl> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(Provider<AuthenticationRepositoryImpl> provider) {
    return new ConfigFactory(provider);
  }

  public static ResetAuthenticationUseCase newInstance(
      AuthenticationRepositoryImpl authenticationRepository) {
    return new ResetAuthenticationUseCase(authenticationRepository);
  }

  @Override
  public ResetAuthenticationUseCase get() {
    // Resolves the repository through the provider on each call and wraps it in a fresh use case;
    // the factory itself keeps no instance.
    return newInstance(provider.get());
  }
}
