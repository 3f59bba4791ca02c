/*
 * Dagger factory that produces StartAuthenticationFlowDataUseCase over an AuthRepository provider.
 */
package authentication;

import authentication4.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ShelfFactory implements Factory<StartAuthenticationFlowDataUseCase> {
  private final Provider<AuthRepository> provider;

  public ShelfFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  public static ShelfFactory create(Provider<AuthRepository> provider) {
    return new ShelfFactory(provider);
  }

  /**
   * Plain constructor call, used by get() and by code that already holds a repository.
   */
  public static StartAuthenticationFlowDataUseCase newInstance(AuthRepository authRepository) {
    return new StartAuthenticationFlowDataUseCase(authRepository);
  }

  @Override
  public StartAuthenticationFlowDataUseCase get() {
    // Returns a new instance per call.
    return newInstance(provider.get());
  }
}
