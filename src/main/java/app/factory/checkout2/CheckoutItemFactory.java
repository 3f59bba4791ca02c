/*
 * Builds PreconditionTwoFaGateway objects from a PreconditionTwoFaRepository2, which is the
 * gateway's only constructor argument.
 */
package app.factory.checkout2;

import app.userdata3.PreconditionTwoFaRepository2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutItemFactory implements Factory<PreconditionTwoFaGateway> {
  /**
   * Held unresolved: the repository is requested only when get runs, never at construction.
   */
  private final Provider<PreconditionTwoFaRepository2> preconditionTwoFaRepositoryProvider;

  public CheckoutItemFactory(
      Provider<PreconditionTwoFaRepository2> preconditionTwoFaRepositoryProvider) {
    this.preconditionTwoFaRepositoryProvider = preconditionTwoFaRepositoryProvider;
  }

  public static CheckoutItemFactory create(
      Provider<PreconditionTwoFaRepository2> preconditionTwoFaRepositoryProvider) {
    return new CheckoutItemFactory(preconditionTwoFaRepositoryProvider);
  }

  public static PreconditionTwoFaGateway newInstance(
      PreconditionTwoFaRepository2 preconditionTwoFaRepository) {
    return new PreconditionTwoFaGateway(preconditionTwoFaRepository);
  }

  @Override
  public PreconditionTwoFaGateway get() {
    // Each call resolves the provider again and returns a new gateway instance.
    return newInstance(preconditionTwoFaRepositoryProvider.get());
  }
}
