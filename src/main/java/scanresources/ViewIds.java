package scanresources;

import br.com.miretec.R;

/**
 * View ids of this package's layouts, under the names that their bindings read.
 */
public final class ViewIds {
    public static final int header_title = R.id.header_title;
    public static final int header_subtitle = R.id.header_subtitle;
    public static final int header_divider = R.id.header_divider;
    public static final int scanned_items_list = R.id.scanned_items_list;
    public static final int scan_button = R.id.scan_button;
    public static final int boundary_bottom = R.id.boundary_bottom;
    public static final int loading_button = R.id.loading_button;
}
