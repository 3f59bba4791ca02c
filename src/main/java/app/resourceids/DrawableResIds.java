/*
 * Holds a single int constant, iconDefault, for use by name.
 */
package app.resourceids;

public final class DrawableResIds {

  public static final int iconDefault = 2131231206;
}
