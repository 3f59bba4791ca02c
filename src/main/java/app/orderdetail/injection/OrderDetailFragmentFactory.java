/*
 * Supplies OrderDetailFragment instances with thirteen dependencies: a ViewModelProvider.Factory,
 * ten navigator types, a help router and an authentication flow. The constructor and create store
 * thirteen providers. get() resolves each of them in declaration order, and newInstance passes the
 * results positionally to the fragment's constructor. Because everything is matched by position,
 * any change to the fragment's constructor must be mirrored in the same slot in this constructor,
 * create, newInstance and get. No fragment is cached, so each get() returns a new one.
 */
package app.orderdetail.injection;

import app.address.navigation.AddressNavigator;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.order.details.presentation.fragment.OrderDetailFragment;

import altevio.AuthenticationFlow;

import dagger.internal.Factory;

import driverinfo.DriverInfoNavigator;

import app.feature.factory3.OrderEvaluationNavigator;

import app.help3.HelpRouter;

import javax.inject.Provider;

import navigation.Navigator2;

import app.orders.factory.TipNavigator;

import payment.navigation.FeatureNavigator;
import payment.navigation.OpeningTimeNavigator;
import payment.navigation.RestaurantNavigator;

import app.provider.service.WaitingNavigator;

import app.webview.navigation.WebViewNavigator;

public final class OrderDetailFragmentFactory implements Factory<OrderDetailFragment> {
  /**
   * Slot 1 of the fragment constructor: the ViewModelProvider.Factory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Slot 2: the Navigator2.
   */
  private final Provider<Navigator2> orderTracker;

  /**
   * Slot 3: the HelpRouter.
   */
  private final Provider<HelpRouter> orderRepository;

  /**
   * Slot 4: the FeatureNavigator.
   */
  private final Provider<FeatureNavigator> orderDetailProvider;

  /**
   * Slot 5: the AuthenticationFlow.
   */
  private final Provider<AuthenticationFlow> orderStatusProvider;

  /**
   * Slot 6: the OrderEvaluationNavigator.
   */
  private final Provider<OrderEvaluationNavigator> orderCartProvider;

  /**
   * Slot 7: the TipNavigator; slots 8 to 13 follow in the same order as the constructor
   * parameters.
   */
  private final Provider<TipNavigator> orderNavigator;

  private final Provider<DriverInfoNavigator> orderAnalytics;

  private final Provider<OpeningTimeNavigator> orderFlowProvider;

  private final Provider<RestaurantNavigator> orderMessageProvider;

  private final Provider<WebViewNavigator> orderHelperProvider;

  private final Provider<WaitingNavigator> orderImageLoader;

  private final Provider<AddressNavigator> orderConfigProvider;

  /**
   * Only stores the providers. None of them is called until get(), so building this factory
   * resolves no dependency.
   */
  public OrderDetailFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<Navigator2> orderTracker, Provider<HelpRouter> orderRepository,
      Provider<FeatureNavigator> orderDetailProvider,
      Provider<AuthenticationFlow> orderStatusProvider,
      Provider<OrderEvaluationNavigator> orderCartProvider,
      Provider<TipNavigator> orderNavigator, Provider<DriverInfoNavigator> orderAnalytics,
      Provider<OpeningTimeNavigator> orderFlowProvider,
      Provider<RestaurantNavigator> orderMessageProvider,
      Provider<WebViewNavigator> orderHelperProvider,
      Provider<WaitingNavigator> orderImageLoader, Provider<AddressNavigator> orderConfigProvider
      ) {
    this.viewModelFactory = viewModelFactory;
    this.orderTracker = orderTracker;
    this.orderRepository = orderRepository;
    this.orderDetailProvider = orderDetailProvider;
    this.orderStatusProvider = orderStatusProvider;
    this.orderCartProvider = orderCartProvider;
    this.orderNavigator = orderNavigator;
    this.orderAnalytics = orderAnalytics;
    this.orderFlowProvider = orderFlowProvider;
    this.orderMessageProvider = orderMessageProvider;
    this.orderHelperProvider = orderHelperProvider;
    this.orderImageLoader = orderImageLoader;
    this.orderConfigProvider = orderConfigProvider;
  }

  /**
   * Static entry point equivalent to the constructor, with the same thirteen parameters in the
   * same order.
   */
  public static OrderDetailFragmentFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactory, Provider<Navigator2> orderTracker,
      Provider<HelpRouter> orderRepository, Provider<FeatureNavigator> orderDetailProvider,
      Provider<AuthenticationFlow> orderStatusProvider,
      Provider<OrderEvaluationNavigator> orderCartProvider,
      Provider<TipNavigator> orderNavigator, Provider<DriverInfoNavigator> orderAnalytics,
      Provider<OpeningTimeNavigator> orderFlowProvider,
      Provider<RestaurantNavigator> orderMessageProvider,
      Provider<WebViewNavigator> orderHelperProvider,
      Provider<WaitingNavigator> orderImageLoader, Provider<AddressNavigator> orderConfigProvider
      ) {
    return new OrderDetailFragmentFactory(viewModelFactory, orderTracker, orderRepository, orderDetailProvider, orderStatusProvider, orderCartProvider, orderNavigator, orderAnalytics, orderFlowProvider, orderMessageProvider, orderHelperProvider, orderImageLoader, orderConfigProvider);
  }

  /**
   * For callers that already hold resolved instances. It skips every provider and calls the
   * fragment constructor with the arguments in slot order.
   */
  public static OrderDetailFragment newInstance(
      ViewModelProvider.Factory viewModelFactory, Navigator2 orderTracker,
      HelpRouter orderRepository, FeatureNavigator orderDetailProvider,
      AuthenticationFlow orderStatusProvider, OrderEvaluationNavigator orderCartProvider,
      TipNavigator orderNavigator, DriverInfoNavigator orderAnalytics,
      OpeningTimeNavigator orderFlowProvider, RestaurantNavigator orderMessageProvider,
      WebViewNavigator orderHelperProvider, WaitingNavigator orderImageLoader,
      AddressNavigator orderConfigProvider) {
    return new OrderDetailFragment(viewModelFactory, orderTracker, orderRepository, orderDetailProvider, orderStatusProvider, orderCartProvider, orderNavigator, orderAnalytics, orderFlowProvider, orderMessageProvider, orderHelperProvider, orderImageLoader, orderConfigProvider);
  }

  @Override
  public OrderDetailFragment get() {
    // Providers are called left to right. If one throws, those after it are not called and no
    // fragment is built.
    return newInstance(viewModelFactory.get(), orderTracker.get(), orderRepository.get(), orderDetailProvider.get(), orderStatusProvider.get(), orderCartProvider.get(), orderNavigator.get(), orderAnalytics.get(), orderFlowProvider.get(), orderMessageProvider.get(), orderHelperProvider.get(), orderImageLoader.get(), orderConfigProvider.get());
  }
}
