/*
 * Supplies WaitingOrderCancelledViewModel instances through Dagger's Factory interface from
 * fifteen providers, covering restaurant recommendations, cancel reason mapping, cancellation
 * dialogs, reorder, session and remote configuration. The constructor and create only keep the
 * providers, and no dependency is resolved until get. Each get asks all fifteen providers once, in
 * field order, and newInstance then passes the results to the view model constructor in that same
 * order. The factory caches nothing, so every get returns a distinct view model.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import app.factory.waiting.CancelReasonMapper;
import app.factory.waiting.CancelReasonToAlertMapper;
import app.factory.waiting.CancelledOrderDialogProvider;
import app.factory.waiting.OrderCancellationDialogPolicy;
import app.factory.waiting.RestaurantRecommendations;

import br.com.miretec.waiting.data.datasource.OrderCancellationDialogCache;
import br.com.miretec.waiting.data.mapper.WaitingRestaurantEntityToCardDataMapper;

import reorder.PerformReOrderUseCase;
import reorder.OrderUuidUseCase;

import app.analytics9.ExpectedTimeEvents;
import app.analytics9.RouteEvents;

import reorderevents.ReOrderEventsRouter;

import app.ui.StringResolver;

import address3.SessionRepository2;

import waiting.remoteconfig.PixDeclinedAbTestRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The class is final and holds only final provider fields. Those fields are read but never
 * reassigned after construction, so one factory can serve any number of get calls.
 */
public final class WaitingOrderCancelledViewModel_Factory implements Factory<WaitingOrderCancelledViewModel> {
  private final Provider<RestaurantRecommendations> getRestaurantRecommendationUseCaseProvider;

  /**
   * Typed CancelReasonMapper; this is the second value handed to the constructor on every get.
   */
  private final Provider<CancelReasonMapper> getCancelCodeProvider;

  /**
   * Typed RouteEvents; its value fills the third constructor slot, ahead of the ExpectedTimeEvents
   * value below.
   */
  private final Provider<RouteEvents> orderCancelledEventsRouterProvider;

  private final Provider<ExpectedTimeEvents> cancelledOrderEventsRouterProvider;

  private final Provider<WaitingRestaurantEntityToCardDataMapper> restaurantEntityToCardDataMapperProvider;

  private final Provider<OrderCancellationDialogCache> orderCancelDialogCacheProvider;

  private final Provider<CancelReasonToAlertMapper> getCancellationDialogTypeProvider;

  private final Provider<CancelledOrderDialogProvider> orderCancelledDialogProvider;

  /**
   * The StringResolver is resolved like every other dependency, once per get; the factory holds no
   * resolved instance of it.
   */
  private final Provider<StringResolver> stringResourceProvider;

  private final Provider<PerformReOrderUseCase> performReOrderProvider;

  private final Provider<ReOrderEventsRouter> reOrderEventRouterProvider;

  private final Provider<SessionRepository2> sessionRepositoryProvider;

  private final Provider<OrderUuidUseCase> setReorderIdProvider;

  /**
   * Typed PixDeclinedAbTestRemoteConfig; it is resolved on each get and passed as the fourteenth
   * constructor argument.
   */
  private final Provider<PixDeclinedAbTestRemoteConfig> appReorderRemoteConfigServiceProvider;

  /**
   * This is the last provider asked in get, so it is only called after the fourteen before it have
   * all returned without throwing.
   */
  private final Provider<OrderCancellationDialogPolicy> shouldShowCancelledDialogProvider;

  /**
   * Stores each provider as given, with no null check. A null provider only shows up as a
   * NullPointerException when get calls it, not here.
   */
  public WaitingOrderCancelledViewModel_Factory(
      final Provider<RestaurantRecommendations> getRestaurantRecommendationUseCaseProvider,
      final Provider<CancelReasonMapper> getCancelCodeProvider,
      final Provider<RouteEvents> orderCancelledEventsRouterProvider,
      final Provider<ExpectedTimeEvents> cancelledOrderEventsRouterProvider,
      final Provider<WaitingRestaurantEntityToCardDataMapper> restaurantEntityToCardDataMapperProvider,
      final Provider<OrderCancellationDialogCache> orderCancelDialogCacheProvider,
      final Provider<CancelReasonToAlertMapper> getCancellationDialogTypeProvider,
      final Provider<CancelledOrderDialogProvider> orderCancelledDialogProvider,
      final Provider<StringResolver> stringResourceProvider,
      final Provider<PerformReOrderUseCase> performReOrderProvider,
      final Provider<ReOrderEventsRouter> reOrderEventRouterProvider,
      final Provider<SessionRepository2> sessionRepositoryProvider,
      final Provider<OrderUuidUseCase> setReorderIdProvider,
      final Provider<PixDeclinedAbTestRemoteConfig> appReorderRemoteConfigServiceProvider,
      final Provider<OrderCancellationDialogPolicy> shouldShowCancelledDialogProvider) {
    this.getRestaurantRecommendationUseCaseProvider = getRestaurantRecommendationUseCaseProvider;
    this.getCancelCodeProvider = getCancelCodeProvider;
    this.orderCancelledEventsRouterProvider = orderCancelledEventsRouterProvider;
    this.cancelledOrderEventsRouterProvider = cancelledOrderEventsRouterProvider;
    this.restaurantEntityToCardDataMapperProvider = restaurantEntityToCardDataMapperProvider;
    this.orderCancelDialogCacheProvider = orderCancelDialogCacheProvider;
    this.getCancellationDialogTypeProvider = getCancellationDialogTypeProvider;
    this.orderCancelledDialogProvider = orderCancelledDialogProvider;
    this.stringResourceProvider = stringResourceProvider;
    this.performReOrderProvider = performReOrderProvider;
    this.reOrderEventRouterProvider = reOrderEventRouterProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.setReorderIdProvider = setReorderIdProvider;
    this.appReorderRemoteConfigServiceProvider = appReorderRemoteConfigServiceProvider;
    this.shouldShowCancelledDialogProvider = shouldShowCancelledDialogProvider;
  }

