/*
 * Supplies RegisterPin use cases from seven dependencies. These are a TrackingWatchdog typed over
 * TwoFactorPinType and PinError, a ResultProvider, a TwoFaStatus, a TwoFaRepository,
 * CryptoRsaUtils, TokenStorage and a ClearTwoFaPrecondition. get resolves the stored providers
 * left to right and forwards them to newInstance, which invokes the RegisterPin constructor,
 * giving a fresh object per call. SevenArgFactoryQ has the identical dependency list and order but
 * builds ResetPin.
 */
package velrilix.usecase;

import app.tracking2.TrackingWatchdog;
import app.pin.PinError;
import app.pin.TwoFactorPinType;
import app.twofa.repository.TwoFaRepository;
import auth.token.TokenStorage;
import account.verification.ResultProvider;
import crypto.CryptoRsaUtils;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SevenArgFactoryK implements Factory<RegisterPin> {
  /**
   * The watchdog's type arguments fix it to TwoFactorPinType and PinError, unlike the validate-PIN
   * factory, whose watchdog uses ValidatePinOperation and AuthError.
   */
  private final Provider<TrackingWatchdog<TwoFactorPinType, PinError>> graphProvider;
  private final Provider<ResultProvider> repoProvider;
  private final Provider<TwoFaStatus> storeProvider;
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<CryptoRsaUtils> dataProvider;
  private final Provider<TokenStorage> syncProvider;
  private final Provider<ClearTwoFaPrecondition> stateProvider;

  public SevenArgFactoryK(
    Provider<TrackingWatchdog<TwoFactorPinType, PinError>> graphProvider,
    Provider<ResultProvider> repoProvider,
    Provider<TwoFaStatus> storeProvider,
    Provider<TwoFaRepository> coreProvider,
    Provider<CryptoRsaUtils> dataProvider,
    Provider<TokenStorage> syncProvider,
    Provider<ClearTwoFaPrecondition> stateProvider) {
    this.graphProvider = graphProvider;
    this.repoProvider = repoProvider;
    this.storeProvider = storeProvider;
    this.coreProvider = coreProvider;
    this.dataProvider = dataProvider;
    this.syncProvider = syncProvider;
    this.stateProvider = stateProvider;
  }

  public static SevenArgFactoryK create(
    Provider<TrackingWatchdog<TwoFactorPinType, PinError>> graphProvider,
    Provider<ResultProvider> repoProvider, Provider<TwoFaStatus> storeProvider,
    Provider<TwoFaRepository> coreProvider, Provider<CryptoRsaUtils> dataProvider,
    Provider<TokenStorage> syncProvider, Provider<ClearTwoFaPrecondition> stateProvider) {
    return new SevenArgFactoryK(graphProvider, repoProvider, storeProvider, coreProvider,
      dataProvider, syncProvider, stateProvider);
  }

  /**
   * Seven positional arguments in RegisterPin constructor order; compared with ValidatePinUseCase
   * there is no KeyPairWrapper or ClearKeyPairList, and a TwoFaStatus sits third.
   */
  public static RegisterPin newInstance(
    TrackingWatchdog<TwoFactorPinType, PinError> audit,
    ResultProvider accountManager,
    TwoFaStatus twoFaStatus,
    TwoFaRepository authClient,
    CryptoRsaUtils cryptoService,
    TokenStorage tokenRepository,
    ClearTwoFaPrecondition clearTwoFaPreconditionUseCase) {
    return new RegisterPin(audit, accountManager, twoFaStatus, authClient, cryptoService,
      tokenRepository, clearTwoFaPreconditionUseCase);
  }

  @Override
  public RegisterPin get() {
    // If any provider throws, later ones are not resolved and no RegisterPin is created.
    return newInstance(
      this.graphProvider.get(),
      this.repoProvider.get(),
      this.storeProvider.get(), this.coreProvider.get(),
      this.dataProvider.get(), this.syncProvider.get(),
      this.stateProvider.get());
  }
}
