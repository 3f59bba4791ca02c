package waiting;

import br.com.miretec.R;

/**
 * Names the drawables of the route dialog under the keys its binding reads.
 */
public final class ColorIds {
    private ColorIds() {
    }

    public static final int route_dialog_icon = R.drawable.route_dialog_icon;
}
