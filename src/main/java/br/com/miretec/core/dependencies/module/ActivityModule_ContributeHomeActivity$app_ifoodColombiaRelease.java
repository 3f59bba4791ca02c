/*
 * Registers a subcomponent for HomeActivity and puts its builder into the activity-keyed map of
 * injector factories. Injecting a HomeActivity therefore goes through a fresh subcomponent built
 * for that instance.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Activity;

import br.com.miretec.home.view.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease.HomeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease {
  /**
   * The private constructor keeps the class from being instantiated; only its annotations and
   * abstract binding are read.
   */
  private ActivityModule_ContributeHomeActivity$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(HomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
    }
  }
}
