package resources;

import br.com.miretec.R;

/**
 * Drawable ids of the NPS seek bar thumb, under the names NpsSeekBarWidget uses.
 */
public final class DrawablesIds {
    public static final int thumbDefault = R.drawable.nps_seek_bar_thumb_default;
    public static final int thumbPressed = R.drawable.nps_seek_bar_thumb_pressed;

    private DrawablesIds() {
    }
}
