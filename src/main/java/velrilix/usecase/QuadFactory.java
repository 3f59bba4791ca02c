package velrilix.usecase;

import app.twofa.repository.TwoFaRepository;
import error.logging.ErrorLogger;
import y63.a_2;
import z53.e_2;

/**
 * Builds a SaveLocalTokens from four providers whose field names (listProvider,
 * routerProvider) do not match their types.
 */
public final class QuadFactory implements e_2<SaveLocalTokens> {
  private final a_2<ErrorLogger> listProvider;
  private final a_2<TwoFaStatusUseCase> coreProvider;
  private final a_2<TwoFaRepository> configProvider;
  private final a_2<ErrorReporter2> routerProvider;

  public QuadFactory(
    a_2<ErrorLogger> listProvider, a_2<TwoFaStatusUseCase> coreProvider,
    a_2<TwoFaRepository> configProvider, a_2<ErrorReporter2> routerProvider) {
    this.listProvider = listProvider;
    this.coreProvider = coreProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
  }

  public static QuadFactory create(
    a_2<ErrorLogger> listProvider, a_2<TwoFaStatusUseCase> coreProvider,
    a_2<TwoFaRepository> configProvider, a_2<ErrorReporter2> routerProvider) {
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
    // The four providers are resolved in field order on every call.
    return newInstance(
      this.listProvider.get(),
      this.coreProvider.get(),
      this.configProvider.get(),
      this.routerProvider.get());
  }
}
