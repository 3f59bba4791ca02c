/*
 * Dagger factory for a VoucherMapper, which needs no dependencies; get builds a new mapper on each
 * call.
 */
package module.di.presenter;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<VoucherMapper> {
  @Override
  public VoucherMapper get() {
    return newInstance();
  }

  public static PresenterFactory instance() {
    return PresenterFactoryHolder.instance();
  }

  public static VoucherMapper newInstance() {
    return new VoucherMapper();
  }

  /**
   * Holder idiom: the shared PresenterFactory is created only on first access.
   */
  private static final class PresenterFactoryHolder {
    private static final PresenterFactory instance = new PresenterFactory();

    static PresenterFactory instance() {
      return instance;
    }
  }
}
