package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Builds a new UpdatePhoneOtpMetadataUseCase on each get() from the provider's repository.
 */
public final class ButtonFactory implements Factory<UpdatePhoneOtpMetadataUseCase> {
  private final Provider2<AuthRepository> provider;

  public ButtonFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static ButtonFactory create(Provider2<AuthRepository> provider) {
    return new ButtonFactory(provider);
  }

  /**
   * Direct construction for callers that already hold a repository instance.
   */
  public static UpdatePhoneOtpMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdatePhoneOtpMetadataUseCase(authRepository);
  }

  @Override
  public UpdatePhoneOtpMetadataUseCase get() {
    return newInstance(provider.get());
  }
}
