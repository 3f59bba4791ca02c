/*
 * Dagger factory that builds ClearAuthenticationMetadataUseCase from an AuthRepository provider.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ToolbarFactory implements Factory<ClearAuthenticationMetadataUseCase> {
  private final Provider<AuthRepository> provider;

  public ToolbarFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  /**
   * Wrapping the provider defers fetching the repository until get() is called.
   */
  public static ToolbarFactory create(Provider<AuthRepository> provider) {
    return new ToolbarFactory(provider);
  }

  public static ClearAuthenticationMetadataUseCase newInstance(AuthRepository authRepository) {
    return new ClearAuthenticationMetadataUseCase(authRepository);
  }

  @Override
  public ClearAuthenticationMetadataUseCase get() {
    // Each call returns a distinct use case.
    return newInstance(provider.get());
  }
}
