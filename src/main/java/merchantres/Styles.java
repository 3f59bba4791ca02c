package merchantres;

import br.com.miretec.R;

/**
 * Style resource ids of the merchant views, under the names they use.
 */
public final class Styles {
    private Styles() {
    }

    public static final int defaultAppearance = R.style.RestaurantEvaluationText;
}
