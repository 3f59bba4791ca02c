/*
 * Holds two public int constants named as drawable ids.
 */
package app.resourceids2;

public final class DrawableIds {
  public static final int drawableIdFirst = 2131231190;

  public static final int drawableIdSecond = 2131231192;
}
