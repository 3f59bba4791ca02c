package app.di2;

import br.com.miretec.restaurant.view.RestaurantMenuFragment;
import x53.b_2;

/**
 * Injector for RestaurantMenuFragment, with its builder type.
 */
public interface RestaurantMenuFragmentComponent extends b_2<RestaurantMenuFragment> {
  interface RestaurantMenuFragmentComponentBuilder extends b_2.a_2<RestaurantMenuFragment> {
  }
}
