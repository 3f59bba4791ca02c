/*
 * Dagger factory that builds UpdatePhoneOtpMetadataUseCase from a provided AuthRepository.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ButtonFactory implements Factory<UpdatePhoneOtpMetadataUseCase> {
  private final Provider<AuthRepository> provider;

  public ButtonFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static ButtonFactory create(Provider<AuthRepository> provider) {
    return new ButtonFactory(provider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static UpdatePhoneOtpMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdatePhoneOtpMetadataUseCase(authRepository);
  }

  @Override
  public UpdatePhoneOtpMetadataUseCase get() {
    // Each get() yields a new instance.
    return newInstance(provider.get());
  }
}
