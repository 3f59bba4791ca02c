package sharedresources;

/**
 * A fixed color resource id value.
 */
public final class Colors {
  public static final int color7f060301 = 2131100417;

  /** The context message colors of the merchant cards (tint, then text, of each kind). */
  public static final int promoTint = br.com.miretec.R.color.context_message_promo_tint;
  public static final int promoText = br.com.miretec.R.color.context_message_promo_text;
  public static final int loyaltyTint = br.com.miretec.R.color.context_message_loyalty_tint;
  public static final int loyaltyText = br.com.miretec.R.color.context_message_loyalty_text;
  public static final int subscriptionTint = br.com.miretec.R.color.context_message_subscription_tint;
  public static final int subscriptionText = br.com.miretec.R.color.context_message_subscription_text;
  public static final int categoryPromotionTint = br.com.miretec.R.color.context_message_category_promotion_tint;
  public static final int categoryPromotionText = br.com.miretec.R.color.context_message_category_promotion_text;

  /** The default text color of the merchant labels (MerchantWithoutRatingView's new-merchant text). */
  public static final int textDefault = br.com.miretec.R.color.text_default;

  /** The address detail toolbar before and after the content scrolls under it (ToolbarFadeController). */
  public static final int toolbarNormal = br.com.miretec.R.color.address_detail_toolbar_normal;
  public static final int toolbarScrolled = br.com.miretec.R.color.address_detail_toolbar_scrolled;

  // Read by AddressConfirmationFragment for the allowed radius drawn around the location.
  public static final int circleFill = br.com.miretec.R.color.address_radius_fill;
  public static final int circleStroke = br.com.miretec.R.color.address_radius_stroke;

  // The store-overloaded (DralaFen) dialog's header.
  public static final int dralaFenSubtitleColor = br.com.miretec.R.color.drala_fen_subtitle_color;
}
