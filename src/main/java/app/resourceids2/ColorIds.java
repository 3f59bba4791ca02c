/*
 * Holds four public int constants named as color ids, for use by other code.
 */
package app.resourceids2;

public final class ColorIds {
  public static final int colorIdFirst = 2131099696;

  public static final int colorIdSecond = 2131099799;

  public static final int colorIdThird = 2131099870;

  public static final int colorIdFourth = 2131099883;
}
