package app.resources.ids9;

/**
 * View ids of the grocery shopping-list and item-details layouts (app.databinding9), under the names
 * that their bindings read (R is one of those names, so the R class is named in full).
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int actionText = br.com.miretec.R.id.actionText;
    public static final int animationView = br.com.miretec.R.id.animationView;
    public static final int B0 = br.com.miretec.R.id.hint_text;
    public static final int b0 = br.com.miretec.R.id.recycler_view;
    public static final int c = br.com.miretec.R.id.icon;
    public static final int category_action = br.com.miretec.R.id.category_action;
    public static final int category_background = br.com.miretec.R.id.category_background;
    public static final int category_divider = br.com.miretec.R.id.category_divider;
    public static final int category_empty = br.com.miretec.R.id.category_empty;
    public static final int category_end_guideline = br.com.miretec.R.id.category_end_guideline;
    public static final int category_start_guideline = br.com.miretec.R.id.category_start_guideline;
    public static final int d1 = br.com.miretec.R.id.icon;
    public static final int description = br.com.miretec.R.id.description;
    public static final int detailLabel = br.com.miretec.R.id.detailLabel;
    public static final int DIVIDER = br.com.miretec.R.id.divider;
    public static final int ONBOARDING_ADD_BUTTON = br.com.miretec.R.id.add_button;
    public static final int ONBOARDING_BUTTON = br.com.miretec.R.id.onboarding_button;
    public static final int ONBOARDING_DIVIDER = br.com.miretec.R.id.onboarding_divider;
    public static final int ONBOARDING_IMAGE = br.com.miretec.R.id.onboarding_image;
    public static final int ONBOARDING_SKIP_BUTTON = br.com.miretec.R.id.skip_button;
    public static final int ONBOARDING_TITLE = br.com.miretec.R.id.onboarding_title;
    public static final int e0 = br.com.miretec.R.id.right_icon;
    public static final int e1 = br.com.miretec.R.id.divider_view;
    public static final int G0 = br.com.miretec.R.id.title_text;
    public static final int gamified_discount_card = br.com.miretec.R.id.gamified_discount_card;
    public static final int gamified_discount_content = br.com.miretec.R.id.gamified_discount_content;
    public static final int gamified_discount_divider = br.com.miretec.R.id.gamified_discount_divider;
    public static final int gamified_discount_footer = br.com.miretec.R.id.gamified_discount_footer;
    public static final int gamified_discount_icon = br.com.miretec.R.id.gamified_discount_icon;
    public static final int gamified_discount_progress = br.com.miretec.R.id.gamified_discount_progress;
    public static final int gamified_discount_title = br.com.miretec.R.id.gamified_discount_title;
    public static final int H0 = br.com.miretec.R.id.subtitle_text;
    public static final int h0 = br.com.miretec.R.id.title_text;
    public static final int headerLabel = br.com.miretec.R.id.headerLabel;
    public static final int HINT = br.com.miretec.R.id.hint;
    public static final int i = br.com.miretec.R.id.primary_button;
    public static final int I0 = br.com.miretec.R.id.price_text;
    public static final int i0 = br.com.miretec.R.id.search_input;
    public static final int ICON = br.com.miretec.R.id.icon;
    public static final int icon = br.com.miretec.R.id.icon;
    public static final int IMAGE = br.com.miretec.R.id.image;
    public static final int infoLabel = br.com.miretec.R.id.infoLabel;
    public static final int INPUT_ICON = br.com.miretec.R.id.input_icon;
    public static final int INPUT_TITLE = br.com.miretec.R.id.input_title;
    public static final int J0 = br.com.miretec.R.id.badge_text;
    public static final int j0 = br.com.miretec.R.id.input_layout;
    public static final int k = br.com.miretec.R.id.left_icon;
    public static final int l = br.com.miretec.R.id.container;
    public static final int m = br.com.miretec.R.id.title_text;
    public static final int n = br.com.miretec.R.id.icon_view;
    public static final int o = br.com.miretec.R.id.subtitle_text;
    public static final int p = br.com.miretec.R.id.price_text;
    public static final int p0 = br.com.miretec.R.id.overlay;
    public static final int PRICE = br.com.miretec.R.id.price;
    public static final int product_first_image = br.com.miretec.R.id.product_first_image;
    public static final int product_first_row = br.com.miretec.R.id.product_first_row;
    public static final int product_price = br.com.miretec.R.id.product_price;
    public static final int product_second_image = br.com.miretec.R.id.product_second_image;
    public static final int product_second_row = br.com.miretec.R.id.product_second_row;
    public static final int product_third_image = br.com.miretec.R.id.product_third_image;
    public static final int product_title = br.com.miretec.R.id.product_title;
    public static final int R = br.com.miretec.R.id.title_view;
    public static final int S = br.com.miretec.R.id.subtitle_view;
    public static final int separator = br.com.miretec.R.id.separator;
    public static final int settingsGroup = br.com.miretec.R.id.settingsGroup;
    public static final int STEP_IMAGE = br.com.miretec.R.id.step_image;
    public static final int SUBTITLE = br.com.miretec.R.id.subtitle;
    public static final int subtitle = br.com.miretec.R.id.subtitle;
    public static final int summary_barrier = br.com.miretec.R.id.summary_barrier;
    public static final int summary_footer = br.com.miretec.R.id.summary_footer;
    public static final int summary_icon = br.com.miretec.R.id.summary_icon;
    public static final int summary_label = br.com.miretec.R.id.summary_label;
    public static final int summary_separator = br.com.miretec.R.id.summary_separator;
    public static final int summary_title = br.com.miretec.R.id.summary_title;
    public static final int tab_layout = br.com.miretec.R.id.tab_layout;
    public static final int TEXT = br.com.miretec.R.id.text;
    public static final int TITLE = br.com.miretec.R.id.title;
    public static final int V = br.com.miretec.R.id.icon;
    public static final int view_pager = br.com.miretec.R.id.view_pager;
    public static final int w = br.com.miretec.R.id.divider;
    public static final int y = br.com.miretec.R.id.primary_text;
    public static final int trailing = br.com.miretec.R.id.trailing;
    public static final int divider = br.com.miretec.R.id.divider;
    public static final int heading = br.com.miretec.R.id.heading;
}
