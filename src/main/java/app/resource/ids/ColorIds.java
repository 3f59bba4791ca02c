/*
 * Gathers five color resource ids from the app's R class as static int constants, so callers can
 * use them without importing R.
 */
package app.resource.ids;

import br.com.miretec.R;

public final class ColorIds {
  public static final int colorSurface = R.color.colorSurface;

  public static final int colorOnSurface = R.color.colorOnSurface;

  public static final int colorAccent = R.color.colorAccent;

  public static final int colorDivider = R.color.colorDivider;

  public static final int colorSecondary = R.color.colorSecondary;
}
