package catalog;

import br.com.miretec.R;

/**
 * Layout ids of the catalog bindings, under the names that their code reads; the quick commerce
 * fragment is the layout the catalog data-binding mapper tags for its binding.
 */
public final class IxreToDataBindingIds {
    private IxreToDataBindingIds() {
    }

    public static final int quick_commerce_fragment = R.layout.groceries_catalog_fragment;
}
