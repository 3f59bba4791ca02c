package app.factory.holder;

import z53.e_2;

/**
 * Needs no inputs, so one shared factory instance serves all callers; each get() still returns a
 * new mapper.
 */
public final class HolderFactory implements e_2<FilterResponseMapper> {
  @Override
  public FilterResponseMapper get() {
    return newInstance();
  }

  public static HolderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterResponseMapper newInstance() {
    return new FilterResponseMapper();
  }

  private static final class InstanceHolder {
    private static final HolderFactory INSTANCE = new HolderFactory();
  }
}
