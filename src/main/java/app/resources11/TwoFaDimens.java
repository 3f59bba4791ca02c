package app.resources11;

import br.com.miretec.R;

/**
 * Dimension ids of the two-factor screens, under the names they read.
 */
public final class TwoFaDimens {
    private TwoFaDimens() {
    }

    public static final int snackbarMarginBottom = R.dimen.snack_bar_margin_bottom;
    public static final int snackbar_margin_bottom = R.dimen.snack_bar_margin_bottom;
}
