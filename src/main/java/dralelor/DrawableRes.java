package dralelor;

import br.com.miretec.R;

/**
 * Drawable resource ids of the voucher screens.
 */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int REWARD_ICON = R.drawable.voucher_reward_icon;
    public static final int REWARD_ICON_EXPIRED = R.drawable.voucher_reward_icon_expired;
}
