package app.resources3;

import br.com.miretec.R;

/**
 * Layout ids of the shared rows and panels, under the names the bindings use.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int badgeRow = R.layout.badge_row;
    public static final int compactRow = R.layout.compact_row;
    public static final int expandableItem = R.layout.expandable_item;
    public static final int filterTopbar = R.layout.filter_topbar;
    public static final int iconRow = R.layout.icon_row;
    public static final int iconText = R.layout.icon_text_row;
    public static final int listFooter = R.layout.list_footer;
    public static final int listPanel = R.layout.list_panel;
    public static final int radioOption = R.layout.radio_option;
    public static final int rangeSlider = R.layout.range_slider;
    public static final int recyclerList = R.layout.recycler_list_panel;
    public static final int selectableItem = R.layout.selectable_item;
    public static final int simpleLabel = R.layout.simple_label;
    public static final int spacedRow = R.layout.spaced_row;
    public static final int titledRow = R.layout.titled_row;
    public static final int flexTags = R.layout.flex_tags;
    public static final int imageLabel = R.layout.image_label;
    public static final int labelRow = R.layout.label_row;
    public static final int linearLabels = R.layout.linear_labels;
    public static final int loadingSlider = R.layout.loading_slider;
    public static final int recyclerFrame = R.layout.recycler_frame;
    public static final int recyclerLinear = R.layout.recycler_linear;
    public static final int recyclerWithMessage = R.layout.recycler_with_message;
    public static final int tabsPager = R.layout.tabs_pager;
}
