package app.res;

import br.com.miretec.R;

/**
 * Star-rating animations of the chat and CSAT reviews (one per star, and the default one), under
 * the names that the chat helpers and the rating models read.
 */
public final class IdentityProvider {
    private IdentityProvider() {
    }

    public static final int ratingOneStar = R.raw.chat_rating_one_star;
    public static final int ratingTwoStars = R.raw.chat_rating_two_stars;
    public static final int ratingThreeStars = R.raw.chat_rating_three_stars;
    public static final int ratingFourStars = R.raw.chat_rating_four_stars;
    public static final int ratingFiveStars = R.raw.chat_rating_five_stars;
    public static final int ratingAnimation = R.raw.chat_rating_animation;
}
