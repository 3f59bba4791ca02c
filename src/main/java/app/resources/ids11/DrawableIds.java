/*
 * Gathers int drawable identifiers. Two are literals assigned in the static block, while the
 * others copy fields of br.com.miretec.R.drawable and so follow the Android resource class.
 */
package app.resources.ids11;

public final class DrawableIds {
  public static final int iconLogo;

  public static final int placeholderImage;

  public static final int contactIcon = br.com.miretec.R.drawable.ic_star_full;

  public static final int infoIcon = br.com.miretec.R.drawable.ic_info;

  public static final int infoItemIcon = br.com.miretec.R.drawable.ic_check;

  public static final int natureFriendlyIcon = br.com.miretec.R.drawable.ic_nature_friendly_badge;

  /**
   * Shares ic_check with infoItemIcon, so both items show the same drawable.
   */
  public static final int natureFriendlyItemIcon = br.com.miretec.R.drawable.ic_check;

  public static final int platformDeliveryIcon = br.com.miretec.R.drawable.delivery_icon;

  public static final int merchantDeliveryIcon = br.com.miretec.R.drawable.chat_ic_merchant;

  static {
    iconLogo = 2131165875;
    placeholderImage = 2131166243;
  }
}
