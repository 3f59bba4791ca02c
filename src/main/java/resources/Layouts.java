package resources;

import br.com.miretec.R;

/**
 * Layout ids under the names that the step, panel and screen bindings read.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int LAYOUT_STEP = R.layout.groceries_shopping_list_create_item;
}
