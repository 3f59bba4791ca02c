/*
 * Holds two integer view identifiers, assigned once in a static initializer.
 */
package app.ids3;

public final class ViewIds {
  public static final int primaryViewId;
  public static final int secondaryViewId;

  static {
    primaryViewId = 2131363610;
    secondaryViewId = 2131364458;
  }
}
