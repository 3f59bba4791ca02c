/*
 * Holds two int ids set at class initialization, plus two rating-count plural ids copied from
 * R.plurals when the class initializes.
 */
package app.resources.ids7;

import br.com.miretec.R;

public final class StringIds {
    public static final int firstResId;
    public static final int secondResId;
    public static final int ratingCountPluralString = R.plurals.merchant_menu_rating_count;
    public static final int ratingCountTextPluralString = R.plurals.merchant_menu_rating_count_text;

    static {
        firstResId = 2131689494;
        secondResId = 2131689497;
    }
}
