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
}
