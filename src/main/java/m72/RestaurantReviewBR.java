package m72;

import br.com.miretec.R;

/**
 * Layout ids of the restaurant reviews screen (app.ratings.databinding), under the names that the bindings use.
 */
public final class RestaurantReviewBR {
    private RestaurantReviewBR() {
    }

    public static final int loading = R.layout.review_loading;
    public static final int item_rating = R.layout.review_item_rating;
    public static final int rating_summary = R.layout.review_rating_summary;
}
