/*
 * Supplies Checkout objects, which need no dependencies. create() hands out one shared factory
 * built lazily in Holder, and get() constructs a new Checkout per call.
 */
package app.factory.checkout3;

import dagger.internal.Factory;

public final class CheckoutFactory implements Factory<Checkout> {
  public static CheckoutFactory create() {
    return Holder.getInstance();
  }

  public static Checkout newInstance() {
    return new Checkout();
  }

  @Override
  public Checkout get() {
    return newInstance();
  }

  private static final class Holder {
    private static final CheckoutFactory INSTANCE = new CheckoutFactory();

    static CheckoutFactory getInstance() {
      return INSTANCE;
    }
  }
}
