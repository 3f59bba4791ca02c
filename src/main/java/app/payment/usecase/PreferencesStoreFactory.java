/*
 * Dagger factory for PaymentEligibilityChecker, which needs no dependencies, so one shared factory
 * instance serves all callers while get() still builds a new checker each time.
 */
package app.payment.usecase;

import dagger.internal.Factory;

public final class PreferencesStoreFactory implements Factory<PaymentEligibilityChecker> {
  @Override
  public PaymentEligibilityChecker get() {
    return newInstance();
  }

  public static PreferencesStoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentEligibilityChecker newInstance() {
    return new PaymentEligibilityChecker();
  }

  /**
   * Holder class: the JVM creates INSTANCE once, when create() first loads InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final PreferencesStoreFactory INSTANCE = new PreferencesStoreFactory();
  }
}
