/*
 * Holds one drawable id as a constant int, whose value is inlined into each class that reads it.
 */
package resources2;

public final class DrawableIds {
  public static final int iconDrawableId = 2131558909;
}
