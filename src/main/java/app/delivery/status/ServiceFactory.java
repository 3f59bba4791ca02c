package app.delivery.status;

import dagger.internal.Factory;

/**
 * Supplies SummaryMapper objects with no dependencies; getInstance returns one shared factory from
 * a holder class, and each get makes a new SummaryMapper.
 */
public final class ServiceFactory implements Factory<SummaryMapper> {
  @Override
  public SummaryMapper get() {
    return newInstance();
  }

  public static ServiceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SummaryMapper newInstance() {
    return new SummaryMapper();
  }

  private static final class InstanceHolder {
    private static final ServiceFactory INSTANCE = new ServiceFactory();
  }
}
