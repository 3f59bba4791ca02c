// Layout ids under the names the dralelor bindings use (the class was missing from the tree).
package dralelor;

import br.com.miretec.R;

public final class LayoutRes {
    private LayoutRes() {
    }

    public static final int card_item = R.layout.card_item;
    public static final int container = R.layout.container;
    public static final int list_screen = R.layout.list_screen;
    public static final int radio_option = R.layout.radio_option;
    public static final int tabs_pager = R.layout.tabs_pager;
}
