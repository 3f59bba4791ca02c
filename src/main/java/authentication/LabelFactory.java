package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Each get() returns a fresh SaveAuthenticationMetadataUseCase; no instance is shared by this
 * class.
 */
public final class LabelFactory implements Factory<SaveAuthenticationMetadataUseCase> {
  private final Provider2<AuthRepository> provider;

  public LabelFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static LabelFactory create(Provider2<AuthRepository> provider) {
    return new LabelFactory(provider);
  }

  public static SaveAuthenticationMetadataUseCase newInstance(AuthRepository authRepository) {
    return new SaveAuthenticationMetadataUseCase(authRepository);
  }

  @Override
  public SaveAuthenticationMetadataUseCase get() {
    // The repository is resolved from the provider at every call.
    return newInstance(provider.get());
  }
}
