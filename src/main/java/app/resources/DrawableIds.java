package app.resources;

import br.com.miretec.R;

/**
 * Names the drawables of the QR code checkout screen under the keys its fragment reads.
 */
public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int contentBackground = R.drawable.qr_code_checkout_content_background;
    public static final int image_placeholder = R.drawable.image_placeholder;
}
