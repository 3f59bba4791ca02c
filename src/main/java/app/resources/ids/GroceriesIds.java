package app.resources.ids;

import br.com.miretec.R;

/**
 * Icon resource ids of the grocery selling units.
 */
public final class GroceriesIds {
    private GroceriesIds() {
    }

    public static final int unitIcon = R.drawable.groceries_ic_unit;
    public static final int weightIcon = R.drawable.groceries_ic_weight;
}
