package app.feature.factory3;

import app.di.model.OrderEvaluateNavigation;

import app.misc.di.OrderStatusMapper;

import app.nx.di.ReviewFlags;

import navigation.Navigator;

import z53.e_2;

/**
 * Builds a new OrderEvaluationRouter per get(), reading all four providers on every call.
 */
public final class FeatureFactory implements e_2<OrderEvaluationRouter> {
  private final y63.a_2<ReviewFlags> reviewFlagsProvider;

  private final y63.a_2<Navigator> navigatorProvider;

  private final y63.a_2<OrderEvaluateNavigation> orderEvaluateNavigationProvider;

  private final y63.a_2<OrderStatusMapper> orderStatusMapperProvider;

  public FeatureFactory(y63.a_2<ReviewFlags> reviewFlagsProvider,
      y63.a_2<Navigator> navigatorProvider,
      y63.a_2<OrderEvaluateNavigation> orderEvaluateNavigationProvider,
      y63.a_2<OrderStatusMapper> orderStatusMapperProvider) {
    this.reviewFlagsProvider = reviewFlagsProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderEvaluateNavigationProvider = orderEvaluateNavigationProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
  }

  @Override
  public OrderEvaluationRouter get() {
    // The four values are passed in the order the router constructor expects: flags, navigator,
    // evaluate navigation, status mapper.
    return newInstance(reviewFlagsProvider.get(), navigatorProvider.get(), orderEvaluateNavigationProvider.get(), orderStatusMapperProvider.get());
  }

  public static FeatureFactory create(y63.a_2<ReviewFlags> reviewFlagsProvider,
      y63.a_2<Navigator> navigatorProvider,
      y63.a_2<OrderEvaluateNavigation> orderEvaluateNavigationProvider,
      y63.a_2<OrderStatusMapper> orderStatusMapperProvider) {
    return new FeatureFactory(reviewFlagsProvider, navigatorProvider, orderEvaluateNavigationProvider, orderStatusMapperProvider);
  }

  /**
   * Static entry point so callers holding the four values can build the router without a provider.
   */
  public static OrderEvaluationRouter newInstance(ReviewFlags reviewFlags, Navigator navigator,
      OrderEvaluateNavigation orderEvaluateNavigation, OrderStatusMapper orderStatusMapper) {
    return new OrderEvaluationRouter(reviewFlags, navigator, orderEvaluateNavigation, orderStatusMapper);
  }
}
