package app.elvirel;

import br.com.miretec.R;

/**
 * Drawable resource ids of the wallet SDK's screens.
 */
public final class AppDrawables
{
    public static final int activity_image_placeholder = R.drawable.evvedex_activity_image_placeholder;
    public static final int function_icon_placeholder = R.drawable.evvedex_function_icon_placeholder;
    public static final int goalPlaceholder = R.drawable.evvedex_goal_placeholder;
    public static final int ic_arrow = R.drawable.evvedex_ic_arrow;
    public static final int ic_cash = R.drawable.evvedex_ic_cash;
    public static final int ic_scanner_toolbar = R.drawable.evvedex_ic_scanner_toolbar;
    public static final int receiver_header_image = R.drawable.evvedex_receiver_header_image;
    public static final int restaurantPlaceholder = R.drawable.evvedex_restaurant_placeholder;
    public static final int restaurant_image_placeholder = R.drawable.evvedex_restaurant_image_placeholder;
}
