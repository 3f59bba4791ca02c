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

import providers.Provider2;

import factories.Factory;

/**
 * Builds a fresh WaitingOrderCancelledViewModel on each get call. Every provider is asked for its
 * value only at that moment, never when the factory is constructed, so the factory can be created
 * before its dependencies are ready.
 */
public final class WaitingOrderCancelledViewModel_Factory implements Factory<WaitingOrderCancelledViewModel> {
  private final Provider2<RestaurantRecommendations> getRestaurantRecommendationUseCaseProvider;

  private final Provider2<CancelReasonMapper> getCancelCodeProvider;

  private final Provider2<RouteEvents> orderCancelledEventsRouterProvider;

  private final Provider2<ExpectedTimeEvents> cancelledOrderEventsRouterProvider;

  private final Provider2<WaitingRestaurantEntityToCardDataMapper> restaurantEntityToCardDataMapperProvider;

  private final Provider2<OrderCancellationDialogCache> orderCancelDialogCacheProvider;

  private final Provider2<CancelReasonToAlertMapper> getCancellationDialogTypeProvider;

  private final Provider2<CancelledOrderDialogProvider> orderCancelledDialogProvider;

  private final Provider2<StringResolver> stringResourceProvider;

  private final Provider2<PerformReOrderUseCase> performReOrderProvider;

  private final Provider2<ReOrderEventsRouter> reOrderEventRouterProvider;

  private final Provider2<SessionRepository2> sessionRepositoryProvider;

  private final Provider2<OrderUuidUseCase> setReorderIdProvider;

  private final Provider2<PixDeclinedAbTestRemoteConfig> appReorderRemoteConfigServiceProvider;

  private final Provider2<OrderCancellationDialogPolicy> shouldShowCancelledDialogProvider;

  /**
   * Stores the fifteen providers unchanged. Nothing checks them for null here; a null provider
   * fails only when get is called.
   */
  public WaitingOrderCancelledViewModel_Factory(
      final Provider2<RestaurantRecommendations> getRestaurantRecommendationUseCaseProvider,
      final Provider2<CancelReasonMapper> getCancelCodeProvider,
      final Provider2<RouteEvents> orderCancelledEventsRouterProvider,
      final Provider2<ExpectedTimeEvents> cancelledOrderEventsRouterProvider,
      final Provider2<WaitingRestaurantEntityToCardDataMapper> restaurantEntityToCardDataMapperProvider,
      final Provider2<OrderCancellationDialogCache> orderCancelDialogCacheProvider,
      final Provider2<CancelReasonToAlertMapper> getCancellationDialogTypeProvider,
      final Provider2<CancelledOrderDialogProvider> orderCancelledDialogProvider,
      final Provider2<StringResolver> stringResourceProvider,
      final Provider2<PerformReOrderUseCase> performReOrderProvider,
      final Provider2<ReOrderEventsRouter> reOrderEventRouterProvider,
      final Provider2<SessionRepository2> sessionRepositoryProvider,
      final Provider2<OrderUuidUseCase> setReorderIdProvider,
      final Provider2<PixDeclinedAbTestRemoteConfig> appReorderRemoteConfigServiceProvider,
      final Provider2<OrderCancellationDialogPolicy> shouldShowCancelledDialogProvider) {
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

  /**
   * Each call resolves all fifteen providers and returns a new view model, so two calls never
   * share an instance unless a provider itself hands back the same object.
   */
  @Override
  public WaitingOrderCancelledViewModel get() {
    // The providers are read left to right in the order of the view model constructor's
    // parameters. Reordering them here or in newInstance would pass a dependency to the wrong slot
    // wherever two parameters share a type.
    return newInstance(getRestaurantRecommendationUseCaseProvider.get(), getCancelCodeProvider.get(), orderCancelledEventsRouterProvider.get(), cancelledOrderEventsRouterProvider.get(), restaurantEntityToCardDataMapperProvider.get(), orderCancelDialogCacheProvider.get(), getCancellationDialogTypeProvider.get(), orderCancelledDialogProvider.get(), stringResourceProvider.get(), performReOrderProvider.get(), reOrderEventRouterProvider.get(), sessionRepositoryProvider.get(), setReorderIdProvider.get(), appReorderRemoteConfigServiceProvider.get(), shouldShowCancelledDialogProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It does nothing beyond the
   * constructor, so each call yields a separate factory.
   */
  public static WaitingOrderCancelledViewModel_Factory create(
      final Provider2<RestaurantRecommendations> getRestaurantRecommendationUseCaseProvider,
      final Provider2<CancelReasonMapper> getCancelCodeProvider,
      final Provider2<RouteEvents> orderCancelledEventsRouterProvider,
      final Provider2<ExpectedTimeEvents> cancelledOrderEventsRouterProvider,
      final Provider2<WaitingRestaurantEntityToCardDataMapper> restaurantEntityToCardDataMapperProvider,
      final Provider2<OrderCancellationDialogCache> orderCancelDialogCacheProvider,
      final Provider2<CancelReasonToAlertMapper> getCancellationDialogTypeProvider,
      final Provider2<CancelledOrderDialogProvider> orderCancelledDialogProvider,
      final Provider2<StringResolver> stringResourceProvider,
      final Provider2<PerformReOrderUseCase> performReOrderProvider,
      final Provider2<ReOrderEventsRouter> reOrderEventRouterProvider,
      final Provider2<SessionRepository2> sessionRepositoryProvider,
      final Provider2<OrderUuidUseCase> setReorderIdProvider,
      final Provider2<PixDeclinedAbTestRemoteConfig> appReorderRemoteConfigServiceProvider,
      final Provider2<OrderCancellationDialogPolicy> shouldShowCancelledDialogProvider) {
    return new WaitingOrderCancelledViewModel_Factory(getRestaurantRecommendationUseCaseProvider, getCancelCodeProvider, orderCancelledEventsRouterProvider, cancelledOrderEventsRouterProvider, restaurantEntityToCardDataMapperProvider, orderCancelDialogCacheProvider, getCancellationDialogTypeProvider, orderCancelledDialogProvider, stringResourceProvider, performReOrderProvider, reOrderEventRouterProvider, sessionRepositoryProvider, setReorderIdProvider, appReorderRemoteConfigServiceProvider, shouldShowCancelledDialogProvider);
  }

  /**
   * Builds the view model straight from ready instances, with no providers involved, so it can be
   * used where dependencies are already at hand. The argument order must match the view model
   * constructor exactly.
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
    return new WaitingOrderCancelledViewModel(getRestaurantRecommendationUseCase, getCancelCode, orderCancelledEventsRouter, cancelledOrderEventsRouter, restaurantEntityToCardDataMapper, orderCancelDialogCache, getCancellationDialogType, orderCancelledDialog, stringResource, performReOrder, reOrderEventRouter, sessionRepository, setReorderId, appReorderRemoteConfigService, shouldShowCancelledDialog);
  }
}
