/*
 * Supplies a dependency-free CartSaveMoneyMapper to Dagger. The factory itself is a lazily created
 * singleton held in SingletonHolder, but get() and create() build a new mapper on every call.
 */
package app.di.factory2;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<CartSaveMoneyMapper> {

  @Override
  public CartSaveMoneyMapper get() {
    return create();
  }

  public static ServiceFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static CartSaveMoneyMapper create() {
    return new CartSaveMoneyMapper();
  }

  private static final class SingletonHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();

    static ServiceFactory getInstance() {
      return INSTANCE;
    }
  }
}
