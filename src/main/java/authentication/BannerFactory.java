package authentication;

import authentication4.AuthRepository;
import providers.Provider2;
import factories.Factory;

/**
 * Returns a new UpdateAuthenticationPreConditionRequiredUseCase per get(); the factory itself
 * keeps only the provider.
 */
public final class BannerFactory implements Factory<UpdateAuthenticationPreConditionRequiredUseCase> {
  private final Provider2<AuthRepository> provider;

  public BannerFactory(Provider2<AuthRepository> provider) {
    this.provider = provider;
  }

  public static BannerFactory create(Provider2<AuthRepository> provider) {
    return new BannerFactory(provider);
  }

  public static UpdateAuthenticationPreConditionRequiredUseCase newInstance(AuthRepository authRepository) {
    return new UpdateAuthenticationPreConditionRequiredUseCase(authRepository);
  }

  @Override
  public UpdateAuthenticationPreConditionRequiredUseCase get() {
    // Repository resolution happens here on every request, not when the factory is created.
    return newInstance(provider.get());
  }
}
