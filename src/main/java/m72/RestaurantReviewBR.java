package m72;

import br.com.miretec.R;

/**
 * Layout ids of the restaurant reviews screen (app.ratings.databinding), under the names that the bindings use.
 */
public final class RestaurantReviewBR {
    private RestaurantReviewBR() {
    }

    public static final int loading = R.layout.review_loading;
}
