package app.res.ids5;

import br.com.miretec.R;

/**
 * View ids of the bindings that import app.res.ids5.ViewIds, under the names they use.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int BACKGROUND = R.id.background;
    public static final int DIVIDER = R.id.divider;
    public static final int FOOTER = R.id.footer;
    public static final int MERCHANT_DETAIL = R.id.merchant_detail;
    public static final int TITLE_TEXT = R.id.title_text;
    public static final int WALLET_ICON = R.id.wallet_icon;
    public static final int actionText = R.id.action_text;
    public static final int action_view = R.id.action_view;
    public static final int codeLayout = R.id.code_layout;
    public static final int counterText = R.id.counter_text;
    public static final int dividerView = R.id.divider_view;
    public static final int errorText = R.id.error_text;
    public static final int extraText = R.id.extra_text;
    public static final int firstText = R.id.first_text;
    public static final int footerText = R.id.footer_text;
    public static final int headerImage = R.id.header_image;
    public static final int icon = R.id.icon;
    public static final int iconImage = R.id.icon_image;
    public static final int iconView = R.id.icon_view;
    public static final int icon_view = R.id.icon_view;
    public static final int inputLayout = R.id.input_layout;
    public static final int itemCaption = R.id.item_caption;
    public static final int itemIcon = R.id.item_icon;
    public static final int linkIconView = R.id.link_icon_view;
    public static final int linkSubtitleText = R.id.link_subtitle_text;
    public static final int list = R.id.list;
    public static final int loadingMessage = R.id.loading_message;
    public static final int loadingView = R.id.loading_view;
    public static final int loading_view = R.id.loading_view;
    public static final int overlay = R.id.overlay;
    public static final int primaryText = R.id.primary_text;
    public static final int scrollContainer = R.id.scroll_container;
    public static final int searchButton = R.id.search_button;
    public static final int searchInput = R.id.search_input;
    public static final int searchInputLayout = R.id.search_input_layout;
    public static final int subtitle = R.id.subtitle;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int summaryBackground = R.id.summary_background;
    public static final int summaryDivider = R.id.summary_divider;
    public static final int summaryIcon = R.id.summary_icon;
    public static final int thirdText = R.id.third_text;
    public static final int title = R.id.title;
    public static final int title_view = R.id.title_view;
}
