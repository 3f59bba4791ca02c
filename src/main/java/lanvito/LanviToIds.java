package lanvito;

import br.com.miretec.R;

/**
 * View ids of the quick-commerce layouts (databinding4), under the names they use.
 */
public final class LanviToIds {
    private LanviToIds() {
    }

    public static final int divider = R.id.divider;
    public static final int productImage = R.id.product_image;
    public static final int productTitle = R.id.product_title;
    public static final int firstInfo = R.id.first_info;
    public static final int secondInfo = R.id.second_info;
    public static final int thirdInfo = R.id.third_info;
    public static final int fourthInfo = R.id.fourth_info;
    public static final int actionButton = R.id.action_button;
    public static final int animation = R.id.animation;
    public static final int bannerCta = R.id.banner_cta;
    public static final int bannerImage = R.id.banner_image;
    public static final int bannerSubtitle = R.id.banner_subtitle;
    public static final int bannerTitle = R.id.banner_title;
    public static final int cartItemPrice = R.id.cart_item_price;
    public static final int cartItemSubtitle = R.id.cart_item_subtitle;
    public static final int cartItemTitle = R.id.cart_item_title;
    public static final int fourthIcon = R.id.fourth_icon;
    public static final int icon = R.id.icon;
    public static final int quantity = R.id.quantity;
    public static final int secondIcon = R.id.second_icon;
    public static final int thirdIcon = R.id.third_icon;
    public static final int total = R.id.total;
    public static final int unit = R.id.unit;
}
