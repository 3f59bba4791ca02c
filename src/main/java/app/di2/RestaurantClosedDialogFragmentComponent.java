package app.di2;

import br.com.miretec.restaurant.view.RestaurantClosedDialogFragment;
import x53.b_2;

/**
 * Injector for RestaurantClosedDialogFragment, with its builder type.
 */
public interface RestaurantClosedDialogFragmentComponent extends b_2<RestaurantClosedDialogFragment> {
  interface RestaurantClosedDialogFragmentComponentBuilder extends b_2.a_2<RestaurantClosedDialogFragment> {
  }
}
