/*
 * Builds ExpressOrderDelayChecker from three dependencies: a WaitingMessagesSource, a
 * WaitingExpressTimeSource and a Clock2. Each get() resolves all three providers and passes the
 * results to newInstance, which calls the constructor. Every call therefore returns a new checker.
 */
package app.factory.waiting;

import app.ui.Clock2;
import app.waiting.remoteconfig.WaitingExpressTimeSource;
import app.waiting.remoteconfig.WaitingMessagesSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventDetailFactory implements Factory<ExpressOrderDelayChecker> {
  private final Provider<WaitingMessagesSource> eventProvider;

  private final Provider<WaitingExpressTimeSource> stateProvider;

  /**
   * Supplies the Clock2, which newInstance receives as clock.
   */
  private final Provider<Clock2> repositoryProvider;

  public EventDetailFactory(Provider<WaitingMessagesSource> eventProvider,
      Provider<WaitingExpressTimeSource> stateProvider,
      Provider<Clock2> repositoryProvider) {
    this.eventProvider = eventProvider;
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static EventDetailFactory create(Provider<WaitingMessagesSource> eventProvider,
      Provider<WaitingExpressTimeSource> stateProvider,
      Provider<Clock2> repositoryProvider) {
    return new EventDetailFactory(eventProvider, stateProvider, repositoryProvider);
  }

  public static ExpressOrderDelayChecker newInstance(
      WaitingMessagesSource eventStateProvider,
      WaitingExpressTimeSource waitingExpressTimeSource, Clock2 clock) {
    return new ExpressOrderDelayChecker(eventStateProvider, waitingExpressTimeSource, clock);
  }

  @Override
  public ExpressOrderDelayChecker get() {
    // eventProvider, stateProvider and repositoryProvider are resolved left to right. This matches
    // the constructor's order: message source, then express time source, then clock.
    return newInstance(eventProvider.get(), stateProvider.get(), repositoryProvider.get());
  }
}
