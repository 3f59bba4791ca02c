/*
 * Yields a new VoucherMigrateViewModel per get(). The view model takes no dependencies, so one
 * stateless factory is shared through create().
 */
package app.factory.menu;

import dagger.internal.Factory;

public final class MenuFactory implements Factory<VoucherMigrateViewModel> {
  public static MenuFactory create() {
    return MenuFactoryHolder.getInstance();
  }

  public static VoucherMigrateViewModel newInstance() {
    return new VoucherMigrateViewModel();
  }

  @Override
  public VoucherMigrateViewModel get() {
    return newInstance();
  }

  /**
   * Loaded only on first use, so INSTANCE is created lazily and exactly once.
   */
  private static final class MenuFactoryHolder {
    private static final MenuFactory INSTANCE = new MenuFactory();

    static MenuFactory getInstance() {
      return INSTANCE;
    }
  }
}
