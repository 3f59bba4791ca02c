/*
 * Dagger factory for FallbackWaitingViewModel, which takes nine dependencies: an order-detail use
 * case, NotificationEvents and WaitingEvents objects, an OrderDetailPredicate, a StringResolver, a
 * Polling instance, an ErrorLogger, an OrderStatusProgressMapper and a FlavorConfig. The
 * constructor and create only store the nine providers; nothing is resolved until get() runs.
 * get() resolves each provider and hands the values to newInstance, whose parameter order must
 * match the view model constructor exactly.
 */
package br.com.miretec.waiting.presentation.viewmodel;

import waiting.polling.Polling;

import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;

import app.functions.OrderDetailPredicate;

import app.ui.StringResolver;

import config.flavor.FlavorConfig;

import error.logging.ErrorLogger;

import orderdelivery.OrderStatusProgressMapper;

import app.analytics9.NotificationEvents;
import app.analytics9.WaitingEvents;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FallbackWaitingViewModel_Factory implements Factory<FallbackWaitingViewModel> {
  private final Provider<GetOrderDetailUseCase> getOrderDetailProvider;

  private final Provider<NotificationEvents> logisticsEventsRouterProvider;

  private final Provider<OrderDetailPredicate> isCallToRestaurantEnabledProvider;

  private final Provider<WaitingEvents> waitingEventsRouterProvider;

  private final Provider<StringResolver> resourceProvider;

  private final Provider<Polling> staticOrderPollingProvider;

  private final Provider<ErrorLogger> commonErrorLoggerProvider;

  private final Provider<OrderStatusProgressMapper> progressBarStateMapperProvider;

  /**
   * Field names follow the view model's parameter names, not the provided types; this one supplies
   * the FlavorConfig passed as babel.
   */
  private final Provider<FlavorConfig> babelProvider;

  public FallbackWaitingViewModel_Factory(Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<NotificationEvents> logisticsEventsRouterProvider,
      Provider<OrderDetailPredicate> isCallToRestaurantEnabledProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<StringResolver> resourceProvider,
      Provider<Polling> staticOrderPollingProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<OrderStatusProgressMapper> progressBarStateMapperProvider,
      Provider<FlavorConfig> babelProvider) {
    this.getOrderDetailProvider = getOrderDetailProvider;
    this.logisticsEventsRouterProvider = logisticsEventsRouterProvider;
    this.isCallToRestaurantEnabledProvider = isCallToRestaurantEnabledProvider;
    this.waitingEventsRouterProvider = waitingEventsRouterProvider;
    this.resourceProvider = resourceProvider;
    this.staticOrderPollingProvider = staticOrderPollingProvider;
    this.commonErrorLoggerProvider = commonErrorLoggerProvider;
    this.progressBarStateMapperProvider = progressBarStateMapperProvider;
    this.babelProvider = babelProvider;
  }

  /**
   * Java evaluates the nine get() calls left to right. If one provider throws, the providers
   * before it have already been called and no view model is built.
   */
  @Override
  public FallbackWaitingViewModel get() {
    return newInstance(getOrderDetailProvider.get(), logisticsEventsRouterProvider.get(), isCallToRestaurantEnabledProvider.get(), waitingEventsRouterProvider.get(), resourceProvider.get(), staticOrderPollingProvider.get(), commonErrorLoggerProvider.get(), progressBarStateMapperProvider.get(), babelProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor; its argument order matches the
   * fields.
   */
  public static FallbackWaitingViewModel_Factory create(
      Provider<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider<NotificationEvents> logisticsEventsRouterProvider,
      Provider<OrderDetailPredicate> isCallToRestaurantEnabledProvider,
      Provider<WaitingEvents> waitingEventsRouterProvider,
      Provider<StringResolver> resourceProvider,
      Provider<Polling> staticOrderPollingProvider,
      Provider<ErrorLogger> commonErrorLoggerProvider,
      Provider<OrderStatusProgressMapper> progressBarStateMapperProvider,
      Provider<FlavorConfig> babelProvider) {
    return new FallbackWaitingViewModel_Factory(getOrderDetailProvider, logisticsEventsRouterProvider, isCallToRestaurantEnabledProvider, waitingEventsRouterProvider, resourceProvider, staticOrderPollingProvider, commonErrorLoggerProvider, progressBarStateMapperProvider, babelProvider);
  }

  /**
   * Takes values that are already resolved, so the view model can be built without providers; each
   * call constructs a new instance.
   */
  public static FallbackWaitingViewModel newInstance(GetOrderDetailUseCase getOrderDetail,
      NotificationEvents logisticsEventsRouter, OrderDetailPredicate isCallToRestaurantEnabled,
      WaitingEvents waitingEventsRouter, StringResolver resource, Polling staticOrderPolling,
      ErrorLogger commonErrorLogger, OrderStatusProgressMapper progressBarStateMapper,
      FlavorConfig babel) {
    return new FallbackWaitingViewModel(getOrderDetail, logisticsEventsRouter, isCallToRestaurantEnabled, waitingEventsRouter, resource, staticOrderPolling, commonErrorLogger, progressBarStateMapper, babel);
  }
}
