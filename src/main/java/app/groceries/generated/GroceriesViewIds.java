package app.groceries.generated;

import br.com.miretec.R;

/**
 * View ids that the replacement item details bindings find by id, under the names they use.
 */
public final class GroceriesViewIds {
    private GroceriesViewIds() {
    }

    public static final int app_bar = R.id.app_bar;
    public static final int divider_line = R.id.divider_line;
    public static final int scroll_view = R.id.scroll_view;
    public static final int barrier = R.id.barrier;
    public static final int divider = R.id.divider;
    public static final int icon = R.id.icon;
    public static final int textView = R.id.textView;
}
