package evaluationids;

import br.com.miretec.R;

/**
 * The view ids of the restaurant evaluation card, under the names its binding maps.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int DIVIDER = R.id.rating_card_divider;
    public static final int ICON_IMAGE = R.id.rating_card_icon_image;
    public static final int THUMB_IMAGE = R.id.rating_card_thumb_image;
    public static final int PHOTO_IMAGE = R.id.rating_card_photo_image;
    public static final int TOP_SPACER = R.id.rating_card_top_spacer;
    public static final int SUBTITLE_TEXT = R.id.rating_card_subtitle_text;
    public static final int CONTENT_LAYOUT = R.id.rating_card_content_layout;
    public static final int TIME_TEXT = R.id.rating_card_time_text;
    public static final int LEFT_IMAGE = R.id.rating_card_left_image;
    public static final int EVALUATION_VIEW = R.id.rating_card_evaluation_view;
    public static final int TITLE_TEXT = R.id.rating_card_title_text;
    public static final int RIGHT_IMAGE = R.id.rating_card_right_image;
    public static final int COMMENT_TEXT = R.id.rating_card_comment_text;
    public static final int RATING_BARRIER = R.id.rating_card_rating_barrier;
    public static final int RATING_TEXT = R.id.rating_card_rating_text;
    public static final int BOTTOM_SPACER = R.id.rating_card_bottom_spacer;
    public static final int BADGE_TEXT = R.id.rating_card_badge_text;
    public static final int BADGE_IMAGE = R.id.rating_card_badge_image;
    public static final int BADGE_GROUP = R.id.rating_card_badge_group;
    public static final int GUIDELINE_START = R.id.rating_card_guideline_start;
    public static final int SPACER = R.id.rating_card_spacer;
}
