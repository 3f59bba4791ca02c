package chips;

import br.com.miretec.R;

/**
 * Drawable ids of the gift card value screen: the card shown before a theme is chosen (the app's
 * card image placeholder) and the background of the other-value button.
 */
public final class ChipValues {
    private ChipValues() {
    }

    public static final int cardImage = R.drawable.card_res_image_placeholder;
    public static final int otherValueButtonBackground = R.drawable.selector_button_white_background;
}
