package app.resources8;

import br.com.miretec.R;

/**
 * View ids of the shared layouts, under the names the bindings and views use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int badgeView = R.id.badge_view;
    public static final int bottomView = R.id.bottom_view;
    public static final int button = R.id.button;
    public static final int card = R.id.card;
    public static final int container = R.id.container;
    public static final int detail_text = R.id.detail_text;
    public static final int divider = R.id.divider;
    public static final int divider1 = R.id.divider1;
    public static final int divider2 = R.id.divider2;
    public static final int endGuide = R.id.end_guide;
    public static final int endGuideline = R.id.end_guideline;
    public static final int firstLabel = R.id.first_label;
    public static final int footnoteText = R.id.footnote_text;
    public static final int guideline1 = R.id.guideline1;
    public static final int guideline2 = R.id.guideline2;
    public static final int guideline3 = R.id.guideline3;
    public static final int guideBottom = R.id.guide_bottom;
    public static final int guideLeft = R.id.guide_left;
    public static final int guideRight = R.id.guide_right;
    public static final int guideTop = R.id.guide_top;
    public static final int guideline4 = R.id.guideline4;
    public static final int guideline_bottom = R.id.guideline_bottom;
    public static final int guideline_end = R.id.guideline_end;
    public static final int guideline_start = R.id.guideline_start;
    public static final int guideline_top = R.id.guideline_top;
    public static final int header_image = R.id.header_image;
    public static final int header_title = R.id.header_title;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int iconView = R.id.icon_view;
    public static final int extraText = R.id.extra_text;
    public static final int item_image = R.id.item_image;
    public static final int loading_button = R.id.loading_button;
    public static final int priceText = R.id.price_text;
    public static final int progressLabel = R.id.progress_label;
    public static final int progressView = R.id.progress_view;
    public static final int separatorView = R.id.separator_view;
    public static final int shadowCard = R.id.shadow_card;
    public static final int startGuide = R.id.start_guide;
    public static final int startGuideline = R.id.start_guideline;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleView = R.id.subtitle_view;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int title = R.id.title;
    public static final int titleText = R.id.title_text;
    public static final int titleView = R.id.title_view;
    public static final int title_text = R.id.title_text;
}
