/*
 * Exposes three view ids from the app's R class as plain static int fields.
 */
package app.layout.ids;

import br.com.miretec.R;

public final class ViewIds {
  public static final int headerView = R.id.headerView;

  public static final int footerView = R.id.footerView;

  public static final int contentView = R.id.contentView;
}
