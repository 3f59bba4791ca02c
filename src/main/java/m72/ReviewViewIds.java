package m72;

import br.com.miretec.R;

/**
 * View ids of the restaurant reviews screen (app.ratings.databinding), under the names that the bindings use.
 */
public final class ReviewViewIds {
    private ReviewViewIds() {
    }

    public static final int loading_view = R.id.loading_view;
}
