package app.checkout.valvalia;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.payment.usecase.ProcessPaymentUseCase;

import app.factory.state.EventTracker;

/**
 * Builds ExecuteValvaLia from a payment use case and an event tracker; a new instance on every
 * get().
 */
public final class ProfileFactory implements Factory<ExecuteValvaLia> {
  private final Provider<ProcessPaymentUseCase> sessionProvider;

  private final Provider<EventTracker> profileProvider;

  public ProfileFactory(Provider<ProcessPaymentUseCase> sessionProvider,
      Provider<EventTracker> profileProvider) {
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
  }

  public static ProfileFactory create(Provider<ProcessPaymentUseCase> sessionProvider,
      Provider<EventTracker> profileProvider) {
    return new ProfileFactory(sessionProvider, profileProvider);
  }

  /**
   * Argument order follows the ExecuteValvaLia constructor: payment use case first, tracker
   * second.
   */
  public static ExecuteValvaLia newInstance(ProcessPaymentUseCase sessionProvider,
      EventTracker profileProvider) {
    return new ExecuteValvaLia(sessionProvider, profileProvider);
  }

  @Override
  public ExecuteValvaLia get() {
    return newInstance(sessionProvider.get(), profileProvider.get());
  }
}
