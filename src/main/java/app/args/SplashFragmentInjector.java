/*
 * Hands eight collaborators to a SplashFragment by plain field assignment, one static method per
 * field, so callers may set them in any order and a repeated call replaces the earlier value.
 * Nothing is checked, so a null argument lands in the field as it is. The method names do not
 * follow the field types, so when wiring, go by the field each method assigns.
 */
package app.args;

import br.com.miretec.splash.view.SplashFragment;

import payment.navigation.AuthenticationNavigator;
import payment.navigation.FeatureNavigator;
import onboarding.navigation.OnboardingNavigator;
import app.startup3.InitFlag;
import app.di.providers6.FirstScreenListener;
import app.address.navigation.BestAddressNavigator;
import splash.SplashCustomizationRepository;
import app.tracing.Tracer;

public final class SplashFragmentInjector {
  public static void injectSession(final SplashFragment fragment, final InitFlag initFlag) {
    // The InitFlag is stored in activityLibraryInitializersStateHolder, the only field here whose
    // name differs from its parameter.
    fragment.activityLibraryInitializersStateHolder = initFlag;
  }

  public static void injectNavigator(
      final SplashFragment fragment, final AuthenticationNavigator authenticationNavigator) {
    fragment.authenticationNavigator = authenticationNavigator;
  }

  public static void injectPresenter(
      final SplashFragment fragment, final BestAddressNavigator bestAddressNavigator) {
    fragment.bestAddressNavigator = bestAddressNavigator;
  }

  public static void injectRouter(
      final SplashFragment fragment,
      final SplashCustomizationRepository commemorativeCustomizationService) {
    fragment.commemorativeCustomizationService = commemorativeCustomizationService;
  }

  public static void injectAnalytics(
      final SplashFragment fragment, final FeatureNavigator featureNavigator) {
    fragment.featureNavigator = featureNavigator;
  }

  public static void injectViewModel(
      final SplashFragment fragment, final FirstScreenListener firstScreenEventsRouter) {
    fragment.firstScreenEventsRouter = firstScreenEventsRouter;
  }

  public static void injectConfig(
      final SplashFragment fragment, final OnboardingNavigator permissionOnboardingNavigator) {
    fragment.permissionOnboardingNavigator = permissionOnboardingNavigator;
  }

  /**
   * The Tracer is stored as watchdog, even though the method is named for feature flags.
   */
  public static void injectFeatureFlags(final SplashFragment fragment, final Tracer watchdog) {
    fragment.watchdog = watchdog;
  }
}
