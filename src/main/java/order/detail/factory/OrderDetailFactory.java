/*
 * Assembles a TipDialogViewModel from seven dependencies: an event tracker, a tip evaluation
 * writer, order-detail, delivery-delay and evaluation use cases, a tip view data source and an
 * evaluation gate. The factory holds only Providers and resolves nothing until get(). get() pulls
 * one value from each provider and passes them by position to newInstance, which forwards them
 * unchanged to the view model constructor. Nothing is cached, so each get() returns a new view
 * model.
 */
package order.detail.factory;

import app.factory.state.EventTracker;
import app.network.factories.EvaluationAfterDriverGate;
import app.order.tip.TipViewDataSource;
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import tip.domain.TipEvaluationWriter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderDetailFactory implements Factory<TipDialogViewModel> {
  /**
   * Providers are kept in the same order as the view model's constructor parameters, and get()
   * unpacks them in that order.
   */
  private final Provider<EventTracker> orderRepository;
  private final Provider<TipEvaluationWriter> detailMapper;
  private final Provider<GetOrderDetailUseCase> getOrderDetailUseCase;
  private final Provider<TipViewDataSource> tracker;
  private final Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCase;
  private final Provider<CanEvaluateOrderUseCase> canEvaluateOrderUseCase;
  private final Provider<EvaluationAfterDriverGate> featureFlags;

  public OrderDetailFactory(Provider<EventTracker> orderRepository,
      Provider<TipEvaluationWriter> detailMapper,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
      Provider<TipViewDataSource> tracker,
      Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCase,
      Provider<CanEvaluateOrderUseCase> canEvaluateOrderUseCase,
      Provider<EvaluationAfterDriverGate> featureFlags) {
    // Only stores the providers; no provider's get() runs at construction time.
    this.orderRepository = orderRepository;
    this.detailMapper = detailMapper;
    this.getOrderDetailUseCase = getOrderDetailUseCase;
    this.tracker = tracker;
    this.isExpressOrderDelayedUseCase = isExpressOrderDelayedUseCase;
    this.canEvaluateOrderUseCase = canEvaluateOrderUseCase;
    this.featureFlags = featureFlags;
  }

  public static OrderDetailFactory create(Provider<EventTracker> orderRepository,
      Provider<TipEvaluationWriter> detailMapper,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
      Provider<TipViewDataSource> tracker,
      Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCase,
      Provider<CanEvaluateOrderUseCase> canEvaluateOrderUseCase,
      Provider<EvaluationAfterDriverGate> featureFlags) {
    // Argument order must match the constructor exactly, since several parameters share the Provider
    // wrapper and a swap of equal types would still compile.
    return new OrderDetailFactory(orderRepository, detailMapper, getOrderDetailUseCase, tracker, isExpressOrderDelayedUseCase, canEvaluateOrderUseCase, featureFlags);
  }

  /**
   * Lets a caller that already holds the concrete dependencies build the view model directly, and
   * get() routes through here so both paths construct it in the same way.
   */
  public static TipDialogViewModel newInstance(EventTracker orderRepository,
      TipEvaluationWriter detailMapper, GetOrderDetailUseCase getOrderDetailUseCase,
      TipViewDataSource tracker, IsExpressOrderDelayedUseCase isExpressOrderDelayedUseCase,
      CanEvaluateOrderUseCase canEvaluateOrderUseCase,
      EvaluationAfterDriverGate featureFlags) {
    return new TipDialogViewModel(orderRepository, detailMapper, getOrderDetailUseCase, tracker, isExpressOrderDelayedUseCase, canEvaluateOrderUseCase, featureFlags);
  }

  @Override
  public TipDialogViewModel get() {
    // Java evaluates these provider calls left to right; if any of them throws, no view model is
    // built and the exception reaches the caller.
    return newInstance(orderRepository.get(), detailMapper.get(), getOrderDetailUseCase.get(), tracker.get(), isExpressOrderDelayedUseCase.get(), canEvaluateOrderUseCase.get(), featureFlags.get());
  }
}
