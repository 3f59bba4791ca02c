/*
 * Supplies VoucherEligibility objects, which take no dependencies, through one factory shared via
 * getInstance(); get() builds a new one every call.
 */
package voucher5;

import dagger.internal.Factory;

public final class VoucherEligibilityFactory implements Factory<VoucherEligibility> {
  public static VoucherEligibilityFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static VoucherEligibility newInstance() {
    return new VoucherEligibility();
  }

  @Override
  public VoucherEligibility get() {
    return newInstance();
  }

  /**
   * The JVM creates the shared factory once, when this holder is first used.
   */
  private static final class InstanceHolder {
    private static final VoucherEligibilityFactory instance = new VoucherEligibilityFactory();

    static VoucherEligibilityFactory getInstance() {
      return InstanceHolder.instance;
    }
  }
}
