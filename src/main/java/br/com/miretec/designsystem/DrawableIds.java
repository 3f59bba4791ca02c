package br.com.miretec.designsystem;

import br.com.miretec.R;

/**
 * Drawable ids of the design system views, under the names the views use.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int iconSuccess = R.drawable.ds_tooltip_icon_success;
    public static final int iconError = R.drawable.ds_tooltip_icon_error;
    public static final int dropDownBackground = R.drawable.ds_drop_down_background;
    public static final int tabLayoutBackground = R.drawable.ds_tab_layout_background;
    public static final int tagBackground = R.drawable.ds_tag_background;
}
