/*
 * Supplies a new CheckoutSummaryViewModel on every get(). The factory itself has no state, so
 * getInstance hands out one shared instance.
 */
package qrcode.checkout.viewmodel;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<CheckoutSummaryViewModel> {
  public static DefaultFactory getInstance() {
    return Holder.getInstance();
  }

  public static CheckoutSummaryViewModel newInstance() {
    return new CheckoutSummaryViewModel();
  }

  @Override
  public CheckoutSummaryViewModel get() {
    return newInstance();
  }

  /**
   * The JVM initializes Holder, and so creates INSTANCE, only when getInstance first runs.
   */
  private static final class Holder {
    private static final DefaultFactory INSTANCE = new DefaultFactory();

    static DefaultFactory getInstance() {
      return INSTANCE;
    }
  }
}
