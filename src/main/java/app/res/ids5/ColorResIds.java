/*
 * Holds four color resource ids as int fields set in the static initializer, so they are not
 * compile-time constants and other classes read them at run time.
 */
package app.res.ids5;

public final class ColorResIds {
  public static final int backgroundColorId;

  public static final int textColorId;

  public static final int iconTintId;

  public static final int dividerColorId;

  static {
    backgroundColorId=2131099680;
    textColorId=2131099696;
    iconTintId=2131099868;
    dividerColorId=2131099870;
  }
}
