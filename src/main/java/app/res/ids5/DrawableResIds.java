/*
 * Holds four drawable resource ids as int fields set in the static initializer, so other classes
 * read them at run time instead of inlining them.
 */
package app.res.ids5;

public final class DrawableResIds {
  public static final int placeholderIconId;

  public static final int checkedIconId;

  public static final int uncheckedIconId;

  public static final int badgeIconId;

  static {
    placeholderIconId=2131231416;
    checkedIconId=2131231497;
    uncheckedIconId=2131231498;
    badgeIconId=2131231501;
  }
}
