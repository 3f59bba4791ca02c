package merchant.profile.appbar;

import z53.e_2;

/**
 * Stateless; the lazily loaded holder keeps one factory, and get() builds a new
 * MerchantProfileAppBarFactory each call.
 */
public final class ViewFactory implements e_2<MerchantProfileAppBarFactory> {
  @Override
  public MerchantProfileAppBarFactory get() {
    return newInstance();
  }

  public static ViewFactory instance() {
    return ViewFactoryHolder.instance();
  }

  public static MerchantProfileAppBarFactory newInstance() {
    return new MerchantProfileAppBarFactory();
  }

  private static final class ViewFactoryHolder {
    private static final ViewFactory instance = new ViewFactory();

    static ViewFactory instance() {
      return instance;
    }
  }
}
