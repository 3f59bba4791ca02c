/*
 * Creates MenuItemModelMapperImpl objects with no dependencies; create() returns one shared
 * factory for them.
 */
package app.mapper;

import dagger.internal.Factory;

public final class ProvidesModuleAlt implements Factory<MenuItemModelMapperImpl> {
  public static ProvidesModuleAlt create() {
    return InstanceHolder.getInstance();
  }

  public static MenuItemModelMapperImpl newInstance() {
    return new MenuItemModelMapperImpl();
  }

  @Override
  public MenuItemModelMapperImpl get() {
    // The factory is the same on every call, but the mapper it returns is new each time.
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final ProvidesModuleAlt INSTANCE = new ProvidesModuleAlt();

    static ProvidesModuleAlt getInstance() {
      return INSTANCE;
    }
  }
}
