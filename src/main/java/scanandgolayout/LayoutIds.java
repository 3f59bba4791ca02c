package scanandgolayout;

import br.com.miretec.R;

/**
 * Layout resource ids of the Scan and Go screens, under the names that their data-binding mapper
 * reads.
 */
public final class LayoutIds {
    public static final int scan_and_go_onboarding_fragment = R.layout.scan_and_go_onboarding_fragment;
    public static final int scan_item_confirmation_dialog = R.layout.scan_item_confirmation_dialog;
    public static final int scan_item_fragment = R.layout.scan_item_fragment;
    public static final int scanned_item = R.layout.scanned_item;
    public static final int scanned_items_coachmark = R.layout.scanned_items_coachmark;
    public static final int scanned_items_empty_view = R.layout.scanned_items_empty_view;
    public static final int scanned_items_header = R.layout.scanned_items_header;
    public static final int scanned_items_list_fragment = R.layout.scanned_items_list_fragment;
}
