/*
 * Registers a subcomponent for MenuItemAddObservationActivity and binds its builder into the
 * activity-keyed map of injector factories. The class name says DishComplement, but the
 * subcomponent and the map key both name MenuItemAddObservationActivity, and lookups go by the
 * key.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Activity;

import br.com.miretec.restaurant.view.MenuItemAddObservationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease.MenuItemAddObservationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease {
  private ActivityModule_ContributeDishComplementActivity$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(MenuItemAddObservationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MenuItemAddObservationActivitySubcomponent.Builder builder);

  /**
   * Each injector built from this subcomponent serves one MenuItemAddObservationActivity instance;
   * the empty Builder takes its seeding and build steps from AndroidInjector.Builder.
   */
  @Subcomponent
  public interface MenuItemAddObservationActivitySubcomponent extends AndroidInjector<MenuItemAddObservationActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MenuItemAddObservationActivity> {
    }
  }
}
