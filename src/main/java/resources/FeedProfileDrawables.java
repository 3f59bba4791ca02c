package resources;

import br.com.miretec.R;

/**
 * Images of the feed profile screen.
 */
public final class FeedProfileDrawables {
    public static final int authorPlaceholder = R.drawable.author_placeholder;

    private FeedProfileDrawables() {
    }
}
