/*
 * Field-injection helpers for PermissionOnboardingFragment: each static method writes one
 * dependency directly into a fragment field.
 */
package onboarding.navigation;

import br.com.miretec.splash.onboarding.view.PermissionOnboardingFragment;

import payment.navigation.AuthenticationNavigator;
import payment.navigation.FeatureNavigator;

public final class PermissionOnboardingFragmentInjector {
  public static void injectPresenter(PermissionOnboardingFragment instance,
      AuthenticationNavigator presenter) {
    instance.authenticationNavigator = presenter;
  }

  public static void injectOnboarding(PermissionOnboardingFragment instance,
      FeatureNavigator onboarding) {
    // Stores the FeatureNavigator in the field named viewModelFactory7.
    instance.viewModelFactory7 = onboarding;
  }
}
