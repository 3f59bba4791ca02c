/*
 * Gives a BestAddressFragment four dependencies by writing straight into its fields, one static
 * method per field. Nothing is checked, so a null argument is stored as it is, and a repeated call
 * replaces the earlier value; the fields must be visible from this package for the assignments to
 * compile.
 */
package app.args;

import br.com.miretec.splash.view.BestAddressFragment;

import app.address.navigation.AddressNavigator;
import app.alvivia.AlviViaSource;
import app.di.providers6.FirstScreenListener;
import mapping.Mapper;

public final class BestAddressFragmentInjector {
  public static void injectNavigator(
      final BestAddressFragment fragment, final AddressNavigator addressNavigator) {
    fragment.addressNavigator = addressNavigator;
  }

  /**
   * Fills deepLinkMapper, whatever the method name suggests.
   */
  public static void injectPresenter(final BestAddressFragment fragment, final Mapper deepLinkMapper) {
    fragment.deepLinkMapper = deepLinkMapper;
  }

  public static void injectViewModel(
      final BestAddressFragment fragment, final FirstScreenListener firstScreenEventsRouter) {
    fragment.firstScreenEventsRouter = firstScreenEventsRouter;
  }

  public static void injectTracker(
      final BestAddressFragment fragment, final AlviViaSource splashRemoteConfigService) {
    fragment.splashRemoteConfigService = splashRemoteConfigService;
  }
}
