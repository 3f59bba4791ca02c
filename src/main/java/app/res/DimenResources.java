package app.res;

import br.com.miretec.R;

/**
 * Dimension ids of the home deep-link handler's snackbar, under the names it uses.
 */
public final class DimenResources {
    private DimenResources() {
    }

    public static final int snackBarMarginBottom = R.dimen.snackbar_margin_bottom;
}
