/*
 * Three int fields set in a static block, so they are not compile-time constants.
 */
package app.resources.ids11;

public final class ColorIds {
  public static final int primaryColor;

  public static final int secondaryColor;

  public static final int accentColor;

  static {
    primaryColor = 2131099696;
    secondaryColor = 2131099864;
    accentColor = 2131099865;
  }
}
