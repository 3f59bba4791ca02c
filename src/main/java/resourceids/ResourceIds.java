package resourceids;

import br.com.miretec.R;

/**
 * View ids of the gift info detail screen (app.databinding.orderdetails.OrderDetailsBindingImpl), under the names it reads.
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final int scrollView = R.id.scroll_view;
    public static final int valueContainer = R.id.value_container;
    public static final int animationView = R.id.animation_view;
    public static final int footerView = R.id.footer_view;
    public static final int commentLayout = R.id.comment_layout;
    public static final int totalView = R.id.total_view;
    public static final int priceView = R.id.price_view;
    public static final int comment = R.id.comment;
    public static final int coupon = R.id.coupon;
    public static final int couponLayout = R.id.coupon_layout;
    public static final int subtitleView = R.id.subtitle_view;
    public static final int titleView = R.id.title_view;
    public static final int actionView = R.id.action_view;
}
