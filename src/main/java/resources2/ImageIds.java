/*
 * Holds two image ids as constant ints, whose values are inlined into each class that reads them.
 */
package resources2;

public final class ImageIds {
  public static final int primaryImageId = 2131166190;
  public static final int secondaryImageId = 2131166197;
}
