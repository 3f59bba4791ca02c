/*
 * Re-exports the container and container2 view IDs from R as constants.
 */
package navigation;

import br.com.miretec.R;

public final class ViewIds {
  public static final int primaryViewId = R.id.container;

  public static final int secondaryViewId = R.id.container2;
}
