/*
 * Dagger factory for a MerchantProfileAppBarFactory, which needs no dependencies; get builds a new
 * one on each call.
 */
package merchant.profile.appbar;

import dagger.internal.Factory;

public final class ViewFactory implements Factory<MerchantProfileAppBarFactory> {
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

  /**
   * Holder idiom: the shared ViewFactory is created only when instance() is first called.
   */
  private static final class ViewFactoryHolder {
    private static final ViewFactory instance = new ViewFactory();

    static ViewFactory instance() {
      return instance;
    }
  }
}
