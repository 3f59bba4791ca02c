/*
 * Supplies PaymentViewModel, which takes no constructor arguments. create returns one shared
 * factory from a holder class that initializes on first use, and get() builds a new view model
 * each time.
 */
package payment.ui;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<PaymentViewModel> {
  @Override
  public PaymentViewModel get() {
    return newInstance();
  }

  public static ModelFactory create() {
    return InstanceHolder.instance();
  }

  public static PaymentViewModel newInstance() {
    return new PaymentViewModel();
  }

  private static final class InstanceHolder {
    private static final ModelFactory INSTANCE = new ModelFactory();

    static ModelFactory instance() {
      return INSTANCE;
    }
  }
}
