/*
 * Re-exposes four drawable ids from the app's R class under shorter field names.
 */
package app.resource.ids;

import br.com.miretec.R;

public final class DrawableIds {
  public static final int iconBack = R.drawable.ic_back;

  public static final int iconClose = R.drawable.ic_close;

  public static final int iconInfo = R.drawable.ic_info;

  public static final int iconLogo = R.drawable.ic_logo;
}
