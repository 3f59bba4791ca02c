package app.groceries.aisles;

import br.com.miretec.groceries.aisle.presentation.screens.aisle.GroceriesAisleFragment;

/**
 * Subcomponent bound to GroceriesAisleFragment; its builder takes the same fragment type.
 */
public interface GroceriesAisleFragmentSubcomponent extends x53.b_2<GroceriesAisleFragment> {
  interface GroceriesAisleFragmentSubcomponentBuilder
      extends x53.b_2.a_2<GroceriesAisleFragment> {}
}
