package app.groceries.aisles;

import br.com.miretec.groceries.aisle.presentation.screens.taxonomies.GroceriesAislesTaxonomiesFragment;

/**
 * Subcomponent bound to GroceriesAislesTaxonomiesFragment; its builder must use the same fragment
 * type.
 */
public interface GroceriesAislesTaxonomiesFragmentSubcomponent extends x53.b_2<GroceriesAislesTaxonomiesFragment> {
  interface GroceriesAislesTaxonomiesFragmentSubcomponentBuilder
      extends x53.b_2.a_2<GroceriesAislesTaxonomiesFragment> {}
}
