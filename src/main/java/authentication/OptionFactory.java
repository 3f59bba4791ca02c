/*
 * Dagger factory that builds UpdateEmailOtpMetadataUseCase from an AuthRepository provider.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OptionFactory implements Factory<UpdateEmailOtpMetadataUseCase> {
  private final Provider<AuthRepository> provider;

  public OptionFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static OptionFactory create(Provider<AuthRepository> provider) {
    return new OptionFactory(provider);
  }

  /**
   * Direct builder for callers that hold a repository; get() uses it after resolving one from the
   * provider.
   */
  public static UpdateEmailOtpMetadataUseCase newInstance(AuthRepository authRepository) {
    return new UpdateEmailOtpMetadataUseCase(authRepository);
  }

  @Override
  public UpdateEmailOtpMetadataUseCase get() {
    // Returns a fresh instance on each call.
    return newInstance(provider.get());
  }
}
