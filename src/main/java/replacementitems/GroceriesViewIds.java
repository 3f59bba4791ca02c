package replacementitems;

import br.com.miretec.R;

/**
 * View ids of the replacement-items layouts, under the names that their bindings read.
 */
public final class GroceriesViewIds {
    private GroceriesViewIds() {
    }

    public static final int button_search = R.id.button_search;
    public static final int container = R.id.container;
    public static final int description_text = R.id.description_text;
    public static final int divider = R.id.divider;
    public static final int image_thumbnail = R.id.image_thumbnail;
    public static final int item_price = R.id.item_price;
    public static final int name_text = R.id.name_text;
    public static final int quantity_container = R.id.quantity_container;
    public static final int quantity_text = R.id.quantity_text;
    public static final int recycler_view = R.id.recycler_view;
    public static final int stepper = R.id.stepper;
    public static final int text_empty = R.id.text_empty;
    public static final int button_load_retry = R.id.button_load_retry;
    public static final int image = R.id.image;
}
