package app.resources9;

import br.com.miretec.R;

/**
 * Names the app view ids that these bindings look up.
 */
public final class ViewIds {
    public static final int bottomBarrier = R.id.bottom_barrier;
    public static final int bottomGuideline = R.id.bottom_guideline;
    public static final int bottomView = R.id.bottom_view;
    public static final int divider = R.id.divider;
    public static final int footerBarrier = R.id.footer_barrier;
    public static final int group = R.id.group;
    public static final int headerTitleText = R.id.header_title_text;
    public static final int icon = R.id.icon;
    public static final int leftIcon = R.id.left_icon;
    public static final int leftView = R.id.left_view;
    public static final int middleBarrier = R.id.middle_barrier;
    public static final int middleGuideline = R.id.middle_guideline;
    public static final int progressFourth = R.id.progress_fourth;
    public static final int progressPrimary = R.id.progress_primary;
    public static final int progressSecondary = R.id.progress_secondary;
    public static final int progressThird = R.id.progress_third;
    public static final int rightIcon = R.id.right_icon;
    public static final int rightImage = R.id.right_image;
    public static final int rightView = R.id.right_view;
    public static final int statusText = R.id.status_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int titleText = R.id.title_text;
    public static final int topBarrier = R.id.top_barrier;
    public static final int topDivider = R.id.top_divider;
    public static final int topGuideline = R.id.top_guideline;
    public static final int topView = R.id.top_view;

    private ViewIds() {
    }
}
