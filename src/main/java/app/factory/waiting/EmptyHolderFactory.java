/*
 * Hands out CancelReasonMapperImpl objects from a shared, dependency-free factory. getInstance
 * returns that shared factory, and get() constructs a new mapper per call.
 */
package app.factory.waiting;

import dagger.internal.Factory;

public final class EmptyHolderFactory implements Factory<CancelReasonMapperImpl> {
  public static EmptyHolderFactory getInstance() {
    return EmptyHolderFactory.InstanceHolder.getInstance();
  }

  public static CancelReasonMapperImpl newInstance() {
    return new CancelReasonMapperImpl();
  }

  @Override
  public CancelReasonMapperImpl get() {
    return newInstance();
  }

  /**
   * The nested holder class delays building INSTANCE until first use. JVM class initialization
   * runs that step only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final EmptyHolderFactory INSTANCE = new EmptyHolderFactory();

    static EmptyHolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
