/*
 * Dagger factory for MenuItemModelMapper, which needs no dependencies; get() and newInstance()
 * build a new mapper each call.
 */
package app.catalog.data;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<MenuItemModelMapper> {
  @Override
  public MenuItemModelMapper get() {
    return newInstance();
  }

  public static SimpleFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static MenuItemModelMapper newInstance() {
    return new MenuItemModelMapper();
  }

  /**
   * Lazy holder: the shared factory is created once, when getInstance first runs.
   */
  private static final class InstanceHolder {
    private static final SimpleFactory INSTANCE = new SimpleFactory();

    static SimpleFactory getInstance() {
      return INSTANCE;
    }
  }
}
