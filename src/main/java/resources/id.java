package resources;

import br.com.miretec.R;

/**
 * View ids of the bindings that import resources.id, under the names they use.
 */
public final class id {
    private id() {
    }

    public static final int banner_left_image = R.id.banner_left_image;
    public static final int banner_price = R.id.banner_price;
    public static final int banner_subtitle = R.id.banner_subtitle;
    public static final int button = R.id.button;
    public static final int button_subtitle = R.id.button_subtitle;
    public static final int button_title = R.id.button_title;
    public static final int card_left_image = R.id.card_left_image;
    public static final int card_price = R.id.card_price;
    public static final int card_subtitle = R.id.card_subtitle;
    public static final int detail_badge = R.id.detail_badge;
    public static final int detail_footer = R.id.detail_footer;
    public static final int detail_price = R.id.detail_price;
    public static final int detail_subtitle = R.id.detail_subtitle;
    public static final int detail_title = R.id.detail_title;
    public static final int divider = R.id.divider;
    public static final int icon = R.id.icon;
    public static final int list_subtitle = R.id.list_subtitle;
    public static final int list_title = R.id.list_title;
    public static final int recycler_view = R.id.recycler_view;
    public static final int title = R.id.title;
}
