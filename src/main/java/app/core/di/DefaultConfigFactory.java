/*
 * Hands out new SellingModeToUnitTypeMapper objects, which need no dependencies, through one
 * shared factory instance.
 */
package app.core.di;

import dagger.internal.Factory;

public final class DefaultConfigFactory implements Factory<SellingModeToUnitTypeMapper> {
  @Override
  public SellingModeToUnitTypeMapper get() {
    return newInstance();
  }

  public static DefaultConfigFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SellingModeToUnitTypeMapper newInstance() {
    return new SellingModeToUnitTypeMapper();
  }

  /**
   * This nested class delays creating the shared factory until getInstance() first runs, relying
   * on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();
  }
}
