/*
 * Declares the dagger.android injector for GroceriesAisleFragment, with the nested factory type
 * Dagger uses to create that injector for a fragment instance.
 */
package app.groceries.aisles;

import br.com.miretec.groceries.aisle.presentation.screens.aisle.GroceriesAisleFragment;

public interface GroceriesAisleFragmentSubcomponent extends dagger.android.AndroidInjector<GroceriesAisleFragment> {
  interface GroceriesAisleFragmentSubcomponentBuilder
      extends dagger.android.AndroidInjector.Factory<GroceriesAisleFragment> {}
}
