/*
 * Hands out new UnitTypeToSellingModeMapper objects, which take no constructor arguments, through
 * a single shared factory.
 */
package app.core.di;

import dagger.internal.Factory;

public final class DefaultLoggerFactory implements Factory<UnitTypeToSellingModeMapper> {
  @Override
  public UnitTypeToSellingModeMapper get() {
    return newInstance();
  }

  public static DefaultLoggerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static UnitTypeToSellingModeMapper newInstance() {
    return new UnitTypeToSellingModeMapper();
  }

  /**
   * The JVM creates the shared factory lazily, when getInstance() first touches this nested class.
   */
  private static final class InstanceHolder {
    private static final DefaultLoggerFactory INSTANCE = new DefaultLoggerFactory();
  }
}
