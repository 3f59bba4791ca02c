/*
 * Supplies a new CheckoutAmountViewModel on every get(), through a stateless factory shared via
 * getInstance.
 */
package qrcode.checkout.viewmodel;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<CheckoutAmountViewModel> {
  public static SingletonFactory getInstance() {
    return Holder.getInstance();
  }

  public static CheckoutAmountViewModel newInstance() {
    return new CheckoutAmountViewModel();
  }

  @Override
  public CheckoutAmountViewModel get() {
    return newInstance();
  }

  /**
   * Holder is initialized, creating the single INSTANCE, on the first getInstance call.
   */
  private static final class Holder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
