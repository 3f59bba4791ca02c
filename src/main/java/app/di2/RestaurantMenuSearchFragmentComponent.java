/*
 * Dagger-Android subcomponent for member injection into a RestaurantMenuSearchFragment, with a
 * nested factory per instance.
 */
package app.di2;

import br.com.miretec.restaurant.view.RestaurantMenuSearchFragment;
import dagger.android.AndroidInjector;

public interface RestaurantMenuSearchFragmentComponent extends AndroidInjector<RestaurantMenuSearchFragment> {
  interface RestaurantMenuSearchFragmentComponentBuilder extends AndroidInjector.Factory<RestaurantMenuSearchFragment> {
  }
}
