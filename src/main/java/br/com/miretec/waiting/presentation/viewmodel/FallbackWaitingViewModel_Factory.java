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

import providers.Provider2;

import factories.Factory;

/**
 * Builds a FallbackWaitingViewModel from nine providers, each read once per get().
 */
public final class FallbackWaitingViewModel_Factory implements Factory<FallbackWaitingViewModel> {
  private final Provider2<GetOrderDetailUseCase> getOrderDetailProvider;

  private final Provider2<NotificationEvents> logisticsEventsRouterProvider;

  private final Provider2<OrderDetailPredicate> isCallToRestaurantEnabledProvider;

  private final Provider2<WaitingEvents> waitingEventsRouterProvider;

  private final Provider2<StringResolver> resourceProvider;

  private final Provider2<Polling> staticOrderPollingProvider;

  private final Provider2<ErrorLogger> commonErrorLoggerProvider;

  private final Provider2<OrderStatusProgressMapper> progressBarStateMapperProvider;

  private final Provider2<FlavorConfig> babelProvider;

  public FallbackWaitingViewModel_Factory(Provider2<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider2<NotificationEvents> logisticsEventsRouterProvider,
      Provider2<OrderDetailPredicate> isCallToRestaurantEnabledProvider,
      Provider2<WaitingEvents> waitingEventsRouterProvider,
      Provider2<StringResolver> resourceProvider,
      Provider2<Polling> staticOrderPollingProvider,
      Provider2<ErrorLogger> commonErrorLoggerProvider,
      Provider2<OrderStatusProgressMapper> progressBarStateMapperProvider,
      Provider2<FlavorConfig> babelProvider) {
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

  @Override
  public FallbackWaitingViewModel get() {
    // Providers are read in constructor-parameter order; every get() builds a new ViewModel.
    return newInstance(getOrderDetailProvider.get(), logisticsEventsRouterProvider.get(), isCallToRestaurantEnabledProvider.get(), waitingEventsRouterProvider.get(), resourceProvider.get(), staticOrderPollingProvider.get(), commonErrorLoggerProvider.get(), progressBarStateMapperProvider.get(), babelProvider.get());
  }

  public static FallbackWaitingViewModel_Factory create(
      Provider2<GetOrderDetailUseCase> getOrderDetailProvider,
      Provider2<NotificationEvents> logisticsEventsRouterProvider,
      Provider2<OrderDetailPredicate> isCallToRestaurantEnabledProvider,
      Provider2<WaitingEvents> waitingEventsRouterProvider,
      Provider2<StringResolver> resourceProvider,
      Provider2<Polling> staticOrderPollingProvider,
      Provider2<ErrorLogger> commonErrorLoggerProvider,
      Provider2<OrderStatusProgressMapper> progressBarStateMapperProvider,
      Provider2<FlavorConfig> babelProvider) {
    return new FallbackWaitingViewModel_Factory(getOrderDetailProvider, logisticsEventsRouterProvider, isCallToRestaurantEnabledProvider, waitingEventsRouterProvider, resourceProvider, staticOrderPollingProvider, commonErrorLoggerProvider, progressBarStateMapperProvider, babelProvider);
  }

  /**
   * Parameter order follows the FallbackWaitingViewModel constructor. All nine types differ, so a
   * reordering that does not follow the constructor fails to compile instead of wiring the wrong
   * dependency.
   */
  public static FallbackWaitingViewModel newInstance(GetOrderDetailUseCase getOrderDetail,
      NotificationEvents logisticsEventsRouter, OrderDetailPredicate isCallToRestaurantEnabled,
      WaitingEvents waitingEventsRouter, StringResolver resource, Polling staticOrderPolling,
      ErrorLogger commonErrorLogger, OrderStatusProgressMapper progressBarStateMapper,
      FlavorConfig babel) {
    return new FallbackWaitingViewModel(getOrderDetail, logisticsEventsRouter, isCallToRestaurantEnabled, waitingEventsRouter, resource, staticOrderPolling, commonErrorLogger, progressBarStateMapper, babel);
  }
}
