/*
 * Sets a GroceriesAislesTaxonomiesFragment's navigator by writing its groceriesAisleNavigator
 * field directly, so that field must be public.
 */
package taxonomies;

import br.com.miretec.groceries.aisle.presentation.screens.taxonomies.GroceriesAislesTaxonomiesFragment;
import navigation2.AislesNavigator;

public final class TaxonomiesFragmentInjector {

    public static void injectPresenter(GroceriesAislesTaxonomiesFragment groceriesAislesFragment, AislesNavigator groceriesAisleNavigator) {
        groceriesAislesFragment.groceriesAisleNavigator = groceriesAisleNavigator;
    }

}
