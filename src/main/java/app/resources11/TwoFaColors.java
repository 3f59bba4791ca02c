package app.resources11;

import br.com.miretec.R;

/**
 * Colour ids of the two-factor screens, under the names they read.
 */
public final class TwoFaColors {
    private TwoFaColors() {
    }

    public static final int subtitleText = R.color.two_fa_subtitle_text;
    public static final int error_text = R.color.errorColor;
}
