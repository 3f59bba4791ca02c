/*
 * Assembles a QuavoNorServiceDataSource from two API interfaces, a ZenvaNiaService, a
 * WalletEventTracker, seven mapper types, a DispatcherProvider and SessionPrefs. Control runs one
 * way: create() or the constructor store the providers, get() resolves each one and forwards the
 * values to provideInstance, which calls the data source constructor. No result is cached, so
 * every get() builds a fresh data source and queries all providers again.
 */
package app.voucher5;

import br.com.miretec.enterprise.quavonor.data.api.BenefitsAccountLinkApi;
import br.com.miretec.enterprise.quavonor.data.api.QuavoNorApi;

import zenvania.repository.ZenvaNiaService;
import dispatchers.DispatcherProvider;
import app.session7.SessionPrefs;
import app.wallet.analytics2.WalletEventTracker;

import quavonor.mapper.BalanceResponseMapper;
import quavonor.mapper.BrCodeCheckoutResponseMapper;
import quavonor.mapper.DecodedBrCodeResponseMapper;
import quavonor.mapper.TransactionsPageMapper;
import quavonor.mapper.VoucherCheckoutRequestMapper;
import quavonor.mapper.VoucherMappers;
import quavonor.mapper.VoucherResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QuavoNorServiceDataSource with thirteen dependencies. Field names do not match
 * their types (voucherCache holds a BalanceResponseMapper, voucherLocation a DispatcherProvider),
 * so go by type when editing.
 */
public final class VoucherRepositoryFactory implements Factory<QuavoNorServiceDataSource> {
  private final Provider<QuavoNorApi> quavoNorApi;

  private final Provider<BenefitsAccountLinkApi> benefitsAccountLinkApi;

  /**
   * Other mismatched names beyond the class comment: tokenProvider supplies a ZenvaNiaService,
   * voucherStore a WalletEventTracker, voucherSession the VoucherMappers, voucherTracker a
   * DecodedBrCodeResponseMapper, voucherLogger a BrCodeCheckoutResponseMapper, voucherFormatter a
   * VoucherCheckoutRequestMapper and voucherSettings the SessionPrefs.
   */
  private final Provider<ZenvaNiaService> tokenProvider;

  private final Provider<WalletEventTracker> voucherStore;

  private final Provider<VoucherResponseMapper> voucherMapper;

  private final Provider<BalanceResponseMapper> voucherCache;

  private final Provider<TransactionsPageMapper> garreVio;

  private final Provider<VoucherMappers> voucherSession;

  private final Provider<DecodedBrCodeResponseMapper> voucherTracker;

  private final Provider<BrCodeCheckoutResponseMapper> voucherLogger;

  private final Provider<VoucherCheckoutRequestMapper> voucherFormatter;

  private final Provider<DispatcherProvider> voucherLocation;

  private final Provider<SessionPrefs> voucherSettings;

  /**
   * Only stores the thirteen providers and calls none of them, so building the factory does not
   * create any dependency.
   */
  public VoucherRepositoryFactory(
      Provider<QuavoNorApi> quavoNorApi,
      Provider<BenefitsAccountLinkApi> benefitsAccountLinkApi,
      Provider<ZenvaNiaService> tokenProvider,
      Provider<WalletEventTracker> voucherStore,
      Provider<VoucherResponseMapper> voucherMapper,
      Provider<BalanceResponseMapper> voucherCache,
      Provider<TransactionsPageMapper> garreVio,
      Provider<VoucherMappers> voucherSession,
      Provider<DecodedBrCodeResponseMapper> voucherTracker,
      Provider<BrCodeCheckoutResponseMapper> voucherLogger,
      Provider<VoucherCheckoutRequestMapper> voucherFormatter,
      Provider<DispatcherProvider> voucherLocation,
      Provider<SessionPrefs> voucherSettings) {
    this.quavoNorApi = quavoNorApi;
    this.benefitsAccountLinkApi = benefitsAccountLinkApi;
    this.tokenProvider = tokenProvider;
    this.voucherStore = voucherStore;
    this.voucherMapper = voucherMapper;
    this.voucherCache = voucherCache;
    this.garreVio = garreVio;
    this.voucherSession = voucherSession;
    this.voucherTracker = voucherTracker;
    this.voucherLogger = voucherLogger;
    this.voucherFormatter = voucherFormatter;
    this.voucherLocation = voucherLocation;
    this.voucherSettings = voucherSettings;
  }

  /**
   * Mirrors the constructor's parameter order; since the thirteen Provider types all differ and
   * generics are invariant, a misplaced argument fails to compile.
   */
  public static VoucherRepositoryFactory create(
      Provider<QuavoNorApi> quavoNorApi,
      Provider<BenefitsAccountLinkApi> benefitsAccountLinkApi,
      Provider<ZenvaNiaService> tokenProvider,
      Provider<WalletEventTracker> voucherStore,
      Provider<VoucherResponseMapper> voucherMapper,
      Provider<BalanceResponseMapper> voucherCache,
      Provider<TransactionsPageMapper> garreVio,
      Provider<VoucherMappers> voucherSession,
      Provider<DecodedBrCodeResponseMapper> voucherTracker,
      Provider<BrCodeCheckoutResponseMapper> voucherLogger,
      Provider<VoucherCheckoutRequestMapper> voucherFormatter,
      Provider<DispatcherProvider> voucherLocation,
      Provider<SessionPrefs> voucherSettings) {
    return new VoucherRepositoryFactory(
        quavoNorApi, benefitsAccountLinkApi, tokenProvider, voucherStore, voucherMapper, voucherCache, garreVio, voucherSession, voucherTracker, voucherLogger, voucherFormatter, voucherLocation, voucherSettings);
  }

  /**
   * Static, so a data source can be built from values already in hand, without going through any
   * Provider.
   */
  public static QuavoNorServiceDataSource provideInstance(
      QuavoNorApi quavoNorApi,
      BenefitsAccountLinkApi benefitsAccountLinkApi,
      ZenvaNiaService tokenProvider,
      WalletEventTracker voucherStore,
      VoucherResponseMapper voucherMapper,
      BalanceResponseMapper voucherCache,
      TransactionsPageMapper garreVio,
      VoucherMappers voucherSession,
      DecodedBrCodeResponseMapper voucherTracker,
      BrCodeCheckoutResponseMapper voucherLogger,
      VoucherCheckoutRequestMapper voucherFormatter,
      DispatcherProvider voucherLocation,
      SessionPrefs voucherSettings) {
    // The thirteen values reach QuavoNorServiceDataSource in exactly this order, so it must follow
    // that constructor's parameter list.
    return new QuavoNorServiceDataSource(
        quavoNorApi, benefitsAccountLinkApi, tokenProvider, voucherStore, voucherMapper, voucherCache, garreVio, voucherSession, voucherTracker, voucherLogger, voucherFormatter, voucherLocation, voucherSettings);
  }

  @Override

  public QuavoNorServiceDataSource get() {
    // Each of the thirteen providers is queried exactly once per call, left to right in parameter
    // order, before the data source is constructed; if a provider throws, construction stops and
    // nothing is returned.
    return provideInstance(
        quavoNorApi.get(), benefitsAccountLinkApi.get(), tokenProvider.get(), voucherStore.get(), voucherMapper.get(), voucherCache.get(), garreVio.get(), voucherSession.get(), voucherTracker.get(), voucherLogger.get(), voucherFormatter.get(), voucherLocation.get(), voucherSettings.get());
  }
}
