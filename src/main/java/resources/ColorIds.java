package resources;

import br.com.miretec.R;

/**
 * Fallback colors of the club progress card (ClubProgressCardViewHolder), used when the element's
 * own color can't be parsed.
 */
public final class ColorIds {
    public static final int progress = R.color.color_progress_fallback;
    public static final int expirationBackground = R.color.color_expiration_fallback;

    private ColorIds() {
    }
}
