/*
 * Dagger factory for GetAuthenticationMetadataUseCase, the type that CardFactory's provider
 * supplies as the input to GetAuthenticationOriginUseCase.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Yields a new GetAuthenticationMetadataUseCase on each get(), each wired to whatever
 * repository the provider supplies then.
 */
public final class HeaderFactory implements Factory<GetAuthenticationMetadataUseCase> {
  private final Provider<AuthRepository> provider;

  public HeaderFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  /**
   * create only wraps the provider; no repository is fetched until get() is called.
   */
  public static HeaderFactory create(Provider<AuthRepository> provider) {
    return new HeaderFactory(provider);
  }

  /**
   * Builds the use case directly from a repository the caller already has.
   */
  public static GetAuthenticationMetadataUseCase newInstance(AuthRepository authRepository) {
    return new GetAuthenticationMetadataUseCase(authRepository);
  }

  @Override
  public GetAuthenticationMetadataUseCase get() {
    return newInstance(provider.get());
  }
}
