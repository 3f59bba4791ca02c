package resources;

import br.com.miretec.R;

/**
 * Illustration of the "this is your own order" bottom sheet of the shared waiting screen.
 */
public final class ImageResources {
    public static final int IMAGE = R.drawable.ic_order_info;

    private ImageResources() {
    }
}
