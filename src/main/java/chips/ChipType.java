package chips;

import br.com.miretec.R;

/**
 * Color ids of the gift card screens: the text of the other-value button, the outline of the
 * selected theme.
 */
public final class ChipType {
    private ChipType() {
    }

    public static final int otherValueButtonText = R.color.text_default;
    public static final int selectedStrokeColor = R.color.card_stroke_selected;
}
