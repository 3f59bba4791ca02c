/*
 * Holds one dimension resource id, set in the static initializer rather than as a compile-time
 * constant.
 */
package app.res.ids5;

public final class DimenResIds {
  public static final int cardElevationId;

  static {
    cardElevationId=2131166257;
  }
}
