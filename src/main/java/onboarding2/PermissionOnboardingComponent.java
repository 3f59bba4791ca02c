/*
 * Declares the injector that fills PermissionOnboardingFragment's members, plus a nested factory
 * type that creates that injector for a given fragment.
 */
package onboarding2;

import br.com.miretec.splash.onboarding.view.PermissionOnboardingFragment;

import dagger.android.AndroidInjector;

public interface PermissionOnboardingComponent extends AndroidInjector<PermissionOnboardingFragment> {
  interface PermissionOnboardingComponentBuilder extends AndroidInjector.Factory<PermissionOnboardingFragment> {
  }
}
