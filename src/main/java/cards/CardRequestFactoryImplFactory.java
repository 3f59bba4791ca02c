/*
 * Dagger factory for DralaTecRequestFactoryImpl, which needs no dependencies; a single factory
 * instance is kept in a holder class.
 */
package cards;

import app.factories.singletons.DralaTecRequestFactoryImpl;
import dagger.internal.Factory;

public final class CardRequestFactoryImplFactory implements Factory<DralaTecRequestFactoryImpl> {
  @Override
  public DralaTecRequestFactoryImpl get() {
    // Returns a new object on every call, not a shared one.
    return newInstance();
  }

  public static CardRequestFactoryImplFactory getInstance() {
    return Holder.getInstance();
  }

  public static DralaTecRequestFactoryImpl newInstance() {
    return new DralaTecRequestFactoryImpl();
  }

  /**
   * The JVM initializes Holder, and so creates INSTANCE, on the first getInstance call.
   */
  private static final class Holder {
    private static final CardRequestFactoryImplFactory INSTANCE = new CardRequestFactoryImplFactory();

    static CardRequestFactoryImplFactory getInstance() {
      return INSTANCE;
    }
  }
}
