/*
 * Returns a new PaymentMethodPluginFactory on every get(). The factory holds no dependencies, so
 * create() returns one shared instance that the nested holder class builds when the JVM first
 * loads it.
 */
package app.paymentmethod;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<PaymentMethodPluginFactory> {
  public static SessionFactory create() {
    return SessionHolder.getInstance();
  }

  public static PaymentMethodPluginFactory newInstance() {
    return new PaymentMethodPluginFactory();
  }

  @Override
  public PaymentMethodPluginFactory get() {
    return newInstance();
  }

  private static final class SessionHolder {
    private static final SessionFactory INSTANCE = new SessionFactory();

    static SessionFactory getInstance() {
      return INSTANCE;
    }
  }
}
