/*
 * Supplies ResetPin use cases from the same seven dependency types, in the same order, that
 * SevenArgFactoryK uses for RegisterPin. These are a TrackingWatchdog over TwoFactorPinType and
 * PinError, a ResultProvider, a TwoFaStatus, a TwoFaRepository, CryptoRsaUtils, TokenStorage and a
 * ClearTwoFaPrecondition. Providers are captured without being resolved. get resolves them left to
 * right and newInstance calls the ResetPin constructor, so each call yields a new ResetPin.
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

public final class SevenArgFactoryQ implements Factory<ResetPin> {
  /**
   * Watchdog typed over TwoFactorPinType and PinError, the same pairing as the RegisterPin
   * factory, so one binding of that type can serve both.
   */
  private final Provider<TrackingWatchdog<TwoFactorPinType, PinError>> graphProvider;
  private final Provider<ResultProvider> repoProvider;
  private final Provider<TwoFaStatus> storeProvider;
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<CryptoRsaUtils> dataProvider;
  private final Provider<TokenStorage> syncProvider;
  private final Provider<ClearTwoFaPrecondition> stateProvider;

  public SevenArgFactoryQ(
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

  public static SevenArgFactoryQ create(
    Provider<TrackingWatchdog<TwoFactorPinType, PinError>> graphProvider,
    Provider<ResultProvider> repoProvider, Provider<TwoFaStatus> storeProvider,
    Provider<TwoFaRepository> coreProvider, Provider<CryptoRsaUtils> dataProvider,
    Provider<TokenStorage> syncProvider, Provider<ClearTwoFaPrecondition> stateProvider) {
    return new SevenArgFactoryQ(graphProvider, repoProvider, storeProvider, coreProvider,
      dataProvider, syncProvider, stateProvider);
  }

  /**
   * Argument order must match the ResetPin constructor; the signature is identical to the
   * RegisterPin factory method, yet a change to one is not reflected in the other.
   */
  public static ResetPin newInstance(
    TrackingWatchdog<TwoFactorPinType, PinError> audit,
    ResultProvider accountManager,
    TwoFaStatus twoFaStatus,
    TwoFaRepository authClient,
    CryptoRsaUtils cryptoService,
    TokenStorage tokenRepository,
    ClearTwoFaPrecondition clearTwoFaPreconditionUseCase) {
    return new ResetPin(audit, accountManager, twoFaStatus, authClient, cryptoService, tokenRepository,
      clearTwoFaPreconditionUseCase);
  }

  @Override
  public ResetPin get() {
    // Argument expressions evaluate left to right; a throwing provider stops resolution and no
    // ResetPin is constructed.
    return newInstance(
      this.graphProvider.get(),
      this.repoProvider.get(),
      this.storeProvider.get(), this.coreProvider.get(),
      this.dataProvider.get(), this.syncProvider.get(),
      this.stateProvider.get());
  }
}
