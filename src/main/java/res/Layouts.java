package res;

import br.com.miretec.R;

/**
 * Layout ids of the bindings that import res.Layouts, under the names they use.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int simple_bottom_dialog = R.layout.simple_bottom_dialog;
    public static final int image_layout = R.layout.image_layout;
    public static final int item_layout = R.layout.item_layout;
    public static final int list_layout = R.layout.list_layout;
    public static final int pager_layout = R.layout.pager_layout;
}
