/*
 * Makes a PendingPaymentCheck from a Toggleable supplied by a provider. Each get() resolves the
 * provider and constructs a new check.
 */
package order.details.di;

import app.ui.toggle.Toggleable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryFactory implements Factory<PendingPaymentCheck> {
  /**
   * Read anew on every get(); the factory never stores the Toggleable itself.
   */
  private final Provider<Toggleable> repository;

  public OrderHistoryFactory(Provider<Toggleable> repository) {
    this.repository = repository;
  }

  public static OrderHistoryFactory create(Provider<Toggleable> repository) {
    return new OrderHistoryFactory(repository);
  }

  public static PendingPaymentCheck provide(Toggleable toggleable) {
    // A constructor cannot return null, so no Preconditions check is applied.
    return new PendingPaymentCheck(toggleable);
  }

  @Override
  public PendingPaymentCheck get() {
    return provide(this.repository.get());
  }
}
