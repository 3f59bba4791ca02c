package m72;

import br.com.miretec.R;

/**
 * View ids of the restaurant reviews screen (app.ratings.databinding), under the names that the bindings use.
 */
public final class ReviewViewIds {
    private ReviewViewIds() {
    }

    public static final int loading_view = R.id.loading_view;
    public static final int item_avatar_image = R.id.item_avatar_image;
    public static final int item_comment_container = R.id.item_comment_container;
    public static final int item_compose_view = R.id.item_compose_view;
    public static final int item_date_text = R.id.item_date_text;
    public static final int item_divider = R.id.item_divider;
    public static final int item_likes_text = R.id.item_likes_text;
    public static final int item_name_text = R.id.item_name_text;
    public static final int item_rating_bar = R.id.item_rating_bar;
    public static final int item_replies_text = R.id.item_replies_text;
    public static final int item_subtitle_text = R.id.item_subtitle_text;
    public static final int item_title_text = R.id.item_title_text;
    public static final int summary_average_text = R.id.summary_average_text;
    public static final int summary_count_text = R.id.summary_count_text;
    public static final int summary_hint_text = R.id.summary_hint_text;
    public static final int summary_rating_bar = R.id.summary_rating_bar;
    public static final int summary_rating_group = R.id.summary_rating_group;
    public static final int summary_rating_label = R.id.summary_rating_label;
    public static final int summary_title_text = R.id.summary_title_text;
}
