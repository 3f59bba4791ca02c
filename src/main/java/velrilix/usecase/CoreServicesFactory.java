/*
 * Supplies KeyPairWrapperUseCase objects from three dependencies: a TwoFaRepository, a SessionInfo
 * and a UserDataRepository.UserAccountSource. get resolves the providers left to right and passes
 * them to newInstance, which calls the constructor directly, so each call builds a new use case.
 * The public constructor and create are interchangeable ways to capture the providers.
 */
package velrilix.usecase;

import analytics.tracking3.SessionInfo;
import app.twofa.repository.TwoFaRepository;
import app.userdata.UserDataRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CoreServicesFactory implements Factory<KeyPairWrapperUseCase> {
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<SessionInfo> busProvider;
  private final Provider<UserDataRepository.UserAccountSource> itemProvider;

  public CoreServicesFactory(Provider<TwoFaRepository> coreProvider,
                             Provider<SessionInfo> busProvider,
                             Provider<UserDataRepository.UserAccountSource> itemProvider) {
    this.coreProvider = coreProvider;
    this.busProvider = busProvider;
    this.itemProvider = itemProvider;
  }

  public static CoreServicesFactory create(Provider<TwoFaRepository> coreProvider,
                                           Provider<SessionInfo> busProvider,
                                           Provider<UserDataRepository.UserAccountSource> itemProvider) {
    return new CoreServicesFactory(coreProvider, busProvider, itemProvider);
  }

  /**
   * The three arguments must stay in constructor order; SessionInfo is passed under the name
   * eventLogger, so match by type rather than by name.
   */
  public static KeyPairWrapperUseCase newInstance(TwoFaRepository authClient, SessionInfo eventLogger,
                                                  UserDataRepository.UserAccountSource getUserAccountUseCase) {
    return new KeyPairWrapperUseCase(authClient, eventLogger, getUserAccountUseCase);
  }

  @Override
  public KeyPairWrapperUseCase get() {
    return newInstance(this.coreProvider.get(),
      this.busProvider.get(),
      this.itemProvider.get());
  }
}
