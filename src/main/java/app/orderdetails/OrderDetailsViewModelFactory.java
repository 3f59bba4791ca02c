/*
 * Builds WaitingPaymentViewModel objects for Dagger from ten providers. get() calls every provider
 * once, in declaration order, and passes the ten results to newInstance, which calls the view
 * model constructor with the same order. create() takes the ten providers in that order too and
 * only stores them, so nothing is resolved until get() runs. The three lists of parameters, in the
 * constructor, create and newInstance, have to stay aligned position by position with the view
 * model constructor.
 */
package app.orderdetails;

import br.com.miretec.order.details.domain.usecase.GetOrderContentUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrderEventsUseCase;

import app.analytics.di.PixAnalyticsTracker;
import app.network4.PixBankSelectionConfigProvider;
import app.ui.StringResolver;
import orders.ui.detail.OrderDetailMapper;
import order.details.di.DefaultFeatureFlagCheckContract;
import order.details.di.FeatureFlagCheckContract;
import order.details.di.PendingPaymentCheckContract;
import ui.style.Builder;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Stores providers, not values, so every get() yields a view model built from whatever each
 * provider returns at that moment.
 */
public final class OrderDetailsViewModelFactory implements Factory<WaitingPaymentViewModel> {
  /**
   * Supplies the PixAnalyticsTracker, the first constructor argument.
   */
  private final Provider<PixAnalyticsTracker> gatewayProvider;

  /**
   * Supplies the GetOrderEventsUseCase, the second argument.
   */
  private final Provider<GetOrderEventsUseCase> getOrderEventsUseCaseProvider;

  /**
   * Supplies the GetOrderContentUseCase, the third argument.
   */
  private final Provider<GetOrderContentUseCase> getOrderContentUseCaseProvider;

  /**
   * Supplies the PendingPaymentCheckContract, the fourth argument.
   */
  private final Provider<PendingPaymentCheckContract> orderDetailsProvider;

  /**
   * Supplies the PixBankSelectionConfigProvider, the fifth argument.
   */
  private final Provider<PixBankSelectionConfigProvider> orderStatusProvider;

  /**
   * Supplies the OrderDetailMapper, the sixth argument.
   */
  private final Provider<OrderDetailMapper> orderTrackingProvider;

  /**
   * Supplies the StringResolver, the seventh argument.
   */
  private final Provider<StringResolver> orderMapperProvider;

  /**
   * Supplies the FeatureFlagCheckContract, the eighth argument.
   */
  private final Provider<FeatureFlagCheckContract> orderActionProvider;

  /**
   * Supplies the Builder, the ninth argument.
   */
  private final Provider<Builder> orderNavigatorProvider;

  /**
   * Supplies the DefaultFeatureFlagCheckContract, the tenth and last argument.
   */
  private final Provider<DefaultFeatureFlagCheckContract> orderSupportProvider;

  /**
   * Keeps the providers as given without calling them, so building the factory triggers no
   * dependency creation.
   */
  public OrderDetailsViewModelFactory(
      Provider<PixAnalyticsTracker> gatewayProvider,
      Provider<GetOrderEventsUseCase> getOrderEventsUseCaseProvider,
      Provider<GetOrderContentUseCase> getOrderContentUseCaseProvider,
      Provider<PendingPaymentCheckContract> orderDetailsProvider,
      Provider<PixBankSelectionConfigProvider> orderStatusProvider,
      Provider<OrderDetailMapper> orderTrackingProvider,
      Provider<StringResolver> orderMapperProvider,
      Provider<FeatureFlagCheckContract> orderActionProvider,
      Provider<Builder> orderNavigatorProvider,
      Provider<DefaultFeatureFlagCheckContract> orderSupportProvider) {
    this.gatewayProvider = gatewayProvider;
    this.getOrderEventsUseCaseProvider = getOrderEventsUseCaseProvider;
    this.getOrderContentUseCaseProvider = getOrderContentUseCaseProvider;
    this.orderDetailsProvider = orderDetailsProvider;
    this.orderStatusProvider = orderStatusProvider;
    this.orderTrackingProvider = orderTrackingProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.orderActionProvider = orderActionProvider;
    this.orderNavigatorProvider = orderNavigatorProvider;
    this.orderSupportProvider = orderSupportProvider;
  }

  @Override
  public WaitingPaymentViewModel get() {
    // Java evaluates these ten calls left to right. If, for example, the fourth provider throws,
    // the first three values are discarded, the last six providers are never called, and no view
    // model is returned.
    return newInstance(
        gatewayProvider.get(),
        getOrderEventsUseCaseProvider.get(),
        getOrderContentUseCaseProvider.get(),
        orderDetailsProvider.get(),
        orderStatusProvider.get(),
        orderTrackingProvider.get(),
        orderMapperProvider.get(),
        orderActionProvider.get(),
        orderNavigatorProvider.get(),
        orderSupportProvider.get());
  }

  /**
   * Static entry point that generated components use. It only forwards the ten providers to the
   * constructor, in the same order.
   */
  public static OrderDetailsViewModelFactory create(
      Provider<PixAnalyticsTracker> gatewayProvider,
      Provider<GetOrderEventsUseCase> getOrderEventsUseCaseProvider,
      Provider<GetOrderContentUseCase> getOrderContentUseCaseProvider,
      Provider<PendingPaymentCheckContract> orderDetailsProvider,
      Provider<PixBankSelectionConfigProvider> orderStatusProvider,
      Provider<OrderDetailMapper> orderTrackingProvider,
      Provider<StringResolver> orderMapperProvider,
      Provider<FeatureFlagCheckContract> orderActionProvider,
      Provider<Builder> orderNavigatorProvider,
      Provider<DefaultFeatureFlagCheckContract> orderSupportProvider) {
    return new OrderDetailsViewModelFactory(
        gatewayProvider,
        getOrderEventsUseCaseProvider,
        getOrderContentUseCaseProvider,
        orderDetailsProvider,
        orderStatusProvider,
        orderTrackingProvider,
        orderMapperProvider,
        orderActionProvider,
        orderNavigatorProvider,
        orderSupportProvider);
  }

  /**
   * Builds the view model straight from instances, without providers. get() also goes through this
   * method, so the constructor call appears in only one place.
   */
  public static WaitingPaymentViewModel newInstance(
      PixAnalyticsTracker gateway,
      GetOrderEventsUseCase getOrderEventsUseCase,
      GetOrderContentUseCase getOrderContentUseCase,
      PendingPaymentCheckContract orderDetails,
      PixBankSelectionConfigProvider orderStatus,
      OrderDetailMapper orderTracking,
      StringResolver orderMapper,
      FeatureFlagCheckContract orderAction,
      Builder orderNavigator,
      DefaultFeatureFlagCheckContract orderSupport) {
    return new WaitingPaymentViewModel(
        gateway,
        getOrderEventsUseCase,
        getOrderContentUseCase,
        orderDetails,
        orderStatus,
        orderTracking,
        orderMapper,
        orderAction,
        orderNavigator,
        orderSupport);
  }
}
