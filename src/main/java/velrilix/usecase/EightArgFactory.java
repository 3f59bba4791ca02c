/*
 * Supplies ValidatePinUseCase objects assembled from eight dependencies. These are a
 * TrackingWatchdog typed over ValidatePinOperation and AuthError, a KeyPairWrapper, a
 * ResultProvider, a ClearKeyPairList, a TwoFaRepository, CryptoRsaUtils, TokenStorage and a
 * ClearTwoFaPrecondition. create or the constructor captures the providers, which are resolved
 * only when get runs, in declaration order, before newInstance invokes the constructor. Every get
 * call produces a new use case; whatever bound the providers decides whether the dependencies are
 * shared.
 */
package velrilix.usecase;

import account.verification.ResultProvider;
import app.tracking2.TrackingWatchdog;
import app.twofa.repository.TwoFaRepository;
import auth.token.TokenStorage;
import auth.twofa.AuthError;
import auth.twofa.ValidatePinOperation;
import crypto.CryptoRsaUtils;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class EightArgFactory implements Factory<ValidatePinUseCase> {
  /**
   * The watchdog's generic arguments fix it to ValidatePinOperation and AuthError; a provider for
   * a watchdog with other type arguments will not compile here.
   */
  private final Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> graphProvider;
  private final Provider<KeyPairWrapper> viewProvider;
  private final Provider<ResultProvider> repoProvider;
  private final Provider<ClearKeyPairList> serviceProvider;
  private final Provider<TwoFaRepository> coreProvider;
  private final Provider<CryptoRsaUtils> dataProvider;
  private final Provider<TokenStorage> syncProvider;
  private final Provider<ClearTwoFaPrecondition> stateProvider;

  public EightArgFactory(
    Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> graphProvider,
    Provider<KeyPairWrapper> viewProvider,
    Provider<ResultProvider> repoProvider,
    Provider<ClearKeyPairList> serviceProvider,
    Provider<TwoFaRepository> coreProvider,
    Provider<CryptoRsaUtils> dataProvider,
    Provider<TokenStorage> syncProvider,
    Provider<ClearTwoFaPrecondition> stateProvider) {
    this.graphProvider = graphProvider;
    this.viewProvider = viewProvider;
    this.repoProvider = repoProvider;
    this.serviceProvider = serviceProvider;
    this.coreProvider = coreProvider;
    this.dataProvider = dataProvider;
    this.syncProvider = syncProvider;
    this.stateProvider = stateProvider;
  }

  public static EightArgFactory create(
    Provider<TrackingWatchdog<ValidatePinOperation, AuthError>> graphProvider,
    Provider<KeyPairWrapper> viewProvider,
    Provider<ResultProvider> repoProvider,
    Provider<ClearKeyPairList> serviceProvider,
    Provider<TwoFaRepository> coreProvider,
    Provider<CryptoRsaUtils> dataProvider,
    Provider<TokenStorage> syncProvider,
    Provider<ClearTwoFaPrecondition> stateProvider) {
    return new EightArgFactory(graphProvider, viewProvider, repoProvider, serviceProvider,
      coreProvider, dataProvider, syncProvider, stateProvider);
  }

  /**
   * The eight positional arguments mirror the ValidatePinUseCase constructor. Adding a dependency
   * means extending the fields, the constructor, create, this method and get together, at the same
   * position each time.
   */
  public static ValidatePinUseCase newInstance(
    TrackingWatchdog<ValidatePinOperation, AuthError> audit,
    KeyPairWrapper getKeyPairWrapperUseCase,
    ResultProvider accountManager,
    ClearKeyPairList clearKeyPairUseCase,
    TwoFaRepository authClient,
    CryptoRsaUtils cryptoService,
    TokenStorage tokenRepository,
    ClearTwoFaPrecondition clearTwoFaPreconditionUseCase) {
    return new ValidatePinUseCase(audit, getKeyPairWrapperUseCase, accountManager,
      clearKeyPairUseCase, authClient, cryptoService, tokenRepository, clearTwoFaPreconditionUseCase);
  }

  @Override
  public ValidatePinUseCase get() {
    // Arguments are evaluated left to right, so providers are resolved from the watchdog through
    // to the precondition; a throwing provider stops resolution and nothing is constructed.
    return newInstance(
      this.graphProvider.get(),
      this.viewProvider.get(),
      this.repoProvider.get(),
      this.serviceProvider.get(),
      this.coreProvider.get(),
      this.dataProvider.get(),
      this.syncProvider.get(),
      this.stateProvider.get());
  }
}
