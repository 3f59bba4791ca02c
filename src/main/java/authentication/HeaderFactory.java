package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Yields a new GetAuthenticationMetadataUseCase on each get(), each wired to whatever
 * repository the provider supplies then.
 */
public final class HeaderFactory implements Factory<GetAuthenticationMetadataUseCase> {
  private final Provider2<AuthRepository> provider;

  public HeaderFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static HeaderFactory create(Provider2<AuthRepository> provider) {
    return new HeaderFactory(provider);
  }

  /**
   * Usable without a provider when the caller already holds the repository.
   */
  public static GetAuthenticationMetadataUseCase newInstance(AuthRepository authRepository) {
    return new GetAuthenticationMetadataUseCase(authRepository);
  }

  @Override
  public GetAuthenticationMetadataUseCase get() {
    return newInstance(provider.get());
  }
}
