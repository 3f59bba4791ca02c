package merchantres;

import br.com.miretec.R;

/**
 * Plural resource ids of the merchant views, under the names they use.
 */
public final class Plurals {
    private Plurals() {
    }

    public static final int evaluationCount = R.plurals.content_description_restaurant_rating_with_count;
}
