/*
 * Holds three fixed int literals plus snackBarMarginBottom, which refers to the library's R field
 * instead of copying a value.
 */
package app.resources.ids;

public final class DimenIds {
    public static final int firstId = 2131166074;
    public static final int secondId = 2131166075;
    public static final int thirdId = 2131166197;
    public static final int snackBarMarginBottom = br.com.miretec.R.dimen.snackbar_margin_bottom;
}
