/*
 * Dagger factory for a ListContextFactory, which needs no dependencies; get builds a new one on
 * each call.
 */
package app.menu;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<ListContextFactory> {
  @Override
  public ListContextFactory get() {
    return newInstance();
  }

  public static ModuleFactory instance() {
    return ModuleFactoryHolder.instance();
  }

  public static ListContextFactory newInstance() {
    return new ListContextFactory();
  }

  /**
   * Lazily holds the one shared ModuleFactory, which is created when this holder class is first
   * initialized.
   */
  private static final class ModuleFactoryHolder {
    private static final ModuleFactory instance = new ModuleFactory();

    static ModuleFactory instance() {
      return instance;
    }
  }
}
