/*
 * Supplies WaitingOrderDetailViewModel instances through Dagger's Factory interface from six
 * providers: a periodic dialog source, dialog and waiting event types, a navigation resolver, a
 * gamified cashback use case and a string resolver. Provider references are stored at
 * construction. Each get resolves all six and passes them through newInstance to the view model
 * constructor, so every get yields a new view model.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import app.factory.waiting.PeriodicDialogSource;

import br.com.miretec.order.delivery.commons.domain.usecase.GetGamifiedCashbackValueUseCase;

import app.settings.di3.NavigationResolver;

import app.ui.StringResolver;

import app.analytics9.DialogEvents;
import app.analytics9.WaitingEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WaitingOrderDetailViewModel_Factory implements Factory<WaitingOrderDetailViewModel> {
  private final Provider<PeriodicDialogSource> getWaitingPeriodicDialogProvider;

  /**
   * Typed DialogEvents and kept apart from the WaitingEvents provider below; the two fill the
   * second and sixth constructor slots.
   */
  private final Provider<DialogEvents> waitingPeriodicDialogEventsRouterProvider;

  private final Provider<NavigationResolver> getNavigationRouteProvider;

  private final Provider<GetGamifiedCashbackValueUseCase> getGamifiedCashbackValueProvider;

  private final Provider<StringResolver> stringResourceProvider;

  private final Provider<WaitingEvents> waitingEventsRouterProvider;

  /**
   * Only stores references and resolves nothing yet, so building the factory does no dependency
   * work. A null provider surfaces later, at get.
   */
  public WaitingOrderDetailViewModel_Factory(
      final Provider<PeriodicDialogSource> getWaitingPeriodicDialogProvider,
      final Provider<DialogEvents> waitingPeriodicDialogEventsRouterProvider,
      final Provider<NavigationResolver> getNavigationRouteProvider,
      final Provider<GetGamifiedCashbackValueUseCase> getGamifiedCashbackValueProvider,
      final Provider<StringResolver> stringResourceProvider,
      final Provider<WaitingEvents> waitingEventsRouterProvider) {
    this.getWaitingPeriodicDialogProvider = getWaitingPeriodicDialogProvider;
    this.waitingPeriodicDialogEventsRouterProvider = waitingPeriodicDialogEventsRouterProvider;
    this.getNavigationRouteProvider = getNavigationRouteProvider;
    this.getGamifiedCashbackValueProvider = getGamifiedCashbackValueProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.waitingEventsRouterProvider = waitingEventsRouterProvider;
  }

  @Override
  public WaitingOrderDetailViewModel get() {
    // Resolves in this order: periodic dialog source, dialog events, navigation resolver, cashback
    // use case, string resolver, waiting events. A throw at any step stops the remaining calls and
    // builds nothing.
    return newInstance(getWaitingPeriodicDialogProvider.get(), waitingPeriodicDialogEventsRouterProvider.get(), getNavigationRouteProvider.get(), getGamifiedCashbackValueProvider.get(), stringResourceProvider.get(), waitingEventsRouterProvider.get());
  }

  /**
   * Equivalent to the constructor, with the arguments forwarded in the same order.
   */
  public static WaitingOrderDetailViewModel_Factory create(
      final Provider<PeriodicDialogSource> getWaitingPeriodicDialogProvider,
      final Provider<DialogEvents> waitingPeriodicDialogEventsRouterProvider,
      final Provider<NavigationResolver> getNavigationRouteProvider,
      final Provider<GetGamifiedCashbackValueUseCase> getGamifiedCashbackValueProvider,
      final Provider<StringResolver> stringResourceProvider,
      final Provider<WaitingEvents> waitingEventsRouterProvider) {
    return new WaitingOrderDetailViewModel_Factory(getWaitingPeriodicDialogProvider, waitingPeriodicDialogEventsRouterProvider, getNavigationRouteProvider, getGamifiedCashbackValueProvider, stringResourceProvider, waitingEventsRouterProvider);
  }

  /**
   * For callers that already hold the six objects; it resolves nothing and runs no checks before
   * calling the constructor.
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
