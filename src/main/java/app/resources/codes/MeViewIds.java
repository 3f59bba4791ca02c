package app.resources.codes;

import br.com.miretec.R;

/**
 * View ids of the "me" screen rows and cards (app.ui.binding), under the names that the bindings use.
 */
public final class MeViewIds {
    private MeViewIds() {
    }

    public static final int buttonImage = R.id.button_image;
    public static final int buttonLabel = R.id.button_label;
    public static final int cardActionImage = R.id.card_action_image;
    public static final int cardImage = R.id.card_image;
    public static final int cardSubtitle = R.id.card_subtitle;
    public static final int cardTitle = R.id.card_title;
    public static final int contentLayout = R.id.content_layout;
    public static final int detail = R.id.detail;
    public static final int divider = R.id.divider;
    public static final int endGuideline = R.id.end_guideline;
    public static final int endImage = R.id.end_image;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int loadingButton = R.id.loading_button;
    public static final int startGuideline = R.id.start_guideline;
    public static final int startImage = R.id.start_image;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int toggle = R.id.toggle;
    public static final int primaryCard = R.id.primary_card;
    public static final int leadingIcon = R.id.leading_icon;
    public static final int captionText = R.id.caption_text;
    public static final int valueText = R.id.value_text;
    public static final int titleText = R.id.title_text;
    public static final int secondaryCard = R.id.secondary_card;
    public static final int trailingIcon = R.id.trailing_icon;
    public static final int badgeText = R.id.badge_text;
    public static final int labelText = R.id.label_text;
    public static final int subtitleText = R.id.subtitle_text;
    public static final int badge = R.id.badge;
    public static final int buttonOnlyTest = R.id.button_only_test;
    public static final int scrollView = R.id.scroll_view;
    public static final int rootContainer = R.id.root_container;
}
