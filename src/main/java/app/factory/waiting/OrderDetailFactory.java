/*
 * Builds a PostDispatchDialogUseCaseImpl for Dagger from a LoyaltyDialogUseCase provider. get()
 * pulls the dependency and hands it to newInstance, so each call yields a new object.
 */
package app.factory.waiting;

import app.loyalty2.LoyaltyDialogUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderDetailFactory implements Factory<PostDispatchDialogUseCaseImpl> {
  private final Provider<LoyaltyDialogUseCase> provider;

  public OrderDetailFactory(Provider<LoyaltyDialogUseCase> provider) {
    this.provider = provider;
  }

  public static OrderDetailFactory create(Provider<LoyaltyDialogUseCase> provider) {
    return new OrderDetailFactory(provider);
  }

  /**
   * Static path for callers that already hold the dependency, bypassing the provider.
   */
  public static PostDispatchDialogUseCaseImpl newInstance(
      LoyaltyDialogUseCase loyaltyDialogSource) {
    return new PostDispatchDialogUseCaseImpl(loyaltyDialogSource);
  }

  @Override
  public PostDispatchDialogUseCaseImpl get() {
    return newInstance(provider.get());
  }
}
