package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Produces a new UpdateEmailOtpMetadataUseCase per get(), wired to the repository the provider
 * currently returns.
 */
public final class OptionFactory implements Factory<UpdateEmailOtpMetadataUseCase> {
  private final Provider2<AuthRepository> provider;

  public OptionFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static OptionFactory create(Provider2<AuthRepository> provider) {
    return new OptionFactory(provider);
  }

  /**
   * Builds the use case directly from an already resolved repository.
   */
  public static UpdateEmailOtpMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdateEmailOtpMetadataUseCase(authRepository);
  }

  @Override
  public UpdateEmailOtpMetadataUseCase get() {
    return newInstance(provider.get());
  }
}
