package app.res;

import br.com.miretec.R;

/**
 * Layout ids of the chat screens (app.binding2), under the names that the bindings use.
 */
public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int chat_lottie = R.layout.chat_lottie;
    public static final int font_icon_item = R.layout.chat_feedback_item;
    public static final int frameTextLayout = R.layout.chat_frame_text;
    public static final int icon_text = R.layout.chat_icon_text;
    public static final int chat_font_icon_button_view = R.layout.chat_font_icon_button_view;
    public static final int itemFontIconLayout = R.layout.chat_item_font_icon;
    public static final int lottie_card = R.layout.chat_lottie_card;
    public static final int ratingLottieLayout = R.layout.chat_rating_lottie;
    public static final int reviewOption = R.layout.chat_review_option;
    public static final int reviewOptionWithSuggestion = R.layout.chat_review_option_with_suggestion;
    public static final int checkBoxItem = R.layout.chat_review_option;
    public static final int p = checkBoxItem;
    public static final int galleryLayout = R.layout.chat_gallery;
    public static final int galleryToolbarLayout = R.layout.chat_gallery_toolbar;
    public static final int textInputFormLayout = R.layout.chat_text_input_form;
    public static final int reviewButtonsLayout = R.layout.chat_review_buttons;
    public static final int resolution_review = R.layout.csat_resolution_review_dialog;
    public static final int resolutionReviewLayout = R.layout.chat_resolution_review_fragment;
    public static final int chat_login_error_view = R.layout.chat_login_error_view;
    public static final int chat_disabled_error_state = R.layout.chat_disabled_error_state;
    public static final int userImageMessage = R.layout.chat_row_user_image_message;
    public static final int safetyMessage = R.layout.chat_row_safety_message;
    public static final int agentImageMessage = R.layout.chat_row_agent_image_message;
    public static final int userAlbum = R.layout.chat_row_image_album;
    public static final int photoViewer = R.layout.chat_gallery_page;
    public static final int chat_list = R.layout.inbox_finished_fragment;
    public static final int tabs = R.layout.inbox_fragment;
    public static final int inbox_fragment = R.layout.inbox_fragment;
    public static final int inbox_ongoing_fragment = R.layout.inbox_ongoing_fragment;
    public static final int inbox_offline_warning_layout = R.layout.inbox_offline_warning_layout;
    public static final int inbox_empty_state = R.layout.inbox_empty_state;
    public static final int agentReviewLayout = R.layout.chat_agent_review_fragment;
    public static final int agent_review = R.layout.csat_review_fragment;
}
