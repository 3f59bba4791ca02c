/*
 * Two ints set in a static block, and two copied from R integer entries named for a rating bar's
 * default progress and number of stars.
 */
package app.ids;

public final class ThemeIds {

    public static final int firstId;

    public static final int secondId;
    public static final int defaultProgress = br.com.miretec.R.integer.rating_bar_default_star_progress;
    public static final int defaultNumStars = br.com.miretec.R.integer.rating_bar_default_num_stars;

    static {
        firstId = 2131427416;
        secondId = 2131427417;
    }
}
