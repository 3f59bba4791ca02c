/*
 * Hands out PaymentAvailabilityChecker objects, which take no constructor arguments, from a single
 * shared factory reached through getInstance().
 */
package voucher5;

import dagger.internal.Factory;

public final class PaymentAvailabilityCheckerFactory implements Factory<PaymentAvailabilityChecker> {
  public static PaymentAvailabilityCheckerFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static PaymentAvailabilityChecker newInstance() {
    return new PaymentAvailabilityChecker();
  }

  @Override
  public PaymentAvailabilityChecker get() {
    return newInstance();
  }

  /**
   * Holder class: the JVM builds the lone factory when getInstance() first touches this class;
   * get() on that factory still makes a new checker each time.
   */
  private static final class InstanceHolder {
    private static final PaymentAvailabilityCheckerFactory instance = new PaymentAvailabilityCheckerFactory();

    static PaymentAvailabilityCheckerFactory getInstance() {
      return InstanceHolder.instance;
    }
  }
}
