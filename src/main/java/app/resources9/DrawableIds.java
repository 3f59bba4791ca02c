/*
 * Holds drawable resource IDs: two literal ints and two placeholder images taken from the app's
 * R.drawable class.
 */
package app.resources9;

public final class DrawableIds {
  public static final int firstDrawableId = 0x7f080254;

  public static final int secondDrawableId = 0x7f080394;

  /** Driver photo placeholder. */
  public static final int photoPlaceholder = br.com.miretec.R.drawable.ic_driver_placeholder;

  /** Merchant logo placeholder. */
  public static final int logoPlaceholder = br.com.miretec.R.drawable.logo_placeholder;
}
