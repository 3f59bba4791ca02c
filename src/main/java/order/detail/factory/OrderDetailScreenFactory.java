/*
 * Builds a TipViewModel from ten dependencies: a session repository, a payment-processing use
 * case, an event tracker, a tip dialog recorder, an Item2, a tip config supplier, a string
 * resolver, order-detail and evaluation use cases and an evaluation gate. Each dependency comes
 * through its own Provider and is fetched only when get() runs. get() passes them by position to
 * newInstance, which calls the view model constructor with the same order. Every get() call
 * creates a new view model, so any sharing of dependencies depends on each provider's scope.
 */
package order.detail.factory;

import app.factory.state.EventTracker;
import app.network.factories.EvaluationAfterDriverGate;
import app.payment.usecase.ProcessPaymentUseCase;
import app.ui.StringResolver;
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase;
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase;
import data.factory.Item2;
import address3.SessionRepository2;
import tip.domain.TipConfigSupplier;
import tip.domain.TipDialogRecorder;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderDetailScreenFactory implements Factory<TipViewModel> {
  /**
   * The field order mirrors the TipViewModel constructor, and the constructor, create, newInstance
   * and get all depend on that same order.
   */
  private final Provider<SessionRepository2> sessionRepository;
  private final Provider<ProcessPaymentUseCase> processPaymentUseCase;
  private final Provider<EventTracker> eventTracker;
  private final Provider<TipDialogRecorder> tipDialogRecorder;
  private final Provider<Item2> item2;
  private final Provider<TipConfigSupplier> tipConfigSupplier;
  private final Provider<StringResolver> stringResolver;
  private final Provider<GetOrderDetailUseCase> getOrderDetailUseCase;
  private final Provider<CanEvaluateOrderUseCase> canEvaluateOrderUseCase;
  private final Provider<EvaluationAfterDriverGate> evaluationAfterDriverGate;

  public OrderDetailScreenFactory(Provider<SessionRepository2> sessionRepository,
      Provider<ProcessPaymentUseCase> processPaymentUseCase,
      Provider<EventTracker> eventTracker,
      Provider<TipDialogRecorder> tipDialogRecorder, Provider<Item2> item2,
      Provider<TipConfigSupplier> tipConfigSupplier, Provider<StringResolver> stringResolver,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
      Provider<CanEvaluateOrderUseCase> canEvaluateOrderUseCase,
      Provider<EvaluationAfterDriverGate> evaluationAfterDriverGate) {
    // Stores the providers and does no other work, so none of the dependencies is created while
    // the factory is being built.
    this.sessionRepository = sessionRepository;
    this.processPaymentUseCase = processPaymentUseCase;
    this.eventTracker = eventTracker;
    this.tipDialogRecorder = tipDialogRecorder;
    this.item2 = item2;
    this.tipConfigSupplier = tipConfigSupplier;
    this.stringResolver = stringResolver;
    this.getOrderDetailUseCase = getOrderDetailUseCase;
    this.canEvaluateOrderUseCase = canEvaluateOrderUseCase;
    this.evaluationAfterDriverGate = evaluationAfterDriverGate;
  }

  public static OrderDetailScreenFactory create(
      Provider<SessionRepository2> sessionRepository,
      Provider<ProcessPaymentUseCase> processPaymentUseCase,
      Provider<EventTracker> eventTracker,
      Provider<TipDialogRecorder> tipDialogRecorder, Provider<Item2> item2,
      Provider<TipConfigSupplier> tipConfigSupplier, Provider<StringResolver> stringResolver,
      Provider<GetOrderDetailUseCase> getOrderDetailUseCase,
      Provider<CanEvaluateOrderUseCase> canEvaluateOrderUseCase,
      Provider<EvaluationAfterDriverGate> evaluationAfterDriverGate) {
    // Arguments follow the constructor order one for one; many of them are Providers, so a swapped
    // pair of the same type would still compile.
    return new OrderDetailScreenFactory(sessionRepository, processPaymentUseCase, eventTracker, tipDialogRecorder, item2, tipConfigSupplier, stringResolver, getOrderDetailUseCase, canEvaluateOrderUseCase, evaluationAfterDriverGate);
  }

  /**
   * Direct construction path for callers that already hold all ten dependencies, and get() uses
   * the same path so both create the view model identically.
   */
  public static TipViewModel newInstance(SessionRepository2 sessionRepository,
      ProcessPaymentUseCase processPaymentUseCase, EventTracker eventTracker,
      TipDialogRecorder tipDialogRecorder, Item2 item2, TipConfigSupplier tipConfigSupplier,
      StringResolver stringResolver, GetOrderDetailUseCase getOrderDetailUseCase,
      CanEvaluateOrderUseCase canEvaluateOrderUseCase,
      EvaluationAfterDriverGate evaluationAfterDriverGate) {
    return new TipViewModel(sessionRepository, processPaymentUseCase, eventTracker, tipDialogRecorder, item2, tipConfigSupplier, stringResolver, getOrderDetailUseCase, canEvaluateOrderUseCase, evaluationAfterDriverGate);
  }

  @Override
  public TipViewModel get() {
    // Each provider is called once per get(), left to right; if one throws, the rest are not
    // called and no view model is returned.
    return newInstance(sessionRepository.get(), processPaymentUseCase.get(), eventTracker.get(), tipDialogRecorder.get(), item2.get(), tipConfigSupplier.get(), stringResolver.get(), getOrderDetailUseCase.get(), canEvaluateOrderUseCase.get(), evaluationAfterDriverGate.get());
  }
}
