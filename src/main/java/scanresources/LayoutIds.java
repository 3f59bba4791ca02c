package scanresources;

import br.com.miretec.R;

/**
 * Layout resource ids of this package's screens, under the names that their code reads.
 */
public final class LayoutIds {
    public static final int scanned_items = R.layout.scanned_items_list_fragment;
    public static final int scanned_items_empty_view = R.layout.scanned_items_empty_view;
    public static final int scanned_items_header = R.layout.scanned_items_header;
    public static final int scanned_items_coachmark = R.layout.scanned_items_coachmark;
}
