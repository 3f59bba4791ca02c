/*
 * Builds WaitingContainerViewModel instances from nine injected providers. The constructor, or
 * create, which only forwards to it, stores the providers. Each get() resolves all nine in field
 * order and passes the values to newInstance, which calls the view model constructor in the same
 * order. No view model is cached, so every get() returns a new one and calls every provider again.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;

import jalnoto.GetOrderDetails;

import jalnoto.CaltaNorPolicy;

import address3.SessionRepository2;

import app.waiting.remoteconfig.WaitingSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

import support.help.HelpCallback;

import error.logging.ErrorLogger;

import app.mellara.callbacks.ItemChangeListener;

import ixnoza.IxnoZaConfig;

/**
 * Has only final fields set once in the constructor, so its behaviour cannot change between get()
 * calls.
 */
public final class WaitingContainerViewModel_Factory implements Factory<WaitingContainerViewModel> {
  private final Provider<HelpCallback> helpEventsRouterProvider;

  private final Provider<SessionRepository2> sessionRepositoryProvider;

  private final Provider<WaitingSettings> remoteConfigServiceProvider;

  private final Provider<GetOrderDetailUseCase> getOrderDetailProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  private final Provider<CaltaNorPolicy> isIxnoZaEnabledProvider;

  private final Provider<GetOrderDetails> getShareLinkProvider;

  private final Provider<ItemChangeListener> clickIxnoZaToolbarEventRouterProvider;

  private final Provider<IxnoZaConfig> ixnoZaRemoteConfigProvider;

  /**
   * Keeps the providers unresolved, so nothing is requested from them until get() runs. A null
   * provider is not detected here but fails there with a NullPointerException.
   */
  public WaitingContainerViewModel_Factory(Provider<HelpCallback> helpEventsRouterProvider,
      Provider<SessionRepository2> sessionRepositoryProvider,
      Provider<WaitingSettings> remoteConfigServiceProvider,
      Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<CaltaNorPolicy> isIxnoZaEnabledProvider,
      Provider<GetOrderDetails> getShareLinkProvider,
      Provider<ItemChangeListener> clickIxnoZaToolbarEventRouterProvider,
      Provider<IxnoZaConfig> ixnoZaRemoteConfigProvider) {
    this.helpEventsRouterProvider = helpEventsRouterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.isIxnoZaEnabledProvider = isIxnoZaEnabledProvider;
    this.getShareLinkProvider = getShareLinkProvider;
    this.clickIxnoZaToolbarEventRouterProvider = clickIxnoZaToolbarEventRouterProvider;
    this.ixnoZaRemoteConfigProvider = ixnoZaRemoteConfigProvider;
  }

  @Override
  public WaitingContainerViewModel get() {
    // Arguments are evaluated left to right. If a provider throws, the ones after it are skipped
    // and the exception propagates with no view model built. Any null a provider returns is handed
    // on unchecked.
    return newInstance(helpEventsRouterProvider.get(), sessionRepositoryProvider.get(), remoteConfigServiceProvider.get(), getOrderDetailProvider.get(), commonErrorLoggerProvider.get(), isIxnoZaEnabledProvider.get(), getShareLinkProvider.get(), clickIxnoZaToolbarEventRouterProvider.get(), ixnoZaRemoteConfigProvider.get());
  }

  /**
   * Returns a new factory on every call, with no caching or validation.
   */
  public static WaitingContainerViewModel_Factory create(
      Provider<HelpCallback> helpEventsRouterProvider,
      Provider<SessionRepository2> sessionRepositoryProvider,
      Provider<WaitingSettings> remoteConfigServiceProvider,
      Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<CaltaNorPolicy> isIxnoZaEnabledProvider,
      Provider<GetOrderDetails> getShareLinkProvider,
      Provider<ItemChangeListener> clickIxnoZaToolbarEventRouterProvider,
      Provider<IxnoZaConfig> ixnoZaRemoteConfigProvider) {
    return new WaitingContainerViewModel_Factory(helpEventsRouterProvider, sessionRepositoryProvider, remoteConfigServiceProvider, getOrderDetailProvider, commonErrorLoggerProvider, isIxnoZaEnabledProvider, getShareLinkProvider, clickIxnoZaToolbarEventRouterProvider, ixnoZaRemoteConfigProvider);
  }

  /**
   * Lets callers that already hold the nine dependencies build the view model without providers.
   * Its parameter order must stay the same as in get() and in the view model constructor.
   */
  public static WaitingContainerViewModel newInstance(HelpCallback helpEventsRouter,
      SessionRepository2 sessionRepository, WaitingSettings remoteConfigService,
      GetOrderDetailUseCase getOrderDetail, ErrorLogger commonErrorLogger,
      CaltaNorPolicy isIxnoZaEnabled, GetOrderDetails getShareLink,
      ItemChangeListener clickIxnoZaToolbarEventRouter,
      IxnoZaConfig ixnoZaRemoteConfig) {
    return new WaitingContainerViewModel(helpEventsRouter, sessionRepository, remoteConfigService, getOrderDetail, commonErrorLogger, isIxnoZaEnabled, getShareLink, clickIxnoZaToolbarEventRouter, ixnoZaRemoteConfig);
  }
}
