package resources;

import br.com.miretec.R;

/**
 * Layout ids under the names that the step, panel and screen bindings and the gift card's bindings read.
 */
public final class Layouts {
    private Layouts() {
    }

    public static final int LAYOUT_STEP = R.layout.groceries_shopping_list_create_item;
    public static final int recyclerForm = R.layout.purchase_card_theme_form;
}
