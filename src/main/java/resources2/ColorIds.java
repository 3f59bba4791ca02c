/*
 * Holds two color ids as constant ints, whose values are inlined into each class that reads them.
 */
package resources2;

public final class ColorIds {
  public static final int primaryColorId = 2131231100;
  public static final int accentColorId = 2131231658;
}
