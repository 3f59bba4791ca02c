package payment.mapper2;

import z53.e_2;

public final class EmptyAdapterFactory implements e_2<DomainMapper> {
  @Override
  public DomainMapper get() {
    return newInstance();
  }

  public static EmptyAdapterFactory create() {
    return InstanceHolder.instance();
  }

  public static DomainMapper newInstance() {
    return new DomainMapper();
  }

  /**
   * Class initialization creates INSTANCE once, on the first create() call; get() still builds a
   * new DomainMapper each time.
   */
  private static final class InstanceHolder {
    private static final EmptyAdapterFactory INSTANCE = new EmptyAdapterFactory();

    static EmptyAdapterFactory instance() {
      return INSTANCE;
    }
  }
}
