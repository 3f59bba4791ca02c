package feeddetail;

import br.com.miretec.R;

/**
 * Layouts of the feed detail bindings (app.ui.databinding3), under the names they use.
 */
public final class FeedDetailLayoutIds {
    private FeedDetailLayoutIds() {
    }

    public static final int feedDetail = R.layout.feed_detail;
    public static final int feedDetailToolbar = R.layout.feed_detail_toolbar;
    public static final int itemCard = R.layout.item_card;
}
