/*
 * Three ints set in a static block, plus ratingStars, which is taken from a plurals entry of the R
 * class.
 */
package app.ids;

public final class MenuIds {

    public static final int firstId;

    public static final int secondId;

    public static final int thirdId;
    public static final int ratingStars = br.com.miretec.R.plurals.content_description_rating_progress;

    static {
        firstId = 2131689477;
        secondId = 2131689518;
        thirdId = 2131689519;
    }
}
