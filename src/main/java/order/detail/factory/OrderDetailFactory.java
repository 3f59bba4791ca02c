package order.detail.factory;

import app.factory.state.EventTracker;
import app.network.factories.EvaluationAfterDriverGate;
import app.order.tip.TipViewDataSource;
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import tip.domain.TipEvaluationWriter;
import y63.a_2;
import z53.e_2;

/**
 * Builds a new TipDialogViewModel on every get(); no instance is cached here, so each call yields
 * a fresh view model.
 */
public final class OrderDetailFactory implements e_2<TipDialogViewModel> {
  /**
   * Field names do not match their types; the type parameter, not the name, decides what is
   * injected.
   */
  private final a_2<EventTracker> orderRepository;
  private final a_2<TipEvaluationWriter> detailMapper;
  private final a_2<GetOrderDetailUseCase> getOrderDetailUseCase;
  private final a_2<TipViewDataSource> tracker;
  private final a_2<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCase;
  private final a_2<CanEvaluateOrderUseCase> canEvaluateOrderUseCase;
  private final a_2<EvaluationAfterDriverGate> featureFlags;

  /**
   * Stores the providers only; nothing is resolved until get(), so a provider that fails surfaces
   * there, not at construction.
   */
  public OrderDetailFactory(a_2<EventTracker> orderRepository,
      a_2<TipEvaluationWriter> detailMapper,
      a_2<GetOrderDetailUseCase> getOrderDetailUseCase,
      a_2<TipViewDataSource> tracker,
      a_2<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCase,
      a_2<CanEvaluateOrderUseCase> canEvaluateOrderUseCase,
      a_2<EvaluationAfterDriverGate> featureFlags) {
    this.orderRepository = orderRepository;
    this.detailMapper = detailMapper;
    this.getOrderDetailUseCase = getOrderDetailUseCase;
    this.tracker = tracker;
    this.isExpressOrderDelayedUseCase = isExpressOrderDelayedUseCase;
    this.canEvaluateOrderUseCase = canEvaluateOrderUseCase;
    this.featureFlags = featureFlags;
  }

  public static OrderDetailFactory create(a_2<EventTracker> orderRepository,
      a_2<TipEvaluationWriter> detailMapper,
      a_2<GetOrderDetailUseCase> getOrderDetailUseCase,
      a_2<TipViewDataSource> tracker,
      a_2<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCase,
      a_2<CanEvaluateOrderUseCase> canEvaluateOrderUseCase,
      a_2<EvaluationAfterDriverGate> featureFlags) {
    // Argument order must match the constructor exactly, since several parameters share the a_2
    // wrapper and a swap of equal types would still compile.
    return new OrderDetailFactory(orderRepository, detailMapper, getOrderDetailUseCase, tracker, isExpressOrderDelayedUseCase, canEvaluateOrderUseCase, featureFlags);
  }

  public static TipDialogViewModel newInstance(EventTracker orderRepository,
      TipEvaluationWriter detailMapper, GetOrderDetailUseCase getOrderDetailUseCase,
      TipViewDataSource tracker, IsExpressOrderDelayedUseCase isExpressOrderDelayedUseCase,
      CanEvaluateOrderUseCase canEvaluateOrderUseCase,
      EvaluationAfterDriverGate featureFlags) {
    // Parameter order here is the order TipDialogViewModel's constructor expects; reordering
    // breaks construction or silently swaps same-typed collaborators.
    return new TipDialogViewModel(orderRepository, detailMapper, getOrderDetailUseCase, tracker, isExpressOrderDelayedUseCase, canEvaluateOrderUseCase, featureFlags);
  }

  @Override
  public TipDialogViewModel get() {
    // Each provider is asked once per call, in declaration order, so every view model gets
    // whatever those providers return at that moment.
    return newInstance(orderRepository.get(), detailMapper.get(), getOrderDetailUseCase.get(), tracker.get(), isExpressOrderDelayedUseCase.get(), canEvaluateOrderUseCase.get(), featureFlags.get());
  }
}
