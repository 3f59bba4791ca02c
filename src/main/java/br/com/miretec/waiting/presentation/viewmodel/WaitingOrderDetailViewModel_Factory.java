package br.com.miretec.waiting.presentation.viewmodel;

import app.factory.waiting.PeriodicDialogSource;

import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackValueUseCase;

import app.settings.di3.NavigationResolver;

import app.ui.StringResolver;

import app.analytics9.DialogEvents;
import app.analytics9.WaitingEvents;

import providers.Provider2;

import factories.Factory;

/**
 * Builds a new WaitingOrderDetailViewModel on each get call. Its six providers are resolved only
 * when get runs, not at construction.
 */
public final class WaitingOrderDetailViewModel_Factory implements Factory<WaitingOrderDetailViewModel> {
  private final Provider2<PeriodicDialogSource> getWaitingPeriodicDialogProvider;

  private final Provider2<DialogEvents> waitingPeriodicDialogEventsRouterProvider;

  private final Provider2<NavigationResolver> getNavigationRouteProvider;

  private final Provider2<GetGamifiedCashbackValueUseCase> getGamifiedCashbackValueProvider;

  private final Provider2<StringResolver> stringResourceProvider;

  private final Provider2<WaitingEvents> waitingEventsRouterProvider;

  /**
   * Keeps the six providers as given, without null checks; a null one fails only later, inside
   * get.
   */
  public WaitingOrderDetailViewModel_Factory(
      final Provider2<PeriodicDialogSource> getWaitingPeriodicDialogProvider,
      final Provider2<DialogEvents> waitingPeriodicDialogEventsRouterProvider,
      final Provider2<NavigationResolver> getNavigationRouteProvider,
      final Provider2<GetGamifiedCashbackValueUseCase> getGamifiedCashbackValueProvider,
      final Provider2<StringResolver> stringResourceProvider,
      final Provider2<WaitingEvents> waitingEventsRouterProvider) {
    this.getWaitingPeriodicDialogProvider = getWaitingPeriodicDialogProvider;
    this.waitingPeriodicDialogEventsRouterProvider = waitingPeriodicDialogEventsRouterProvider;
    this.getNavigationRouteProvider = getNavigationRouteProvider;
    this.getGamifiedCashbackValueProvider = getGamifiedCashbackValueProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.waitingEventsRouterProvider = waitingEventsRouterProvider;
  }

  /**
   * Every call resolves all six providers and returns a distinct view model instance.
   */
  @Override
  public WaitingOrderDetailViewModel get() {
    return newInstance(getWaitingPeriodicDialogProvider.get(), waitingPeriodicDialogEventsRouterProvider.get(), getNavigationRouteProvider.get(), getGamifiedCashbackValueProvider.get(), stringResourceProvider.get(), waitingEventsRouterProvider.get());
  }

  /**
   * Static shortcut for the constructor; each call returns a new factory around the same
   * providers.
   */
  public static WaitingOrderDetailViewModel_Factory create(
      final Provider2<PeriodicDialogSource> getWaitingPeriodicDialogProvider,
      final Provider2<DialogEvents> waitingPeriodicDialogEventsRouterProvider,
      final Provider2<NavigationResolver> getNavigationRouteProvider,
      final Provider2<GetGamifiedCashbackValueUseCase> getGamifiedCashbackValueProvider,
      final Provider2<StringResolver> stringResourceProvider,
      final Provider2<WaitingEvents> waitingEventsRouterProvider) {
    return new WaitingOrderDetailViewModel_Factory(getWaitingPeriodicDialogProvider, waitingPeriodicDialogEventsRouterProvider, getNavigationRouteProvider, getGamifiedCashbackValueProvider, stringResourceProvider, waitingEventsRouterProvider);
  }

  /**
   * Creates the view model from already resolved dependencies. Parameters follow the view model
   * constructor's order.
   */
  public static WaitingOrderDetailViewModel newInstance(
      final PeriodicDialogSource getWaitingPeriodicDialog,
      final DialogEvents waitingPeriodicDialogEventsRouter,
      final NavigationResolver getNavigationRoute,
      final GetGamifiedCashbackValueUseCase getGamifiedCashbackValue,
      final StringResolver stringResource, final WaitingEvents waitingEventsRouter) {
    return new WaitingOrderDetailViewModel(getWaitingPeriodicDialog, waitingPeriodicDialogEventsRouter, getNavigationRoute, getGamifiedCashbackValue, stringResource, waitingEventsRouter);
  }
}
