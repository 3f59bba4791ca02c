package speed;

import tab.speed.FasterTabOptions;

import z53.e_2;

/**
 * Supplies the analytics providers of the favorites events; each get() makes a new FasterTabOptions.
 */
public final class TabSpeedFactory implements e_2<FasterTabOptions> {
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
