/*
 * Dagger factory for OpeningHoursMapper, which needs no dependencies; get() and newInstance()
 * build a new mapper each call.
 */
package app.di.legacy;

import dagger.internal.Factory;

public final class LegacyFactory implements Factory<OpeningHoursMapper> {
  @Override
  public OpeningHoursMapper get() {
    return newInstance();
  }

  public static LegacyFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static OpeningHoursMapper newInstance() {
    return new OpeningHoursMapper();
  }

  /**
   * Lazy holder: the shared factory is created once, when getInstance first runs.
   */
  private static final class InstanceHolder {
    private static final LegacyFactory INSTANCE = new LegacyFactory();

    static LegacyFactory getInstance() {
      return INSTANCE;
    }
  }
}
