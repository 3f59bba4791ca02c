/*
 * Exposes one layout resource id from the app's R class as a constant.
 */
package app.catalog.context;

import br.com.miretec.R;

public final class LayoutIds {
  public static final int layoutId = R.layout.r_catalog_filter_active;
}
