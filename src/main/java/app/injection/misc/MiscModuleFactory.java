/*
 * A factory for CartItemMapper with no dependencies. create returns one shared factory, and get()
 * builds a new mapper on each call.
 */
package app.injection.misc;

import dagger.internal.Factory;

public final class MiscModuleFactory implements Factory<CartItemMapper> {
  public static MiscModuleFactory create() {
    return Holder.getInstance();
  }

  public static CartItemMapper newInstance() {
    return new CartItemMapper();
  }

  @Override
  public CartItemMapper get() {
    return newInstance();
  }

  /**
   * Holds the shared factory. The JVM initialises this nested class on the first getInstance call,
   * so the factory is created lazily and only once.
   */
  private static final class Holder {
    private static final MiscModuleFactory instance = new MiscModuleFactory();

    static MiscModuleFactory getInstance() {
      return instance;
    }
  }
}
