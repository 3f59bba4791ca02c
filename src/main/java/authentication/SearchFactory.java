package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Each get() yields a fresh InitializeAuthMetadataUseCase; no instance is memoized by this
 * factory.
 */
public final class SearchFactory implements Factory<InitializeAuthMetadataUseCase> {
  private final Provider2<AuthRepository> provider;

  public SearchFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static SearchFactory create(Provider2<AuthRepository> provider) {
    return new SearchFactory(provider);
  }

  public static InitializeAuthMetadataUseCase newInstance(AuthRepository authRepository) {
    return new InitializeAuthMetadataUseCase(authRepository);
  }

  @Override
  public InitializeAuthMetadataUseCase get() {
    // The repository comes from the provider at the moment of the call.
    return newInstance(provider.get());
  }
}
