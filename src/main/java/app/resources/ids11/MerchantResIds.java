package app.resources.ids11;

/**
 * Holds integer resource ids of the merchant screens.
 */
public final class MerchantResIds {
  /** The merchant logo placeholder: the same drawable as {@link DrawableIds#placeholderImage}. */
  public static final int placeholder = app.ids.DrawableResources.placeholderImage;

  private MerchantResIds() {}
}
