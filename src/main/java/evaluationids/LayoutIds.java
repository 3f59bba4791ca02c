package evaluationids;

import br.com.miretec.R;

/**
 * The restaurant evaluation card's layout, under the name its binding inflates.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int RESTAURANT_EVALUATION_CARD = R.layout.restaurant_rating_card;
}
