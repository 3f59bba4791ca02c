/*
 * Holds three spacing dimension ids as constant ints, whose values are inlined into each class
 * that reads them.
 */
package tip;

public final class DimenIds {
  public static final int smallSpacingId = 2131099696;
  public static final int mediumSpacingId = 2131099865;
  public static final int largeSpacingId = 2131099870;
}
