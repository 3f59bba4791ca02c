/*
 * Dagger factory for LocalCacheCleaner with a single PaymentCardRepository dependency; create
 * stores the provider and get() resolves it lazily.
 */
package app.payment.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import payment.data.PaymentCardRepository;

/**
 * Builds a new LocalCacheCleaner on each get from the card repository provider.
 */
public final class CartViewModelFactory implements Factory<LocalCacheCleaner> {
  /**
   * Supplies the PaymentCardRepository; it is read only inside get().
   */
  private final Provider<PaymentCardRepository> cartProvider;

  public CartViewModelFactory(Provider<PaymentCardRepository> cartProvider) {
    this.cartProvider = cartProvider;
  }

  @Override
  public LocalCacheCleaner get() {
    return newInstance(cartProvider.get());
  }

  public static CartViewModelFactory create(
      Provider<PaymentCardRepository> cartProvider) {
    return new CartViewModelFactory(cartProvider);
  }

  /**
   * The parameter keeps the provider's name but receives the resolved repository itself.
   */
  public static LocalCacheCleaner newInstance(PaymentCardRepository cartProvider) {
    return new LocalCacheCleaner(cartProvider);
  }
}
