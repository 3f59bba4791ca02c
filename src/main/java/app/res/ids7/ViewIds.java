package app.res.ids7;

import br.com.miretec.R;

/**
 * View ids of the bindings that import app.res.ids7.ViewIds, under the names they use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int actionText = R.id.action_text;
    public static final int detailActionTitle = R.id.detail_action_title;
    public static final int divider = R.id.divider;
    public static final int icon = R.id.icon;
    public static final int inputLayout = R.id.input_layout;
    public static final int itemIcon = R.id.item_icon;
    public static final int scrollView = R.id.scroll_view;
    public static final int searchResultsList = R.id.recycler_view;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int titleText = R.id.title_text;
    public static final int value_view = R.id.value_view;
    public static final int subtitle_view = R.id.subtitle_view;
}
