/*
 * Registers a subcomponent for DeepLinkActivity and binds its builder into the map of injector
 * factories keyed by activity class. A lookup in that map for DeepLinkActivity therefore yields a
 * builder that makes an injector for one activity instance.
 */
package br.com.miretec.core.dependencies.module;

import android.app.Activity;

import br.com.miretec.app.core.deeplink.view.DeepLinkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease.DeepLinkActivitySubcomponent.class)
public abstract class ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease {
  private ActivityModule_ContributeDeepLinkActivity$app_ifoodColombiaRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(DeepLinkActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeepLinkActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeepLinkActivity> {
    }
  }
}
