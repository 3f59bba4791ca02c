/*
 * Supplies OrderEvaluationRouter objects for Dagger from four providers: ReviewFlags, Navigator,
 * OrderEvaluateNavigation and OrderStatusMapper. create and the constructor only store the
 * providers, and nothing is resolved until get runs. Each get call asks every provider for a value
 * and passes the values to newInstance, which constructs a new router, so no router is reused
 * between calls.
 */
package app.feature.factory3;

import app.di.model.OrderEvaluateNavigation;

import app.misc.di.OrderStatusMapper;

import app.nx.di.ReviewFlags;

import navigation.Navigator;

import dagger.internal.Factory;

public final class FeatureFactory implements Factory<OrderEvaluationRouter> {
  private final javax.inject.Provider<ReviewFlags> reviewFlagsProvider;

  private final javax.inject.Provider<Navigator> navigatorProvider;

  private final javax.inject.Provider<OrderEvaluateNavigation> orderEvaluateNavigationProvider;

  private final javax.inject.Provider<OrderStatusMapper> orderStatusMapperProvider;

  public FeatureFactory(javax.inject.Provider<ReviewFlags> reviewFlagsProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<OrderEvaluateNavigation> orderEvaluateNavigationProvider,
      javax.inject.Provider<OrderStatusMapper> orderStatusMapperProvider) {
    this.reviewFlagsProvider = reviewFlagsProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderEvaluateNavigationProvider = orderEvaluateNavigationProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
  }

  @Override
  public OrderEvaluationRouter get() {
    // Providers are read at call time, so the binding behind each one decides whether successive
    // routers get shared or fresh dependencies.
    return newInstance(reviewFlagsProvider.get(), navigatorProvider.get(), orderEvaluateNavigationProvider.get(), orderStatusMapperProvider.get());
  }

  public static FeatureFactory create(javax.inject.Provider<ReviewFlags> reviewFlagsProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<OrderEvaluateNavigation> orderEvaluateNavigationProvider,
      javax.inject.Provider<OrderStatusMapper> orderStatusMapperProvider) {
    return new FeatureFactory(reviewFlagsProvider, navigatorProvider, orderEvaluateNavigationProvider, orderStatusMapperProvider);
  }

  /**
   * Builds a router straight from ready values; get delegates here after it resolves the four
   * providers.
   */
  public static OrderEvaluationRouter newInstance(ReviewFlags reviewFlags, Navigator navigator,
      OrderEvaluateNavigation orderEvaluateNavigation, OrderStatusMapper orderStatusMapper) {
    return new OrderEvaluationRouter(reviewFlags, navigator, orderEvaluateNavigation, orderStatusMapper);
  }
}
