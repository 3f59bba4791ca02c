/*
 * Dagger factory for FallbackHeaderContentModelProvider, which needs no dependencies. A single
 * factory instance is shared through InstanceHolder, but get() builds a new provider object on
 * every call.
 */
package merchantmenu.data;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<FallbackHeaderContentModelProvider> {
  public static SingletonFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static FallbackHeaderContentModelProvider newInstance() {
    return new FallbackHeaderContentModelProvider();
  }

  @Override
  public FallbackHeaderContentModelProvider get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final SingletonFactory INSTANCE = new SingletonFactory();

    static SingletonFactory getInstance() {
      return INSTANCE;
    }
  }
}
