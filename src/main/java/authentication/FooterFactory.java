package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Produces a new UpdateAuthenticationOtpTypeUseCase per get(); no instance is retained between
 * calls.
 */
public final class FooterFactory implements Factory<UpdateAuthenticationOtpTypeUseCase> {
  private final Provider2<AuthRepository> provider;

  public FooterFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static FooterFactory create(Provider2<AuthRepository> provider) {
    return new FooterFactory(provider);
  }

  public static UpdateAuthenticationOtpTypeUseCase newInstance(AuthRepository authRepository) {
    return new UpdateAuthenticationOtpTypeUseCase(authRepository);
  }

  @Override
  public UpdateAuthenticationOtpTypeUseCase get() {
    // The repository is looked up at call time, so the provider must be ready before the first
    // get().
    return newInstance(provider.get());
  }
}
