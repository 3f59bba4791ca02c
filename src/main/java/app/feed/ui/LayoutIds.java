package app.feed.ui;

import br.com.miretec.R;

/**
 * Layout ids of the fullscreen video player binding (app.databinding.player), under the names it uses.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int feed_fullscreen = R.layout.feed_fullscreen;
    public static final int feed_fullscreen_post_detail = R.layout.feed_fullscreen_post_detail;
    public static final int feed_fullscreen_social_control = R.layout.feed_fullscreen_social_control;
}
