package x50;

import br.com.miretec.R;

/**
 * Layouts of the evaluation and rating cards, under the names their bindings inflate.
 */
public final class PririMexIds {
    private PririMexIds() {
    }

    public static final int linearEvaluationLayout = R.layout.linear_evaluation_card;
    public static final int ratingLayout = R.layout.rating_layout;
    public static final int restaurantEvaluationLayout = R.layout.restaurant_evaluation_card;
}
