/*
 * Returns a new OrderDetailToEvaluateOrderMapper per get(). create() hands back the one shared
 * factory from the holder rather than building another.
 */
package app.order2;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<OrderDetailToEvaluateOrderMapper> {
  @Override
  public OrderDetailToEvaluateOrderMapper get() {
    return newInstance();
  }

  public static SimpleFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OrderDetailToEvaluateOrderMapper newInstance() {
    return new OrderDetailToEvaluateOrderMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when the holder class is first initialized.
     */
    private static final SimpleFactory instance = new SimpleFactory();

    static SimpleFactory getInstance() {
      return instance;
    }
  }
}
