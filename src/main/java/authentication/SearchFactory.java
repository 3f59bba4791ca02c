/*
 * Dagger factory that builds InitializeAuthMetadataUseCase from a provided AuthRepository.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SearchFactory implements Factory<InitializeAuthMetadataUseCase> {
  private final Provider<AuthRepository> provider;

  public SearchFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static SearchFactory create(Provider<AuthRepository> provider) {
    return new SearchFactory(provider);
  }

  public static InitializeAuthMetadataUseCase newInstance(AuthRepository authRepository) {
    return new InitializeAuthMetadataUseCase(authRepository);
  }

  @Override
  public InitializeAuthMetadataUseCase get() {
    // Resolves the repository lazily at each get(), not when the factory is created, and returns a
    // new use case.
    return newInstance(provider.get());
  }
}
