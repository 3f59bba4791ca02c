package app.feed.ui;

import br.com.miretec.R;

/**
 * View ids of the fullscreen video player layout, under the names its binding uses.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int video_surface = R.id.video_surface;
    public static final int play_icon = R.id.play_icon;
    public static final int close_icon = R.id.close_icon;
    public static final int pause_icon = R.id.pause_icon;
    public static final int seek_bar = R.id.seek_bar;
    public static final int time_label = R.id.time_label;
}
