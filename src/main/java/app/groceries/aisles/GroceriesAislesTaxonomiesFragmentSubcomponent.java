/*
 * Declares the dagger.android injector for GroceriesAislesTaxonomiesFragment, with the nested
 * factory type Dagger uses to create that injector for each fragment instance.
 */
package app.groceries.aisles;

import br.com.miretec.groceries.aisle.presentation.screens.taxonomies.GroceriesAislesTaxonomiesFragment;

public interface GroceriesAislesTaxonomiesFragmentSubcomponent extends dagger.android.AndroidInjector<GroceriesAislesTaxonomiesFragment> {
  interface GroceriesAislesTaxonomiesFragmentSubcomponentBuilder
      extends dagger.android.AndroidInjector.Factory<GroceriesAislesTaxonomiesFragment> {}
}
