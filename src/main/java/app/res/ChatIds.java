package app.res;

import br.com.miretec.R;

/**
 * View ids of the chat screens (app.binding2), under the names that the bindings use.
 */
public final class ChatIds {
    private ChatIds() {
    }

    public static final int animation_view = R.id.animation_view;
    public static final int caption_view = R.id.caption_view;
    public static final int detail_view = R.id.detail_view;
    public static final int subtitle_view = R.id.subtitle_view;
    public static final int bottomView = R.id.bottom_view;
    public static final int checkBox = R.id.check_box;
    public static final int divider = R.id.divider;
    public static final int dividerView = R.id.divider_view;
    public static final int errorText = R.id.error_text;
    public static final int font_icon = R.id.font_icon;
    public static final int formEditText = R.id.form_edit_text;
    public static final int formGroup = R.id.form_group;
    public static final int frameContainer = R.id.frame_container;
    public static final int frameText = R.id.frame_text;
    public static final int guideline = R.id.guideline;
    public static final int guideline1 = R.id.guideline1;
    public static final int guideline2 = R.id.guideline2;
    public static final int guideline3 = R.id.guideline3;
    public static final int hintText = R.id.hint_text;
    public static final int icon = R.id.icon;
    public static final int image_view = R.id.image_view;
    public static final int labelText = R.id.label_text;
    public static final int resolutionImage = R.id.resolution_image;
    public static final int resolutionText = R.id.resolution_text;
    public static final int resolutionView = R.id.resolution_view;
    public static final int rowTitleText = R.id.row_title_text;
    public static final int subtitle = R.id.subtitle;
    public static final int text_view = R.id.text_view;
    public static final int text_view1 = R.id.text_view1;
    public static final int text_view2 = R.id.text_view2;
    public static final int text_view3 = R.id.text_view3;
    public static final int title = R.id.title;
    public static final int view = R.id.view;
    public static final int avatar_image = R.id.avatar_image;
    public static final int name_text = R.id.name_text;
    public static final int subtitle_text = R.id.subtitle_text;
    public static final int label = R.id.label;
    public static final int icon_view = R.id.icon_view;
    public static final int icon_view2 = R.id.icon_view2;
    public static final int galleryPager = R.id.gallery_pager;
    public static final int galleryTitle = R.id.gallery_title;
    public static final int inputTitleText = R.id.input_title_text;
    public static final int inputLayout = R.id.input_layout;
    public static final int inputEditText = R.id.input_edit_text;
    public static final int firstButton = R.id.first_button;
    public static final int secondButton = R.id.second_button;
    public static final int subjectText = R.id.subject_text;
    public static final int subjectLogo = R.id.subject_logo;
    public static final int resolution_review = R.id.resolution_review;
    public static final int review_title = R.id.review_title;
    public static final int guidelineStart = R.id.guideline_start;
    public static final int startIcon = R.id.start_icon;
    public static final int startText = R.id.start_text;
    public static final int image = R.id.image;
    public static final int button = R.id.button;
    public static final int endIcon = R.id.end_icon;
    public static final int endText = R.id.end_text;
    public static final int guidelineEnd = R.id.guideline_end;
    public static final int secondaryIcon = R.id.secondary_icon;
    public static final int secondaryText = R.id.secondary_text;
    public static final int chatImageWidget = R.id.chat_image_widget;
    public static final int chatImageText = R.id.chat_image_text;
    public static final int chatImageIcon = R.id.chat_image_icon;
    public static final int chatImageGuideline = R.id.chat_image_guideline;
    public static final int chatImageBarrier = R.id.chat_image_barrier;
    public static final int image_widget = R.id.image_widget;
    public static final int chat_image = R.id.chat_image;
    public static final int secondary_image = R.id.secondary_image;
    public static final int caption_text = R.id.caption_text;
    public static final int icon_image = R.id.icon_image;
    public static final int title_text = R.id.title_text;
    public static final int firstRatingOption = R.id.first_rating_option;
    public static final int secondRatingOption = R.id.second_rating_option;
    public static final int photoView = R.id.photo_view;
    public static final int photoLoadingView = R.id.photo_loading_view;
    public static final int photoSubtitleText = R.id.photo_subtitle_text;
    public static final int photoTitleText = R.id.photo_title_text;
    public static final int photoFooterText = R.id.photo_footer_text;
    public static final int photoInfoGroup = R.id.photo_info_group;
    public static final int agentReviewScroll = R.id.agent_review_scroll;
    public static final int agentReviewContent = R.id.agent_review_content;
    public static final int reviewWidget = R.id.review_widget;
    public static final int agentReviewTitle = R.id.agent_review_title;
    public static final int agentReviewList = R.id.agent_review_list;
    public static final int reviewGroup = R.id.review_group;
    public static final int guidelineTop = R.id.guideline_top;
    public static final int guidelineBottom = R.id.guideline_bottom;
    public static final int scrollView = R.id.scroll_view;
    public static final int contentLayout = R.id.content_layout;
    public static final int recyclerView = R.id.recycler_view;
    public static final int contentGroup = R.id.content_group;
    public static final int guidelineLeft = R.id.guideline_left;
    public static final int guidelineRight = R.id.guideline_right;
    public static final int resolutionReviewScroll = R.id.resolution_review_scroll;
    public static final int resolutionReviewContent = R.id.resolution_review_content;
    public static final int resolutionReviewTitle = R.id.resolution_review_title;
    public static final int resolutionReviewList = R.id.resolution_review_list;
    public static final int resolutionReviewButton = R.id.resolution_review_button;
    // The agent review's content reveal: the start view hides, the content group shows.
    public static final int reviewStartLayout = R.id.review_start_layout;
    public static final int reviewEndLayout = R.id.review_group;
    // The chat bindings' ids (ChatFragmentBindingImpl, FontIconBindingImpl, FilterSheetBinding, ReportChatReasonBinding,
    // PaymentFormBinding), held by their layouts.
    public static final int messageBarrier = R.id.message_barrier;
    public static final int badge = R.id.badge;
    public static final int barrier = R.id.barrier;
    public static final int counter = R.id.counter;
    public static final int bottom_guideline = R.id.bottom_guideline;
    public static final int input_barrier = R.id.input_barrier;
    public static final int min_label = R.id.min_label;
    public static final int secondary_barrier = R.id.secondary_barrier;
    public static final int top_guideline = R.id.top_guideline;
    public static final int value_label = R.id.value_label;
    public static final int reportReasonContent = R.id.report_reason_content;
    public static final int reportReasonDivider = R.id.report_reason_divider;
    public static final int reportReasonGuidelineEnd = R.id.report_reason_guideline_end;
    public static final int reportReasonGuidelineStart = R.id.report_reason_guideline_start;
    public static final int reportReasonSubtitle = R.id.report_reason_subtitle;
    public static final int endGuideline = R.id.end_guideline;
    public static final int formContainer = R.id.form_container;
    public static final int nameEditText = R.id.name_edit_text;
    public static final int nameInputLayout = R.id.name_input_layout;
    public static final int startGuideline = R.id.start_guideline;
}
