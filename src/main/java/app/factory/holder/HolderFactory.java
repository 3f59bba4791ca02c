/*
 * Supplies FilterResponseMapper objects with no dependencies; the one factory instance is held in
 * a nested class and created on first getInstance, while each get builds a new mapper.
 */
package app.factory.holder;

import dagger.internal.Factory;

public final class HolderFactory implements Factory<FilterResponseMapper> {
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
