package handshake.binding;

import br.com.miretec.R;

/**
 * Names the app view ids that these bindings look up.
 */
public final class ViewIds {
    public static final int body_layout = R.id.body_layout;
    public static final int close_button = R.id.close_button;
    public static final int dialog_image = R.id.dialog_image;
    public static final int divider = R.id.divider;
    public static final int end_guideline = R.id.end_guideline;
    public static final int icon = R.id.icon;
    public static final int item_icon = R.id.item_icon;
    public static final int item_text = R.id.item_text;
    public static final int message = R.id.message;
    public static final int recycler_view = R.id.recycler_view;
    public static final int start_guideline = R.id.start_guideline;
    public static final int title = R.id.title;

    private ViewIds() {
    }
}
