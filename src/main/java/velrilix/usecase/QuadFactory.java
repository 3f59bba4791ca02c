/*
 * Supplies SaveLocalTokens objects from four dependencies: an ErrorLogger, a TwoFaStatusUseCase, a
 * TwoFaRepository and an ErrorReporter2. get resolves the stored providers in field order and
 * forwards the results to newInstance, so a new SaveLocalTokens is constructed per call. If any
 * provider throws while resolving, later providers are not consulted and nothing is constructed.
 */
package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import error.logging.ErrorLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a SaveLocalTokens from four providers whose field names (listProvider,
 * routerProvider) do not match their types.
 */
public final class QuadFactory implements Factory<SaveLocalTokens> {
  private final Provider<ErrorLogger> listProvider;
  /**
   * coreProvider carries the TwoFaStatusUseCase and configProvider the TwoFaRepository; match
   * these two by their generic types as well.
   */
  private final Provider<TwoFaStatusUseCase> coreProvider;
  private final Provider<TwoFaRepository> configProvider;
  private final Provider<ErrorReporter2> routerProvider;

  public QuadFactory(
    Provider<ErrorLogger> listProvider, Provider<TwoFaStatusUseCase> coreProvider,
    Provider<TwoFaRepository> configProvider, Provider<ErrorReporter2> routerProvider) {
    this.listProvider = listProvider;
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
  }

  public static QuadFactory create(
    Provider<ErrorLogger> listProvider, Provider<TwoFaStatusUseCase> coreProvider,
    Provider<TwoFaRepository> configProvider, Provider<ErrorReporter2> routerProvider) {
    return new QuadFactory(listProvider, coreProvider, configProvider, routerProvider);
  }

  /**
   * Order is ErrorLogger, TwoFaStatusUseCase, TwoFaRepository, ErrorReporter2, which must match
   * the SaveLocalTokens constructor.
   */
  public static SaveLocalTokens newInstance(
    ErrorLogger listRepository, TwoFaStatusUseCase clearTwoFactorOtpUseCase,
    TwoFaRepository graph, ErrorReporter2 twoFactorErrorsReporter) {
    return new SaveLocalTokens(listRepository, clearTwoFactorOtpUseCase, graph,
      twoFactorErrorsReporter);
  }

  @Override
  public SaveLocalTokens get() {
    // Resolution follows field order: logger, status use case, repository, reporter.
    return newInstance(
      this.listProvider.get(),
      this.coreProvider.get(),
      this.configProvider.get(),
      this.routerProvider.get());
  }
}
