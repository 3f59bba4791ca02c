/*
 * Dagger factory that builds a new PaymentMethodListMapper on each get. create returns one shared
 * factory held in a nested holder class, which works because the factory keeps no state.
 */
package app.groceries.factories;

public final class NoArgFactory implements dagger.internal.Factory<PaymentMethodListMapper> {
  public static NoArgFactory create() {
    return SingletonHolder.get();
  }

  public static PaymentMethodListMapper newInstance() {
    return new PaymentMethodListMapper();
  }

  @Override
  public PaymentMethodListMapper get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final NoArgFactory instance = new NoArgFactory();

    static NoArgFactory get() {
      return instance;
    }
  }
}
