/*
 * Dagger-Android subcomponent injecting members into a RestaurantClosedDialogFragment; its nested
 * factory creates an injector per instance.
 */
package app.di2;

import br.com.miretec.restaurant.view.RestaurantClosedDialogFragment;
import dagger.android.AndroidInjector;

public interface RestaurantClosedDialogFragmentComponent extends AndroidInjector<RestaurantClosedDialogFragment> {
  interface RestaurantClosedDialogFragmentComponentBuilder extends AndroidInjector.Factory<RestaurantClosedDialogFragment> {
  }
}
