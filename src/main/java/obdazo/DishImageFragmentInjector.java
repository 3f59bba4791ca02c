/*
 * Declares the dagger.android injector for DishImageFragment, with a nested Factory that creates
 * it per fragment instance.
 */
package obdazo;

import br.com.miretec.restaurant.view.DishImageFragment;

public interface DishImageFragmentInjector extends dagger.android.AndroidInjector<DishImageFragment> {
  interface Factory extends dagger.android.AndroidInjector.Factory<DishImageFragment> {
  }
}
