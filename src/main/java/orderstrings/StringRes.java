package orderstrings;

import br.com.miretec.R;

/**
 * Names the texts of the order detail cashback block under these keys.
 */
public final class StringRes {
    private StringRes() {
    }

    public static final int cashbackTitleConcluded = R.string.order_detail_cashback_title_concluded;
    public static final int cashbackTitleOngoing = R.string.order_detail_cashback_title_ongoing;
}
