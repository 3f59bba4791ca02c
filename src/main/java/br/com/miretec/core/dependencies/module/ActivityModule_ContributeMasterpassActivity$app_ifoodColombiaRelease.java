/*
 * Registers a subcomponent for MasterpassActivity and binds its builder into the activity-keyed
 * map of injector factories. Only the @ActivityKey value and the activity type tell this module
 * apart from its sibling modules.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Activity;

import br.com.miretec.checkout.view.MasterpassActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease.MasterpassActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease {
  private ActivityModule_ContributeMasterpassActivity$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(MasterpassActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MasterpassActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MasterpassActivitySubcomponent extends AndroidInjector<MasterpassActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MasterpassActivity> {
    }
  }
}
