package order.details.di;

import app.ui.toggle.Toggleable;

import injection.Factory;

import provider.Provider2;

/**
 * Builds a new PendingPaymentCheck around the Toggleable from the provider, which is resolved anew
 * on each get().
 */
public final class OrderHistoryFactory implements Factory<PendingPaymentCheck> {
  private final Provider2<Toggleable> repository;

  public OrderHistoryFactory(Provider2<Toggleable> repository) {
    this.repository = repository;
  }

  public static OrderHistoryFactory create(Provider2<Toggleable> repository) {
    return new OrderHistoryFactory(repository);
  }

  public static PendingPaymentCheck provide(Toggleable toggleable) {
    return new PendingPaymentCheck(toggleable);
  }

  @Override
  public PendingPaymentCheck get() {
    return provide(this.repository.get());
  }
}
