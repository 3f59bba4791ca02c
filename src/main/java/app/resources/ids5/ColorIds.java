/*
 * Integer color resource ids, two held as fixed literals and one read from the R class.
 */
package app.resources.ids5;

import br.com.miretec.R;

/**
 * Color Ids.
 */
public final class ColorIds {

	public static final int SECOND_COLOR = 2131099866;
	public static final int FIRST_COLOR = 2131099696;
	public static final int DISABLED_BACKGROUND = R.color.evaluation_submit_disabled_background;
}
