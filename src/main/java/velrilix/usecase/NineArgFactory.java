/*
 * Assembles RegisterPublicKey use cases from nine dependencies. They span two-factor status, the
 * reset repository, email and phone token clearing, the user account source, the two-factor
 * repository, a key pair provider, session info and app info. Each provider is stored at
 * construction and resolved only inside get, left to right in field order. get then hands them to
 * newInstance, which calls the constructor in the same order. Every get call yields a new
 * RegisterPublicKey; how the providers were bound decides whether the nine dependencies are
 * reused.
 */
package velrilix.usecase;

import analytics.tracking3.SessionInfo;
import app.twofa.repository.TwoFaRepository;
import twofadomain.ResetTwoFaRepository;
import crypto2.KeyPairProvider;
import appinfo.AppInfoProvider;
import app.userdata.UserDataRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a RegisterPublicKey from nine providers. It depends on ClearEmailToken and
 * ClearPhoneToken, which are built elsewhere in this package, so those must be buildable before
 * this one.
 */
public final class NineArgFactory implements Factory<RegisterPublicKey> {
  /**
   * These field names describe position or differ from their types, so wire each provider by its
   * generic type.
   */
  private final Provider<TwoFaStatus> firstProvider;
  private final Provider<ResetTwoFaRepository> secondProvider;
  private final Provider<ClearEmailToken> thirdProvider;
  private final Provider<ClearPhoneToken> fourthProvider;
  private final Provider<UserDataRepository.UserAccountSource> fifthProvider;
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<KeyPairProvider> bundleProvider;
  private final Provider<SessionInfo> resourceProvider;
  private final Provider<AppInfoProvider> analyticsProvider;

  public NineArgFactory(
    Provider<TwoFaStatus> firstProvider,
    Provider<ResetTwoFaRepository> secondProvider,
    Provider<ClearEmailToken> thirdProvider,
    Provider<ClearPhoneToken> fourthProvider,
    Provider<UserDataRepository.UserAccountSource> fifthProvider,
    Provider<TwoFaRepository> coreProvider,
    Provider<KeyPairProvider> bundleProvider,
    Provider<SessionInfo> resourceProvider,
    Provider<AppInfoProvider> analyticsProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.coreProvider = coreProvider;
    this.bundleProvider = bundleProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static NineArgFactory create(
    Provider<TwoFaStatus> firstProvider,
    Provider<ResetTwoFaRepository> secondProvider,
    Provider<ClearEmailToken> thirdProvider,
    Provider<ClearPhoneToken> fourthProvider,
    Provider<UserDataRepository.UserAccountSource> fifthProvider,
    Provider<TwoFaRepository> coreProvider,
    Provider<KeyPairProvider> bundleProvider,
    Provider<SessionInfo> resourceProvider,
    Provider<AppInfoProvider> analyticsProvider) {
    return new NineArgFactory(firstProvider, secondProvider, thirdProvider, fourthProvider,
      fifthProvider, coreProvider, bundleProvider, resourceProvider, analyticsProvider);
  }

  /**
   * Nine positional parameters, several named apart from their types, such as the AppInfoProvider
   * passed as registerPublicKeyFailureUseCase and the ResetTwoFaRepository passed as
   * certificateService. The order, not the names, must match the RegisterPublicKey constructor.
   */
  public static RegisterPublicKey newInstance(TwoFaStatus twoFaStatus,
                                                         ResetTwoFaRepository certificateService,
                                                         ClearEmailToken clearEmailToken,
                                                         ClearPhoneToken clearPhoneToken,
                                                         UserDataRepository.UserAccountSource getUserAccount,
                                                         TwoFaRepository authClient, KeyPairProvider keyPairManager,
                                                         SessionInfo analytics,
                                                         AppInfoProvider registerPublicKeyFailureUseCase) {
    return new RegisterPublicKey(twoFaStatus, certificateService, clearEmailToken,
      clearPhoneToken, getUserAccount, authClient, keyPairManager, analytics,
      registerPublicKeyFailureUseCase);
  }

  @Override
  public RegisterPublicKey get() {
    // All nine providers are resolved left to right before the constructor runs; if any get
    // throws, no RegisterPublicKey is built and the exception propagates to the caller.
    return newInstance(
      this.firstProvider.get(),
      this.secondProvider.get(),
      this.thirdProvider.get(),
      this.fourthProvider.get(),
      this.fifthProvider.get(),
      this.coreProvider.get(), this.bundleProvider.get(),
      this.resourceProvider.get(), this.analyticsProvider.get());
  }
}
