/*
 * Supplies VoucherStatusResolver objects, which have no dependencies, from one shared factory;
 * get() still builds a new resolver each call.
 */
package voucher5;

import dagger.internal.Factory;

public final class VoucherStatusResolverFactory implements Factory<VoucherStatusResolver> {
  public static VoucherStatusResolverFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static VoucherStatusResolver newInstance() {
    return new VoucherStatusResolver();
  }

  @Override
  public VoucherStatusResolver get() {
    return newInstance();
  }

  /**
   * The shared factory is created once by the JVM, when getInstance() first initializes this
   * holder.
   */
  private static final class InstanceHolder {
    private static final VoucherStatusResolverFactory instance = new VoucherStatusResolverFactory();

    static VoucherStatusResolverFactory getInstance() {
      return instance;
    }
  }
}
