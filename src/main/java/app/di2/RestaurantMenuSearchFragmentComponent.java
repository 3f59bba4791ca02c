package app.di2;

import br.com.miretec.restaurant.view.RestaurantMenuSearchFragment;
import x53.b_2;

/**
 * Injector for RestaurantMenuSearchFragment, with its builder type.
 */
public interface RestaurantMenuSearchFragmentComponent extends b_2<RestaurantMenuSearchFragment> {
  interface RestaurantMenuSearchFragmentComponentBuilder extends b_2.a_2<RestaurantMenuSearchFragment> {
  }
}
