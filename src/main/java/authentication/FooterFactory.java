/*
 * Dagger factory that supplies UpdateAuthenticationOtpTypeUseCase built on an AuthRepository.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FooterFactory implements Factory<UpdateAuthenticationOtpTypeUseCase> {
  private final Provider<AuthRepository> provider;

  public FooterFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static FooterFactory create(Provider<AuthRepository> provider) {
    return new FooterFactory(provider);
  }

  /**
   * Static builder shared by get() and by callers that supply the repository themselves.
   */
  public static UpdateAuthenticationOtpTypeUseCase newInstance(AuthRepository authRepository) {
    return new UpdateAuthenticationOtpTypeUseCase(authRepository);
  }

  @Override
  public UpdateAuthenticationOtpTypeUseCase get() {
    // Returns a new use case per call; whether the repository instance is shared depends on the
    // provider's scope.
    return newInstance(provider.get());
  }
}
