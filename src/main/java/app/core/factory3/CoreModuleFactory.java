/*
 * Supplies CookiesState objects through one shared factory. The JVM creates INSTANCE when
 * InstanceHolder is first used, on the first getInstance() call. Each get() then builds a new
 * CookiesState.
 */
package app.core.factory3;

import dagger.internal.Factory;

public final class CoreModuleFactory implements Factory<CookiesState> {
  private static final class InstanceHolder {
    private static final CoreModuleFactory INSTANCE = new CoreModuleFactory();

    private InstanceHolder() {
    }

    static CoreModuleFactory getInstance() {
      return INSTANCE;
    }
  }

  public static CoreModuleFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static CookiesState newInstance() {
    return new CookiesState();
  }

  @Override
  public CookiesState get() {
    return newInstance();
  }
}
