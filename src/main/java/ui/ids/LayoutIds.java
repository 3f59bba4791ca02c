/*
 * Re-exports the screen layout resource id from the generated R class as a public static field.
 */
package ui.ids;

import br.com.miretec.R;

public final class LayoutIds {
  public static final int screenLayout = R.layout.screen_layout;
}
