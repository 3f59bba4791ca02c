/*
 * Dagger factory that builds SaveAuthenticationMetadataUseCase from an AuthRepository provider.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LabelFactory implements Factory<SaveAuthenticationMetadataUseCase> {
  private final Provider<AuthRepository> provider;

  public LabelFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static LabelFactory create(Provider<AuthRepository> provider) {
    return new LabelFactory(provider);
  }

  /**
   * Usable without the factory when a repository is at hand; get() also routes through it.
   */
  public static SaveAuthenticationMetadataUseCase newInstance(AuthRepository authRepository) {
    return new SaveAuthenticationMetadataUseCase(authRepository);
  }

  @Override
  public SaveAuthenticationMetadataUseCase get() {
    // Fetches the repository anew on each call, returning a distinct use case each time.
    return newInstance(provider.get());
  }
}
