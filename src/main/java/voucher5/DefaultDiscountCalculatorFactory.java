/*
 * Supplies DefaultDiscountCalculator objects, which need no dependencies, through one shared
 * factory object reached by getInstance().
 */
package voucher5;

import dagger.internal.Factory;

public final class DefaultDiscountCalculatorFactory implements Factory<DefaultDiscountCalculator> {
  public static DefaultDiscountCalculatorFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static DefaultDiscountCalculator newInstance() {
    return new DefaultDiscountCalculator();
  }

  @Override
  public DefaultDiscountCalculator get() {
    return newInstance();
  }

  /**
   * Lazy holder: the JVM creates the single factory when this class is first initialized, on the
   * first getInstance() call, with no explicit locking. The factory is shared, but get() still
   * returns a new calculator each call.
   */
  private static final class InstanceHolder {
    private static final DefaultDiscountCalculatorFactory instance = new DefaultDiscountCalculatorFactory();

    static DefaultDiscountCalculatorFactory getInstance() {
      return InstanceHolder.instance;
    }
  }
}
