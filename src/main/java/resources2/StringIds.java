/*
 * Holds three string ids as constant ints. Their values are inlined into each class that reads
 * them, so changing one means rebuilding those classes.
 */
package resources2;

public final class StringIds {
  public static final int titleStringId = 2131362532;
  public static final int messageStringId = 2131362776;
  public static final int buttonStringId = 2131365073;
}
