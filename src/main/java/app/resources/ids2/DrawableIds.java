/*
 * Holds three drawable resource ids; the first two come from R, while the third is written as a
 * literal int.
 */
package app.resources.ids2;

import br.com.miretec.R;

public final class DrawableIds {
  public static final int drawableIdFirst = R.drawable.bg_range_placeholder_dark;
  public static final int drawableIdSecond = R.drawable.bg_range_placeholder_light;
  public static final int drawableIdThird = 2131231309;
}