  @Override
  public WaitingOrderCancelledViewModel get() {
    // Fifteen provider calls are evaluated left to right, from the recommendations provider first
    // to the dialog policy provider last. An exception from any of them ends the call before the
    // view model constructor runs, so no partly built view model is returned.
    return newInstance(getRestaurantRecommendationUseCaseProvider.get(), getCancelCodeProvider.get(), orderCancelledEventsRouterProvider.get(), cancelledOrderEventsRouterProvider.get(), restaurantEntityToCardDataMapperProvider.get(), orderCancelDialogCacheProvider.get(), getCancellationDialogTypeProvider.get(), orderCancelledDialogProvider.get(), stringResourceProvider.get(), performReOrderProvider.get(), reOrderEventRouterProvider.get(), sessionRepositoryProvider.get(), setReorderIdProvider.get(), appReorderRemoteConfigServiceProvider.get(), shouldShowCancelledDialogProvider.get());
  }

  /**
   * Does the same as calling the constructor, giving wiring code a static way to build the
   * factory. It forwards the providers unchanged, so their order must match the constructor's.
   */
  public static WaitingOrderCancelledViewModel_Factory create(
      final Provider<RestaurantRecommendations> getRestaurantRecommendationUseCaseProvider,
      final Provider<CancelReasonMapper> getCancelCodeProvider,
      final Provider<RouteEvents> orderCancelledEventsRouterProvider,
      final Provider<ExpectedTimeEvents> cancelledOrderEventsRouterProvider,
      final Provider<WaitingRestaurantEntityToCardDataMapper> restaurantEntityToCardDataMapperProvider,
      final Provider<OrderCancellationDialogCache> orderCancelDialogCacheProvider,
      final Provider<CancelReasonToAlertMapper> getCancellationDialogTypeProvider,
      final Provider<CancelledOrderDialogProvider> orderCancelledDialogProvider,
      final Provider<StringResolver> stringResourceProvider,
      final Provider<PerformReOrderUseCase> performReOrderProvider,
      final Provider<ReOrderEventsRouter> reOrderEventRouterProvider,
      final Provider<SessionRepository2> sessionRepositoryProvider,
      final Provider<OrderUuidUseCase> setReorderIdProvider,
      final Provider<PixDeclinedAbTestRemoteConfig> appReorderRemoteConfigServiceProvider,
      final Provider<OrderCancellationDialogPolicy> shouldShowCancelledDialogProvider) {
    return new WaitingOrderCancelledViewModel_Factory(getRestaurantRecommendationUseCaseProvider, getCancelCodeProvider, orderCancelledEventsRouterProvider, cancelledOrderEventsRouterProvider, restaurantEntityToCardDataMapperProvider, orderCancelDialogCacheProvider, getCancellationDialogTypeProvider, orderCancelledDialogProvider, stringResourceProvider, performReOrderProvider, reOrderEventRouterProvider, sessionRepositoryProvider, setReorderIdProvider, appReorderRemoteConfigServiceProvider, shouldShowCancelledDialogProvider);
  }

  /**
   * Takes objects that are already resolved, so a caller can build the view model without
   * providers. The fifteen parameter types all differ, so passing them in the wrong order fails to
   * compile unless one type is assignable to another.
   */
  public static WaitingOrderCancelledViewModel newInstance(
      final RestaurantRecommendations getRestaurantRecommendationUseCase,
      final CancelReasonMapper getCancelCode, final RouteEvents orderCancelledEventsRouter,
      final ExpectedTimeEvents cancelledOrderEventsRouter,
      final WaitingRestaurantEntityToCardDataMapper restaurantEntityToCardDataMapper,
      final OrderCancellationDialogCache orderCancelDialogCache,
      final CancelReasonToAlertMapper getCancellationDialogType,
      final CancelledOrderDialogProvider orderCancelledDialog,
      final StringResolver stringResource, final PerformReOrderUseCase performReOrder,
      final ReOrderEventsRouter reOrderEventRouter,
      final SessionRepository2 sessionRepository, final OrderUuidUseCase setReorderId,
      final PixDeclinedAbTestRemoteConfig appReorderRemoteConfigService,
      final OrderCancellationDialogPolicy shouldShowCancelledDialog) {
    // The arguments reach the WaitingOrderCancelledViewModel constructor in exactly the order
    // received; nothing is wrapped, checked or defaulted on the way.
    return new WaitingOrderCancelledViewModel(getRestaurantRecommendationUseCase, getCancelCode, orderCancelledEventsRouter, cancelledOrderEventsRouter, restaurantEntityToCardDataMapper, orderCancelDialogCache, getCancellationDialogType, orderCancelledDialog, stringResource, performReOrder, reOrderEventRouter, sessionRepository, setReorderId, appReorderRemoteConfigService, shouldShowCancelledDialog);
  }
}
