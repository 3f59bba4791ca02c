package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new UpdateAuthenticationHasToCreateCredentialUseCase on every get(); nothing is cached here, so any sharing depends on
 * what the provider returns.
 */
public final class ScrollableSectionFactory implements Factory<UpdateAuthenticationHasToCreateCredentialUseCase> {
  private final Provider<AuthRepository> provider;

  public ScrollableSectionFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static ScrollableSectionFactory create(Provider<AuthRepository> provider) {
    return new ScrollableSectionFactory(provider);
  }

  public static UpdateAuthenticationHasToCreateCredentialUseCase newInstance(AuthRepository authRepository) {
    return new UpdateAuthenticationHasToCreateCredentialUseCase(authRepository);
  }

  @Override
  public UpdateAuthenticationHasToCreateCredentialUseCase get() {
    // The repository is fetched from the provider on each call, not once at construction.
    return newInstance(provider.get());
  }
}
