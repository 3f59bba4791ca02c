/*
 * Supplies TwoFaStatusUseCase objects wrapping a TwoFaRepository fetched at get time; several
 * factories in this package accept TwoFaStatusUseCase providers, the type produced here.
 */
package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CoreOnlyFactory implements Factory<TwoFaStatusUseCase> {
  private final Provider<TwoFaRepository> coreProvider;

  public CoreOnlyFactory(Provider<TwoFaRepository> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static CoreOnlyFactory create(Provider<TwoFaRepository> coreProvider) {
    return new CoreOnlyFactory(coreProvider);
  }

  public static TwoFaStatusUseCase newInstance(TwoFaRepository authClient) {
    return new TwoFaStatusUseCase(authClient);
  }

  @Override
  public TwoFaStatusUseCase get() {
    return newInstance(this.coreProvider.get());
  }
}
