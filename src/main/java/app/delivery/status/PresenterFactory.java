/*
 * Builds a DeliveryStatusMessageFormatter from five collaborators: StringResolver,
 * WaitingMessagesSource, DroneDispatchCondition, IsExpressOrderDelayedUseCase and Clock2. Each is
 * held behind a javax.inject.Provider. create and the constructor only store those providers. get
 * resolves all five and passes them to newInstance, which calls the formatter's constructor with
 * the same argument order. Nothing is cached, so each get produces a separate formatter.
 */
package app.delivery.status;

import app.factory.waiting.DroneDispatchCondition;

import app.ui.Clock2;
import app.ui.StringResolver;

import app.waiting.remoteconfig.WaitingMessagesSource;

import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<DeliveryStatusMessageFormatter> {
  private final javax.inject.Provider<StringResolver> stringResolverProvider;

  private final javax.inject.Provider<WaitingMessagesSource> waitingMessagesSourceProvider;

  private final javax.inject.Provider<DroneDispatchCondition> droneDispatchConditionProvider;

  private final javax.inject.Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider;

  private final javax.inject.Provider<Clock2> clock2Provider;

  public PresenterFactory(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<WaitingMessagesSource> waitingMessagesSourceProvider,
      javax.inject.Provider<DroneDispatchCondition> droneDispatchConditionProvider,
      javax.inject.Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider,
      javax.inject.Provider<Clock2> clock2Provider) {
    // No provider is invoked during construction; resolution is deferred to get.
    this.stringResolverProvider = stringResolverProvider;
    this.waitingMessagesSourceProvider = waitingMessagesSourceProvider;
    this.droneDispatchConditionProvider = droneDispatchConditionProvider;
    this.isExpressOrderDelayedUseCaseProvider = isExpressOrderDelayedUseCaseProvider;
    this.clock2Provider = clock2Provider;
  }

  public static PresenterFactory create(javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<WaitingMessagesSource> waitingMessagesSourceProvider,
      javax.inject.Provider<DroneDispatchCondition> droneDispatchConditionProvider,
      javax.inject.Provider<IsExpressOrderDelayedUseCase> isExpressOrderDelayedUseCaseProvider,
      javax.inject.Provider<Clock2> clock2Provider) {
    return new PresenterFactory(stringResolverProvider, waitingMessagesSourceProvider, droneDispatchConditionProvider, isExpressOrderDelayedUseCaseProvider, clock2Provider);
  }

  public static DeliveryStatusMessageFormatter newInstance(StringResolver stringResolver,
      WaitingMessagesSource waitingMessagesSource,
      DroneDispatchCondition droneDispatchCondition,
      IsExpressOrderDelayedUseCase isExpressOrderDelayedUseCase, Clock2 clock2) {
    // The five values go to the constructor in exactly the order received. Reordering the
    // parameters here requires the same change in get and in the constructor.
    return new DeliveryStatusMessageFormatter(stringResolver, waitingMessagesSource, droneDispatchCondition, isExpressOrderDelayedUseCase, clock2);
  }

  @Override
  public DeliveryStatusMessageFormatter get() {
    // Java evaluates arguments left to right, so providers run in field order, each once per call.
    // An exception from one, such as the DroneDispatchCondition provider, means clock2Provider is
    // never called.
    return newInstance(stringResolverProvider.get(), waitingMessagesSourceProvider.get(), droneDispatchConditionProvider.get(), isExpressOrderDelayedUseCaseProvider.get(), clock2Provider.get());
  }
}
