package app.factory.waiting;

import app.loyalty2.LoyaltyDialogUseCase;
import y63.a_2;
import z53.e_2;

/**
 * Supplies a PostDispatchDialogUseCaseImpl built from a LoyaltyDialogUseCase.
 */
public final class OrderDetailFactory implements e_2<PostDispatchDialogUseCaseImpl> {
  private final a_2<LoyaltyDialogUseCase> provider;

  public OrderDetailFactory(a_2<LoyaltyDialogUseCase> provider) {
    this.provider = provider;
  }

  public static OrderDetailFactory create(a_2<LoyaltyDialogUseCase> provider) {
    return new OrderDetailFactory(provider);
  }

  public static PostDispatchDialogUseCaseImpl newInstance(
      LoyaltyDialogUseCase loyaltyDialogSource) {
    return new PostDispatchDialogUseCaseImpl(loyaltyDialogSource);
  }

  @Override
  public PostDispatchDialogUseCaseImpl get() {
    // Each call resolves the dependency anew and returns a new use case instance.
    return newInstance(provider.get());
  }
}
