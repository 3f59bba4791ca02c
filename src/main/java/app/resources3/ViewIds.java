package app.resources3;

import br.com.miretec.R;

/**
 * View ids of the shared layouts, under the names the bindings and views use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int actionButton = R.id.action_button;
    public static final int centerSpace = R.id.center_space;
    public static final int divider = R.id.divider;
    public static final int emptyView = R.id.empty_view;
    public static final int expandableCheckBox = R.id.expandable_check_box;
    public static final int flexbox = R.id.flexbox;
    public static final int headerLayout = R.id.header_layout;
    public static final int icon = R.id.icon;
    public static final int iconImage = R.id.icon_image;
    public static final int label = R.id.label;
    public static final int leadingLabel = R.id.leading_label;
    public static final int leadingSpace = R.id.leading_space;
    public static final int loadButton = R.id.load_button;
    public static final int loadingView = R.id.loading_view;
    public static final int radioButton = R.id.radio_button;
    public static final int recyclerView = R.id.recycler_view;
    public static final int rowIcon = R.id.row_icon;
    public static final int secondIconImage = R.id.second_icon_image;
    public static final int sectionIcon = R.id.section_icon;
    public static final int sectionTitle = R.id.section_title;
    public static final int selectableCheckBox = R.id.selectable_check_box;
    public static final int tabLayout = R.id.tab_layout;
    public static final int tabsDivider = R.id.tabs_divider;
    public static final int text = R.id.text;
    public static final int title = R.id.title;
    public static final int titleText = R.id.title_text;
    public static final int trailingLabel = R.id.trailing_label;
    public static final int trailingSpace = R.id.trailing_space;
    public static final int viewPager = R.id.view_pager;
    public static final int seekBar = R.id.seek_bar;
    public static final int sliderValue = R.id.slider_value;
    public static final int sliderTitle = R.id.slider_title;
    public static final int sliderSubtitle = R.id.slider_subtitle;
    public static final int sliderDivider = R.id.slider_divider;
    public static final int separator = R.id.separator;
    public static final int secondaryText = R.id.secondary_text;
    public static final int rangeStartLabel = R.id.range_start_label;
    public static final int rangeLabel = R.id.range_label;
    public static final int rangeEndLabel = R.id.range_end_label;
    public static final int loadingButton = R.id.loading_button;
    public static final int listDivider = R.id.list_divider;
    public static final int imageIcon = R.id.image_icon;
    public static final int frameRecycler = R.id.frame_recycler;
    public static final int frameLabel = R.id.frame_label;
    public static final int frameImage = R.id.frame_image;
    public static final int badgeIcon = R.id.badge_icon;
}
