/*
 * Dagger factory that produces UpdateAuthenticationTypeMetadataUseCase from a provided
 * AuthRepository.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListFactory implements Factory<UpdateAuthenticationTypeMetadataUseCase> {
  private final Provider<AuthRepository> provider;

  public ListFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static ListFactory create(Provider<AuthRepository> provider) {
    return new ListFactory(provider);
  }

  public static UpdateAuthenticationTypeMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdateAuthenticationTypeMetadataUseCase(authRepository);
  }

  @Override
  public UpdateAuthenticationTypeMetadataUseCase get() {
    // Nothing is cached: each call reads the provider and constructs a new use case, so repeated
    // injections get separate instances, possibly over a shared repository.
    return newInstance(provider.get());
  }
}
