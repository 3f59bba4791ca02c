/*
 * Dagger factory that supplies ClearSessionUseCase built on an AuthRepository.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MenuFactory implements Factory<ClearSessionUseCase> {
  private final Provider<AuthRepository> provider;

  public MenuFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  /**
   * Only stores the provider; nothing is resolved yet.
   */
  public static MenuFactory create(Provider<AuthRepository> provider) {
    return new MenuFactory(provider);
  }

  public static ClearSessionUseCase newInstance(AuthRepository authRepository) {
    return new ClearSessionUseCase(authRepository);
  }

  @Override
  public ClearSessionUseCase get() {
    // Constructs a new use case per call around whatever repository the provider returns at that
    // moment.
    return newInstance(provider.get());
  }
}
