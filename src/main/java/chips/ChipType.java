package chips;

import br.com.miretec.R;

/**
 * Color ids of the gift card value screen: the text of the other-value button.
 */
public final class ChipType {
    private ChipType() {
    }

    public static final int otherValueButtonText = R.color.text_default;
}
