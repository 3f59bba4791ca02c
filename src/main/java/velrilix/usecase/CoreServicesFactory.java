package velrilix.usecase;

import analytics.tracking3.SessionInfo;
import app.twofa.repository.TwoFaRepository;
import app.userdata.UserDataRepository;
import y63.a_2;
import z53.e_2;

/**
 * Builds a KeyPairWrapperUseCase from the repository, SessionInfo and the user account source,
 * creating a new instance per get().
 */
public final class CoreServicesFactory implements e_2<KeyPairWrapperUseCase> {
  private final a_2<TwoFaRepository> coreProvider;
  private final a_2<SessionInfo> busProvider;
  private final a_2<UserDataRepository.UserAccountSource> itemProvider;

  public CoreServicesFactory(a_2<TwoFaRepository> coreProvider,
                             a_2<SessionInfo> busProvider,
                             a_2<UserDataRepository.UserAccountSource> itemProvider) {
    this.coreProvider = coreProvider;
    this.busProvider = busProvider;
    this.itemProvider = itemProvider;
  }

  public static CoreServicesFactory create(a_2<TwoFaRepository> coreProvider,
                                           a_2<SessionInfo> busProvider,
                                           a_2<UserDataRepository.UserAccountSource> itemProvider) {
    return new CoreServicesFactory(coreProvider, busProvider, itemProvider);
  }

  /**
   * Arguments are forwarded positionally: repository, session info, then account source.
   */
  public static KeyPairWrapperUseCase newInstance(TwoFaRepository authClient, SessionInfo eventLogger,
                                                  UserDataRepository.UserAccountSource getUserAccountUseCase) {
    return new KeyPairWrapperUseCase(authClient, eventLogger, getUserAccountUseCase);
  }

  @Override
  public KeyPairWrapperUseCase get() {
    // All three providers are resolved on every call, in field order.
    return newInstance(this.coreProvider.get(),
      this.busProvider.get(),
      this.itemProvider.get());
  }
}
