package speed;

import tab.speed.FasterTabOptions;

import dagger.internal.Factory;

/**
 * Supplies the analytics providers of the favorites events; each get() makes a new FasterTabOptions.
 */
public final class TabSpeedFactory implements Factory<FasterTabOptions> {
  private static final TabSpeedFactory INSTANCE = new TabSpeedFactory();

  public static TabSpeedFactory create() {
    return INSTANCE;
  }

  public static FasterTabOptions newInstance() {
    return new FasterTabOptions();
  }

  @Override
  public FasterTabOptions get() {
    return newInstance();
  }
}
