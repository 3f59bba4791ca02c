package app.di.checkout;

import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase;

import reorder.ReOrderEligibility;

import y63.a_2;

import z53.e_2;

/**
 * Each get() resolves every provider again, so the OrderActionsMapper receives whatever those
 * providers hand out at call time.
 */
public final class EvaluationFactory implements e_2<OrderActionsMapper> {
  /**
   * Names are not type-based: orderProvider supplies ReOrderEligibility, cartProvider supplies
   * OrderItemsMapper.
   */
  private final a_2<ReOrderEligibility> orderProvider;
  private final a_2<OrderItemsMapper> cartProvider;
  private final a_2<CanEvaluateOrderUseCase> canEvaluateProvider;

  public EvaluationFactory(a_2<ReOrderEligibility> orderProvider,
      a_2<OrderItemsMapper> cartProvider,
      a_2<CanEvaluateOrderUseCase> canEvaluateProvider) {
    this.orderProvider = orderProvider;
    this.cartProvider = cartProvider;
    this.canEvaluateProvider = canEvaluateProvider;
  }

  public static EvaluationFactory of(a_2<ReOrderEligibility> orderProvider,
      a_2<OrderItemsMapper> cartProvider,
      a_2<CanEvaluateOrderUseCase> canEvaluateProvider) {
    return new EvaluationFactory(orderProvider, cartProvider, canEvaluateProvider);
  }

  /**
   * Parameter order mirrors the OrderActionsMapper constructor: eligibility, items mapper, then
   * the evaluate use case.
   */
  public static OrderActionsMapper create(ReOrderEligibility reOrderEligibility,
      OrderItemsMapper orderItemsMapper, CanEvaluateOrderUseCase canEvaluateOrderUseCase) {
    return new OrderActionsMapper(reOrderEligibility, orderItemsMapper, canEvaluateOrderUseCase);
  }

  @Override
  public OrderActionsMapper get() {
    return create(orderProvider.get(), cartProvider.get(), canEvaluateProvider.get());
  }
}
