package app.factory.menu;

import z53.e_2;

public final class MenuFactory implements e_2<VoucherMigrateViewModel> {
  public static MenuFactory create() {
    // Stateless, so one shared factory serves every caller, while get() still returns a new view
    // model each time.
    return MenuFactoryHolder.getInstance();
  }

  public static VoucherMigrateViewModel newInstance() {
    return new VoucherMigrateViewModel();
  }

  @Override
  public VoucherMigrateViewModel get() {
    return newInstance();
  }

  private static final class MenuFactoryHolder {
    private static final MenuFactory INSTANCE = new MenuFactory();

    static MenuFactory getInstance() {
      return INSTANCE;
    }
  }
}
