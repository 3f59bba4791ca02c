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

    // The chat module mapper's names (br.com.miretec.chat.DataBinderMapperImpl), as the bindings' includes name them.
    public static final int agent_review_widget = R.layout.chat_rating_lottie;
    public static final int chat_agent_review_fragment = R.layout.chat_agent_review_fragment;
    public static final int chat_date_container = R.layout.chat_date_container;
    public static final int chat_error_view = R.layout.chat_error_view;
    public static final int chat_evaluation_completed_dialog_fragment = R.layout.chat_lottie;
    public static final int chat_evaluation_fragment = R.layout.chat_evaluation_fragment;
    public static final int chat_fragment = R.layout.chat_fragment;
    public static final int chat_image_widget = R.layout.chat_lottie_card;
    public static final int chat_loading_view = R.layout.chat_loading_view;
    public static final int chat_message_container = R.layout.chat_message_container;
    public static final int chat_offline_warning_layout = R.layout.chat_offline_warning_layout;
    public static final int chat_resolution_review_fragment = R.layout.chat_resolution_review_fragment;
    public static final int chat_review_option_item = R.layout.chat_review_option;
    public static final int chat_review_suggestion_item = R.layout.chat_review_option_with_suggestion;
    public static final int chat_row_agent_image_message = R.layout.chat_row_agent_image_message;
    public static final int chat_row_image_album = R.layout.chat_row_image_album;
    public static final int chat_row_safety_message = R.layout.chat_row_safety_message;
    public static final int chat_row_user_image_message = R.layout.chat_row_user_image_message;
    public static final int chat_toolbar = R.layout.chat_toolbar;
    public static final int chat_toolbar_inverse = R.layout.chat_toolbar_inverse;
    public static final int csat_resolution_review_dialog = R.layout.csat_resolution_review_dialog;
    public static final int csat_review_fragment = R.layout.csat_review_fragment;
    public static final int dialog_chat_resolution_review = R.layout.dialog_chat_resolution_review;
    public static final int dialog_chat_review = R.layout.chat_frame_text;
    public static final int fragment_gallery = R.layout.chat_gallery;
    public static final int fragment_gallery_page = R.layout.chat_gallery_page;
    public static final int gallery_toolbar = R.layout.chat_gallery_toolbar;
    public static final int inbox_finished_fragment = R.layout.inbox_finished_fragment;
    public static final int inbox_header_row = R.layout.chat_icon_text;
    public static final int inbox_row = R.layout.chat_feedback_item;
    public static final int inbox_simple_toolbar = R.layout.inbox_simple_toolbar;
    public static final int report_chat_item = R.layout.report_chat_item;
    public static final int report_chat_reasons_fragment = R.layout.report_chat_reasons_fragment;
    public static final int send_chat_message_dialog = R.layout.chat_text_input_form;
    public static final int send_report_chat_fragment = R.layout.send_report_chat_fragment;
    public static final int chip_filter = chat_evaluation_fragment;
    public static final int listLayout = report_chat_reasons_fragment;
    public static final int paymentForm = send_report_chat_fragment;
}
