/*
 * Declares the dagger.android injector for DishFragment, with a nested Factory that creates it per
 * fragment instance.
 */
package obdazo;

import br.com.miretec.catalogitem.impl.presentation.view.DishFragment;

public interface DishFragmentInjector extends dagger.android.AndroidInjector<DishFragment> {
  interface Factory extends dagger.android.AndroidInjector.Factory<DishFragment> {
  }
}
