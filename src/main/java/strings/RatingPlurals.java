package strings;

import br.com.miretec.R;

/**
 * Plurals of the catalog item subtitle's rating.
 */
public final class RatingPlurals {
    public static final int rating = R.plurals.pricing_subtitle_rating;

    private RatingPlurals() {
    }
}
