package app.order.factory;

import app.orders.DataPoller;
import br.com.miretec.order.details.domain.usecase.GetOrderDetailFlowUseCase;
import order.lanladex.WaitingComponentsBuilder;
import y63.a_2;
import z53.e_2;

/**
 * Factory for LanlaDexComponentsUseCaseImpl. It wires the use case, the poller and the
 * components builder.
 */
public final class OrderDetailFactory implements e_2<LanlaDexComponentsUseCaseImpl> {
  private final a_2<GetOrderDetailFlowUseCase> useCaseProvider;

  private final a_2<DataPoller> sessionProvider;

  private final a_2<WaitingComponentsBuilder> trackerProvider;

  public OrderDetailFactory(a_2<GetOrderDetailFlowUseCase> useCaseProvider,
      a_2<DataPoller> sessionProvider,
      a_2<WaitingComponentsBuilder> trackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LanlaDexComponentsUseCaseImpl get() {
    // Providers are read in constructor order. Each call creates a new instance with a fresh get
    // from each provider.
    return newInstance(useCaseProvider.get(), sessionProvider.get(), trackerProvider.get());
  }

  public static OrderDetailFactory create(a_2<GetOrderDetailFlowUseCase> useCaseProvider,
      a_2<DataPoller> sessionProvider, a_2<WaitingComponentsBuilder> trackerProvider) {
    return new OrderDetailFactory(useCaseProvider, sessionProvider, trackerProvider);
  }

  /**
   * Builds the implementation directly. The parameter order must match the constructor of
   * LanlaDexComponentsUseCaseImpl.
   */
  public static LanlaDexComponentsUseCaseImpl newInstance(
      GetOrderDetailFlowUseCase useCase, DataPoller session,
      WaitingComponentsBuilder tracker) {
    return new LanlaDexComponentsUseCaseImpl(useCase, session, tracker);
  }
}
