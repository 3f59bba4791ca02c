/*
 * Produces ScreenTitleResolver objects, which take no dependencies; getInstance returns one shared
 * factory, yet each get() still builds a new resolver.
 */
package app.singleton.factory;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<ScreenTitleResolver> {
  @Override
  public ScreenTitleResolver get() {
    return newInstance();
  }

  public static SingletonFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static ScreenTitleResolver newInstance() {
    return new ScreenTitleResolver();
  }

  // Lazily holds the shared factory instance.
  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, on the first getInstance call.
     */
    private static final SingletonFactory instance = new SingletonFactory();

    static SingletonFactory getInstance() {
      return instance;
    }
  }
}
