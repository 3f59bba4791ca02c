package card;

import br.com.miretec.R;

/**
 * Placeholder drawables of item cards, full-size and short, under the names that the files
 * importing card.CardResources use.
 */
public final class CardResources {
    private CardResources() {
    }

    public static final int fullViewFirst = R.drawable.card_full_view_first;
    public static final int fullViewSecond = R.drawable.card_full_view_second;
    public static final int fullViewThird = R.drawable.card_full_view_third;
    public static final int fullViewFourth = R.drawable.card_full_view_fourth;
    public static final int shortViewFirst = R.drawable.card_short_view_first;
    public static final int shortViewSecond = R.drawable.card_short_view_second;
    public static final int shortViewThird = R.drawable.card_short_view_third;
    public static final int shortViewFourth = R.drawable.card_short_view_fourth;
}
