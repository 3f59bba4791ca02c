/*
 * Dagger-Android subcomponent for member injection into a RestaurantMenuFragment, with a nested
 * injector factory.
 */
package app.di2;

import br.com.miretec.restaurant.view.RestaurantMenuFragment;
import dagger.android.AndroidInjector;

public interface RestaurantMenuFragmentComponent extends AndroidInjector<RestaurantMenuFragment> {
  interface RestaurantMenuFragmentComponentBuilder extends AndroidInjector.Factory<RestaurantMenuFragment> {
  }
}
