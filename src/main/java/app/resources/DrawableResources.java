package app.resources;

import br.com.miretec.R;

/**
 * Names the drawables of the delivery tracking conclusion states under these keys.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static final int cancelledIcon = R.drawable.status_negative;
    public static final int concludedIcon = R.drawable.status_concluded;
}
