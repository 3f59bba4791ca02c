package discovery.navigation;

import altevio.CheckoutNavigator;
import app.address.format.AddressFormatter;
import app.address.navigation.AddressNavigator;
import app.catalog.context.CardStackConfig;
import app.catalog.context.CardStackDelegate;
import app.filter.dispatch.FilterActionHandler;
import br.com.miretec.discovery.page.view.DiscoveryPageFragment;
import errormessage.ErrorMessageBinder;
import filter.navigation.FilterNavigator;
import payment.navigation.FeatureNavigator;
import payment.navigation.OpeningTimeNavigator;
import shoppinglist.navigation2.GroceriesNavigator;
import ui.pageheader.PageHeaderAnimatorFactory;

/**
 * Members injector of DiscoveryPageFragment: one static setter for each of its injected fields,
 * under the names the discovery page component calls them by.
 */
public final class DiscoveryFragmentInjector {
  private DiscoveryFragmentInjector() {
  }

  public static void injectFeatureNavigator(DiscoveryPageFragment instance,
      CardStackConfig cardStackConfig) {
    instance.cardStackConfig = cardStackConfig;
  }

  public static void injectImageLoader(DiscoveryPageFragment instance,
      ErrorMessageBinder errorMessageHandler) {
    instance.errorMessageHandler = errorMessageHandler;
  }

  public static void injectLocationProvider(DiscoveryPageFragment instance,
      FilterActionHandler pririMexFilterActionViewHandler) {
    instance.pririMexFilterActionViewHandler = pririMexFilterActionViewHandler;
  }

  public static void injectPresenter(DiscoveryPageFragment instance,
      CardStackDelegate cardStackDelegate) {
    instance.cardStackDelegate = cardStackDelegate;
  }

  public static void injectLocationRepository(DiscoveryPageFragment instance,
      FilterNavigator filterNavigator) {
    instance.filterNavigator = filterNavigator;
  }

  public static void injectThemeProvider(DiscoveryPageFragment instance,
      OpeningTimeNavigator restaurantClosedNavigator) {
    instance.restaurantClosedNavigator = restaurantClosedNavigator;
  }

  public static void injectConfigProvider(DiscoveryPageFragment instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  public static void injectNavigator(DiscoveryPageFragment instance,
      CheckoutNavigator checkoutNavigator) {
    instance.checkoutNavigator = checkoutNavigator;
  }

  public static void injectRemoteConfig(DiscoveryPageFragment instance,
      AddressNavigator addressNavigator) {
    instance.addressNavigator = addressNavigator;
  }

  public static void injectMerchantRepository(DiscoveryPageFragment instance,
      AddressFormatter addressFormatter) {
    instance.addressFormatter = addressFormatter;
  }

  public static void injectBaseUrl(DiscoveryPageFragment instance, String viewReferenceId) {
    instance.viewReferenceId = viewReferenceId;
  }

  public static void injectPageHeaderAnimatorFactory(DiscoveryPageFragment instance,
      PageHeaderAnimatorFactory appBarWithToolbarAnimatorFactory) {
    instance.appBarWithToolbarAnimatorFactory = appBarWithToolbarAnimatorFactory;
  }

  public static void injectCartRepository(DiscoveryPageFragment instance,
      GroceriesNavigator groceriesNavigator) {
    instance.groceriesNavigator = groceriesNavigator;
  }
}
