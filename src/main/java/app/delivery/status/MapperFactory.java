package app.delivery.status;

import app.ui.StringResolver;

import app.waiting.remoteconfig.WaitingMessagesSource;

import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;

import z53.e_2;

/**
 * Creates a new ExpressWaitingAlertFormatter from three providers, each queried on every get().
 */
public final class MapperFactory implements e_2<ExpressWaitingAlertFormatter> {
  private final y63.a_2<StringResolver> stringResolverProvider;

  private final y63.a_2<WaitingMessagesSource> waitingMessagesSourceProvider;

  private final y63.a_2<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider;

  public MapperFactory(y63.a_2<StringResolver> stringResolverProvider,
      y63.a_2<WaitingMessagesSource> waitingMessagesSourceProvider,
      y63.a_2<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.waitingMessagesSourceProvider = waitingMessagesSourceProvider;
    this.isExpressOrderDelayedUseCaseProvider = isExpressOrderDelayedUseCaseProvider;
  }

  public static MapperFactory create(y63.a_2<StringResolver> stringResolverProvider,
      y63.a_2<WaitingMessagesSource> waitingMessagesSourceProvider,
      y63.a_2<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider) {
    return new MapperFactory(stringResolverProvider, waitingMessagesSourceProvider, isExpressOrderDelayedUseCaseProvider);
  }

  /**
   * Argument order must match the formatter constructor: resolver, message source, then delay use
   * case. Swapping the last two does not compile, because the types differ.
   */
  public static ExpressWaitingAlertFormatter newInstance(StringResolver stringResolver,
      WaitingMessagesSource waitingMessagesSource,
      IsExpressOrderDelayedUseCase isExpressOrderDelayedUseCase) {
    return new ExpressWaitingAlertFormatter(stringResolver, waitingMessagesSource, isExpressOrderDelayedUseCase);
  }

  @Override
  public ExpressWaitingAlertFormatter get() {
    return newInstance(stringResolverProvider.get(), waitingMessagesSourceProvider.get(), isExpressOrderDelayedUseCaseProvider.get());
  }
}
