/*
 * Dagger factory that supplies UpdateAuthenticationPreConditionRequiredUseCase instances built
 * from an AuthRepository provider.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class BannerFactory implements Factory<UpdateAuthenticationPreConditionRequiredUseCase> {
  private final Provider<AuthRepository> provider;

  public BannerFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static BannerFactory create(Provider<AuthRepository> provider) {
    return new BannerFactory(provider);
  }

  public static UpdateAuthenticationPreConditionRequiredUseCase newInstance(AuthRepository authRepository) {
    return new UpdateAuthenticationPreConditionRequiredUseCase(authRepository);
  }

  @Override
  public UpdateAuthenticationPreConditionRequiredUseCase get() {
    // Asks the provider for a repository on every call and builds a new use case around it, so the
    // provider decides how the repository is scoped.
    return newInstance(provider.get());
  }
}
