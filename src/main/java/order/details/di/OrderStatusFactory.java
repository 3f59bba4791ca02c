/*
 * Makes a PendingPaymentWriter from a Toggleable supplied by a provider. Each get() resolves the
 * provider and constructs a new writer.
 */
package order.details.di;

import app.ui.toggle.Toggleable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStatusFactory implements Factory<PendingPaymentWriter> {
  /**
   * Read anew on every get(); no Toggleable is kept in the factory.
   */
  private final Provider<Toggleable> repository;

  public OrderStatusFactory(Provider<Toggleable> repository) {
    this.repository = repository;
  }

  public static OrderStatusFactory create(Provider<Toggleable> repository) {
    return new OrderStatusFactory(repository);
  }

  public static PendingPaymentWriter provide(Toggleable toggleable) {
    // Built with new, so the result is never null and needs no Preconditions check.
    return new PendingPaymentWriter(toggleable);
  }

  @Override
  public PendingPaymentWriter get() {
    return provide(this.repository.get());
  }
}
