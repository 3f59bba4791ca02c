/*
 * Builds PaymentDefaultRepository objects from fourteen collaborators, each held behind its own
 * Provider. The constructor or create() only stores the providers. get() pulls one value from
 * every provider and passes them to newInstance(), which calls the repository constructor by
 * position. Nothing is cached here, so each get() yields a separate repository. Whether the
 * collaborators themselves are shared depends on the providers that are passed in.
 */
package app.mellara.di;

import app.payment.mapper.CardSharePreferenceMapper;
import app.payment.mapper.CardSharePreferenceMapper2;
import app.payment.mapper.CardVerificationMapper;
import app.payment.mapper.InvalidateCardResponseMapper;
import app.payment.mapper.PaymentRequestFactory;
import app.payment.mapper.TokenizeCardRequestMapper;
import app.payment.mapper.VoucherPaymentMapper;
import app.payment.mapper.WalletAccountMapper;
import app.payment.mapper.WalletPaymentMerger;
import app.payment.mapper.DigitalWalletAccountMapper;
import app.tracing.Tracer;
import payment.data.PaymentApi2;
import payment.data.PaymentCardRepository;
import address3.SessionRepository2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MellaRaPresenter_Factory implements Factory<PaymentDefaultRepository> {
  /**
   * Field names such as dataSourceProvider or configProvider do not describe the types they hold
   * (here PaymentApi2, and later InvalidateCardResponseMapper), so trace each dependency by its
   * generic type rather than its name.
   */
  private final Provider<PaymentApi2> dataSourceProvider;

  private final Provider<PaymentCardRepository> repositoryProvider;

  private final Provider<CardSharePreferenceMapper2> eventProvider;

  private final Provider<CardVerificationMapper> sessionProvider;

  private final Provider<VoucherPaymentMapper> cacheProvider;

  private final Provider<TokenizeCardRequestMapper> storeProvider;

  private final Provider<CardSharePreferenceMapper> mapperProvider;

  private final Provider<WalletPaymentMerger> trackerProvider;

  private final Provider<PaymentRequestFactory> navigatorProvider;

  private final Provider<DigitalWalletAccountMapper> resourceProvider;

  private final Provider<WalletAccountMapper> schedulerProvider;

  private final Provider<Tracer> loggerProvider;

  private final Provider<SessionRepository2> analyticsProvider;

  private final Provider<InvalidateCardResponseMapper> configProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved or built until get()
   * runs.
   */
  public MellaRaPresenter_Factory(Provider<PaymentApi2> dataSourceProvider,
      Provider<PaymentCardRepository> repositoryProvider,
      Provider<CardSharePreferenceMapper2> eventProvider,
      Provider<CardVerificationMapper> sessionProvider,
      Provider<VoucherPaymentMapper> cacheProvider,
      Provider<TokenizeCardRequestMapper> storeProvider,
      Provider<CardSharePreferenceMapper> mapperProvider,
      Provider<WalletPaymentMerger> trackerProvider,
      Provider<PaymentRequestFactory> navigatorProvider,
      Provider<DigitalWalletAccountMapper> resourceProvider,
      Provider<WalletAccountMapper> schedulerProvider, Provider<Tracer> loggerProvider,
      Provider<SessionRepository2> analyticsProvider,
      Provider<InvalidateCardResponseMapper> configProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.eventProvider = eventProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceProvider = resourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the fourteen providers are taken in the same
   * order in which the fields are declared.
   */
  public static MellaRaPresenter_Factory create(
      Provider<PaymentApi2> dataSourceProvider,
      Provider<PaymentCardRepository> repositoryProvider,
      Provider<CardSharePreferenceMapper2> eventProvider,
      Provider<CardVerificationMapper> sessionProvider,
      Provider<VoucherPaymentMapper> cacheProvider,
      Provider<TokenizeCardRequestMapper> storeProvider,
      Provider<CardSharePreferenceMapper> mapperProvider,
      Provider<WalletPaymentMerger> trackerProvider,
      Provider<PaymentRequestFactory> navigatorProvider,
      Provider<DigitalWalletAccountMapper> resourceProvider,
      Provider<WalletAccountMapper> schedulerProvider, Provider<Tracer> loggerProvider,
      Provider<SessionRepository2> analyticsProvider,
      Provider<InvalidateCardResponseMapper> configProvider) {
    // Passes the providers straight through with no checks, so a null provider only surfaces as a
    // NullPointerException when get() calls it.
    return new MellaRaPresenter_Factory(dataSourceProvider, repositoryProvider, eventProvider, sessionProvider, cacheProvider, storeProvider, mapperProvider, trackerProvider, navigatorProvider, resourceProvider, schedulerProvider, loggerProvider, analyticsProvider, configProvider);
  }

  /**
   * Parameter names end in Provider but receive plain values. They are forwarded by position to
   * the PaymentDefaultRepository constructor, so their order must match that constructor's
   * parameter list exactly.
   */
  public static PaymentDefaultRepository newInstance(PaymentApi2 dataSourceProvider,
      PaymentCardRepository repositoryProvider, CardSharePreferenceMapper2 eventProvider,
      CardVerificationMapper sessionProvider, VoucherPaymentMapper cacheProvider,
      TokenizeCardRequestMapper storeProvider, CardSharePreferenceMapper mapperProvider,
      WalletPaymentMerger trackerProvider, PaymentRequestFactory navigatorProvider,
      DigitalWalletAccountMapper resourceProvider, WalletAccountMapper schedulerProvider,
      Tracer loggerProvider, SessionRepository2 analyticsProvider,
      InvalidateCardResponseMapper configProvider) {
    return new PaymentDefaultRepository(dataSourceProvider, repositoryProvider, eventProvider, sessionProvider, cacheProvider, storeProvider, mapperProvider, trackerProvider, navigatorProvider, resourceProvider, schedulerProvider, loggerProvider, analyticsProvider, configProvider);
  }

  @Override
  public PaymentDefaultRepository get() {
    // Java evaluates arguments left to right, so dataSourceProvider is queried first and
    // configProvider last. If any provider throws, the ones after it are never called and no
    // repository is built.
    return newInstance(dataSourceProvider.get(), repositoryProvider.get(), eventProvider.get(), sessionProvider.get(), cacheProvider.get(), storeProvider.get(), mapperProvider.get(), trackerProvider.get(), navigatorProvider.get(), resourceProvider.get(), schedulerProvider.get(), loggerProvider.get(), analyticsProvider.get(), configProvider.get());
  }
}
