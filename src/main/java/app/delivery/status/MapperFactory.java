package app.delivery.status;

import app.ui.StringResolver;

import app.waiting.remoteconfig.WaitingMessagesSource;

import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;

import dagger.internal.Factory;

/**
 * Builds an ExpressWaitingAlertFormatter from the same three dependency types, in the same order,
 * that InteractorFactory uses: StringResolver, WaitingMessagesSource and
 * IsExpressOrderDelayedUseCase. Each is held as a javax.inject.Provider and resolved only inside
 * get, which passes the three values to newInstance and so to the constructor.
 */
public final class MapperFactory implements Factory<ExpressWaitingAlertFormatter> {
  private final javax.inject.Provider<StringResolver> stringResolverProvider;

  private final javax.inject.Provider<WaitingMessagesSource> waitingMessagesSourceProvider;

  private final javax.inject.Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider;

  public MapperFactory(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<WaitingMessagesSource> waitingMessagesSourceProvider,
      javax.inject.Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.waitingMessagesSourceProvider = waitingMessagesSourceProvider;
    this.isExpressOrderDelayedUseCaseProvider = isExpressOrderDelayedUseCaseProvider;
  }

  public static MapperFactory create(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<WaitingMessagesSource> waitingMessagesSourceProvider,
      javax.inject.Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider) {
    return new MapperFactory(stringResolverProvider, waitingMessagesSourceProvider, isExpressOrderDelayedUseCaseProvider);
  }

  public static ExpressWaitingAlertFormatter newInstance(StringResolver stringResolver,
      WaitingMessagesSource waitingMessagesSource,
      IsExpressOrderDelayedUseCase isExpressOrderDelayedUseCase) {
    // The parameters are forwarded by position, so this order must match the
    // ExpressWaitingAlertFormatter constructor.
    return new ExpressWaitingAlertFormatter(stringResolver, waitingMessagesSource, isExpressOrderDelayedUseCase);
  }

  @Override
  public ExpressWaitingAlertFormatter get() {
    // Each provider is called once per get, left to right. A fresh formatter is returned every
    // time, and a throwing provider stops the build before later providers run.
    return newInstance(stringResolverProvider.get(), waitingMessagesSourceProvider.get(), isExpressOrderDelayedUseCaseProvider.get());
  }
}
