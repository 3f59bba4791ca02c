/*
 * Supplies CancelReasonToAlertMapperImpl through a single shared factory instance, since the
 * mapper takes no dependencies. get() still builds a new mapper each time.
 */
package app.factory.waiting;

import dagger.internal.Factory;

public final class EmptyFactory implements Factory<CancelReasonToAlertMapperImpl> {
  public static EmptyFactory getInstance() {
    return EmptyFactory.EmptyHolder.getInstance();
  }

  public static CancelReasonToAlertMapperImpl newInstance() {
    return new CancelReasonToAlertMapperImpl();
  }

  @Override
  public CancelReasonToAlertMapperImpl get() {
    return newInstance();
  }

  /**
   * Lazy holder: INSTANCE is created on the first getInstance call, and JVM class initialization
   * makes that happen exactly once.
   */
  private static final class EmptyHolder {
    private static final EmptyFactory INSTANCE = new EmptyFactory();

    static EmptyFactory getInstance() {
      return INSTANCE;
    }
  }
}
