/*
 * Builds a new LanlaDexComponentsUseCaseImpl on every get call by taking one value from each of
 * three providers and passing them by position to newInstance. sessionProvider supplies the
 * DataPoller and trackerProvider the WaitingComponentsBuilder, whatever their field names suggest.
 */
package app.order.factory;

import app.orders.DataPoller;
import br.com.miretec.order.details.domain.usecase.GetOrderDetailFlowUseCase;
import order.lanladex.WaitingComponentsBuilder;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Factory for LanlaDexComponentsUseCaseImpl. It wires the use case, the poller and the
 * components builder.
 */
public final class OrderDetailFactory implements Factory<LanlaDexComponentsUseCaseImpl> {
  private final Provider<GetOrderDetailFlowUseCase> useCaseProvider;

  private final Provider<DataPoller> sessionProvider;

  private final Provider<WaitingComponentsBuilder> trackerProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public OrderDetailFactory(Provider<GetOrderDetailFlowUseCase> useCaseProvider,
      Provider<DataPoller> sessionProvider,
      Provider<WaitingComponentsBuilder> trackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public LanlaDexComponentsUseCaseImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order use
    // case, poller, builder, which is also the order newInstance expects.
    return newInstance(useCaseProvider.get(), sessionProvider.get(), trackerProvider.get());
  }

  public static OrderDetailFactory create(Provider<GetOrderDetailFlowUseCase> useCaseProvider,
      Provider<DataPoller> sessionProvider, Provider<WaitingComponentsBuilder> trackerProvider) {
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
