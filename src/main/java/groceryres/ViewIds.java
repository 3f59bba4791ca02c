package groceryres;

import br.com.miretec.R;

/**
 * View ids of the grocery menu-search layouts, under the names that their bindings read.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int barrier = R.id.barrier;
    public static final int bottom_divider = R.id.bottom_divider;
    public static final int container = R.id.container;
    public static final int icon = R.id.icon;
    public static final int list = R.id.list;
    public static final int subtitle = R.id.subtitle;
    public static final int top_divider = R.id.top_divider;
}
