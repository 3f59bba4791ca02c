/*
 * Collects three color resource ids from the app's R class as int constants.
 */
package app.resources.ids2;

import br.com.miretec.R;

public final class ColorIds {
  public static final int colorIdFirst = R.color.primary;
  public static final int colorIdSecond = R.color.shape_visibility_dark;
  public static final int colorIdThird = R.color.primary_blue_light;
}
