/*
 * Builds a WaitingAlertMessageProvider from a StringResolver, a WaitingMessagesSource and an
 * IsExpressOrderDelayedUseCase, each held as a javax.inject.Provider. The constructor and create
 * only keep the providers. get resolves all three and passes them to newInstance, which calls the
 * constructor in that same order. Each get call yields a new object.
 */
package app.delivery.status;

import app.ui.StringResolver;

import app.waiting.remoteconfig.WaitingMessagesSource;

import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;

import dagger.internal.Factory;

public final class InteractorFactory implements Factory<WaitingAlertMessageProvider> {
  private final javax.inject.Provider<StringResolver> stringResolverProvider;

  private final javax.inject.Provider<WaitingMessagesSource> waitingMessagesSourceProvider;

  private final javax.inject.Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider;

  public InteractorFactory(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<WaitingMessagesSource> waitingMessagesSourceProvider,
      javax.inject.Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.waitingMessagesSourceProvider = waitingMessagesSourceProvider;
    this.isExpressOrderDelayedUseCaseProvider = isExpressOrderDelayedUseCaseProvider;
  }

  public static InteractorFactory create(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<WaitingMessagesSource> waitingMessagesSourceProvider,
      javax.inject.Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider) {
    return new InteractorFactory(stringResolverProvider, waitingMessagesSourceProvider, isExpressOrderDelayedUseCaseProvider);
  }

  public static WaitingAlertMessageProvider newInstance(StringResolver stringResolver,
      WaitingMessagesSource waitingMessagesSource,
      IsExpressOrderDelayedUseCase isExpressOrderDelayedUseCase) {
    // The argument order matches the constructor. Callers that already hold the three dependencies
    // can call this directly without a factory.
    return new WaitingAlertMessageProvider(stringResolver, waitingMessagesSource, isExpressOrderDelayedUseCase);
  }

  @Override
  public WaitingAlertMessageProvider get() {
    // Providers are called left to right, once each per get. If one throws, the later ones are
    // skipped and nothing is built.
    return newInstance(stringResolverProvider.get(), waitingMessagesSourceProvider.get(), isExpressOrderDelayedUseCaseProvider.get());
  }
}
