/*
 * Re-exports two navigation layout resource IDs from R as constants.
 */
package navigation;

import br.com.miretec.R;

public final class LayoutIds {
  public static final int firstLayoutId = R.layout.navigation;

  public static final int secondLayoutId = R.layout.navigation_badge;
}
