/*
 * Assembles an OrderActionsMapper from a ReOrderEligibility, an OrderItemsMapper and a
 * CanEvaluateOrderUseCase. get() fetches each one from its provider, left to right in field order,
 * and hands them to create(), which forwards them unchanged to the constructor. If a provider
 * throws, the later lookups do not run.
 */
package app.di.checkout;

import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase;

import reorder.ReOrderEligibility;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EvaluationFactory implements Factory<OrderActionsMapper> {
  /**
   * orderProvider supplies the ReOrderEligibility and cartProvider the OrderItemsMapper, matching
   * create()'s first two parameters.
   */
  private final Provider<ReOrderEligibility> orderProvider;
  private final Provider<OrderItemsMapper> cartProvider;
  private final Provider<CanEvaluateOrderUseCase> canEvaluateProvider;

  public EvaluationFactory(Provider<ReOrderEligibility> orderProvider,
      Provider<OrderItemsMapper> cartProvider,
      Provider<CanEvaluateOrderUseCase> canEvaluateProvider) {
    this.orderProvider = orderProvider;
    this.cartProvider = cartProvider;
    this.canEvaluateProvider = canEvaluateProvider;
  }

  public static EvaluationFactory of(Provider<ReOrderEligibility> orderProvider,
      Provider<OrderItemsMapper> cartProvider,
      Provider<CanEvaluateOrderUseCase> canEvaluateProvider) {
    return new EvaluationFactory(orderProvider, cartProvider, canEvaluateProvider);
  }

  public static OrderActionsMapper create(ReOrderEligibility reOrderEligibility,
      OrderItemsMapper orderItemsMapper, CanEvaluateOrderUseCase canEvaluateOrderUseCase) {
    return new OrderActionsMapper(reOrderEligibility, orderItemsMapper, canEvaluateOrderUseCase);
  }

  @Override
  public OrderActionsMapper get() {
    return create(orderProvider.get(), cartProvider.get(), canEvaluateProvider.get());
  }
}
