package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Creates a fresh TokenProviderUseCase per get() call, with the repository resolved from
 * the provider each time rather than held.
 */
public final class ImageTextItemFactory implements Factory<TokenProviderUseCase> {
  private final Provider<AuthRepository> provider;

  public ImageTextItemFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static ImageTextItemFactory create(Provider<AuthRepository> provider) {
    return new ImageTextItemFactory(provider);
  }

  /**
   * Static entry point for building the instance directly with an already resolved repository.
   */
  public static TokenProviderUseCase newInstance(AuthRepository authRepository) {
    return new TokenProviderUseCase(authRepository);
  }

  @Override
  public TokenProviderUseCase get() {
    return newInstance(provider.get());
  }
}
