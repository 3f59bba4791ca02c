package app.delivery.status;

import app.ui.StringResolver;

import app.waiting.remoteconfig.WaitingMessagesSource;

import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;

import z53.e_2;

/**
 * Same three dependencies as MapperFactory, but this one produces WaitingAlertMessageProvider;
 * each get() builds a new instance.
 */
public final class InteractorFactory implements e_2<WaitingAlertMessageProvider> {
  private final y63.a_2<StringResolver> stringResolverProvider;

  private final y63.a_2<WaitingMessagesSource> waitingMessagesSourceProvider;

  private final y63.a_2<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider;

  public InteractorFactory(y63.a_2<StringResolver> stringResolverProvider,
      y63.a_2<WaitingMessagesSource> waitingMessagesSourceProvider,
      y63.a_2<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.waitingMessagesSourceProvider = waitingMessagesSourceProvider;
    this.isExpressOrderDelayedUseCaseProvider = isExpressOrderDelayedUseCaseProvider;
  }

  public static InteractorFactory create(y63.a_2<StringResolver> stringResolverProvider,
      y63.a_2<WaitingMessagesSource> waitingMessagesSourceProvider,
      y63.a_2<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider) {
    return new InteractorFactory(stringResolverProvider, waitingMessagesSourceProvider, isExpressOrderDelayedUseCaseProvider);
  }

  /**
   * Order is resolver, message source, delay use case; it mirrors the provider fields.
   */
  public static WaitingAlertMessageProvider newInstance(StringResolver stringResolver,
      WaitingMessagesSource waitingMessagesSource,
      IsExpressOrderDelayedUseCase isExpressOrderDelayedUseCase) {
    return new WaitingAlertMessageProvider(stringResolver, waitingMessagesSource, isExpressOrderDelayedUseCase);
  }

  @Override
  public WaitingAlertMessageProvider get() {
    return newInstance(stringResolverProvider.get(), waitingMessagesSourceProvider.get(), isExpressOrderDelayedUseCaseProvider.get());
  }
}
