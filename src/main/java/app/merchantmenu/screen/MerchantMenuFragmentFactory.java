/*
 * Supplies MerchantMenuFragment instances for Dagger injection. The constructor and create store
 * thirteen providers. Each get call asks every provider for a value and passes the results by
 * position to newInstance, which calls the fragment constructor. Field and parameter names do not
 * match the types they carry, so the declared type, not the name, shows what each provider
 * supplies. The position in the argument lists has to stay the same across the constructor,
 * create, newInstance and get.
 */
package app.merchantmenu.screen;

import androidx.lifecycle.ViewModelProvider;

import app.campaign.navigation.CampaignNavigator;
import app.catalog.context.CardStackConfig;
import app.clock.MerchantMenuAppBarFactory;
import app.context.factory2.BrandImageLoader;
import app.delivery.navigation.DeliveryMethodsCoordinator;
import app.favorite.click.FavoriteClickHandler;
import app.favorite.lottie2.FavoriteButtonFactory;
import app.merchant.menu.MerchantMenuNavigator;
import app.wiring2.BagVisibilityController;
import bag.ContextCardPaddingHandler;

import br.com.miretec.merchant.menu.view.MerchantMenuFragment;

import navigation.Navigator;

import flv.FlvNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MerchantMenuFragmentFactory implements Factory<MerchantMenuFragment> {
  /**
   * Supplies the Navigator, the fragment's first constructor argument.
   */
  private final Provider<Navigator> menuPresenterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MerchantMenuNavigator> menuMapperProvider;

  /**
   * Supplies the CardStackConfig, the fourth argument, despite the field's name.
   */
  private final Provider<CardStackConfig> analyticsProvider;

  /**
   * Supplies the FavoriteButtonFactory, the fifth argument.
   */
  private final Provider<FavoriteButtonFactory> featureFlagsProvider;

  /**
   * Supplies the FavoriteClickHandler, the sixth argument.
   */
  private final Provider<FavoriteClickHandler> imageLoaderProvider;

  private final Provider<MerchantMenuAppBarFactory> sectionBuilderProvider;

  /**
   * Supplies the BrandImageLoader, the eighth argument.
   */
  private final Provider<BrandImageLoader> dialogProvider;

  /**
   * Supplies the ContextCardPaddingHandler, the ninth argument.
   */
  private final Provider<ContextCardPaddingHandler> navigatorProvider;

  /**
   * Supplies the CampaignNavigator, the tenth argument.
   */
  private final Provider<CampaignNavigator> stringsProvider;

  /**
   * Supplies the FlvNavigator, the eleventh argument.
   */
  private final Provider<FlvNavigator> resourcesProvider;

  /**
   * Supplies the DeliveryMethodsCoordinator, the twelfth argument.
   */
  private final Provider<DeliveryMethodsCoordinator> cartProvider;

  /**
   * Supplies the BagVisibilityController, the last argument.
   */
  private final Provider<BagVisibilityController> sessionProvider;

  public MerchantMenuFragmentFactory(Provider<Navigator> menuPresenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MerchantMenuNavigator> menuMapperProvider,
      Provider<CardStackConfig> analyticsProvider,
      Provider<FavoriteButtonFactory> featureFlagsProvider,
      Provider<FavoriteClickHandler> imageLoaderProvider,
      Provider<MerchantMenuAppBarFactory> sectionBuilderProvider,
      Provider<BrandImageLoader> dialogProvider,
      Provider<ContextCardPaddingHandler> navigatorProvider, Provider<CampaignNavigator> stringsProvider,
      Provider<FlvNavigator> resourcesProvider,
      Provider<DeliveryMethodsCoordinator> cartProvider,
      Provider<BagVisibilityController> sessionProvider) {
    this.menuPresenterProvider = menuPresenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.menuMapperProvider = menuMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.sectionBuilderProvider = sectionBuilderProvider;
    this.dialogProvider = dialogProvider;
    this.navigatorProvider = navigatorProvider;
    this.stringsProvider = stringsProvider;
    this.resourcesProvider = resourcesProvider;
    this.cartProvider = cartProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Only wraps the providers; no dependency is requested until get runs.
   */
  public static MerchantMenuFragmentFactory create(Provider<Navigator> menuPresenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MerchantMenuNavigator> menuMapperProvider,
      Provider<CardStackConfig> analyticsProvider,
      Provider<FavoriteButtonFactory> featureFlagsProvider,
      Provider<FavoriteClickHandler> imageLoaderProvider,
      Provider<MerchantMenuAppBarFactory> sectionBuilderProvider,
      Provider<BrandImageLoader> dialogProvider,
      Provider<ContextCardPaddingHandler> navigatorProvider, Provider<CampaignNavigator> stringsProvider,
      Provider<FlvNavigator> resourcesProvider,
      Provider<DeliveryMethodsCoordinator> cartProvider,
      Provider<BagVisibilityController> sessionProvider) {
    return new MerchantMenuFragmentFactory(menuPresenterProvider, viewModelFactoryProvider, menuMapperProvider, analyticsProvider, featureFlagsProvider, imageLoaderProvider, sectionBuilderProvider, dialogProvider, navigatorProvider, stringsProvider, resourcesProvider, cartProvider, sessionProvider);
  }

  public static MerchantMenuFragment newInstance(Navigator menuPresenter,
      ViewModelProvider.Factory viewModelFactory, MerchantMenuNavigator menuMapper,
      CardStackConfig analytics, FavoriteButtonFactory featureFlags,
      FavoriteClickHandler imageLoader, MerchantMenuAppBarFactory sectionBuilder,
      BrandImageLoader dialog, ContextCardPaddingHandler navigator, CampaignNavigator strings,
      FlvNavigator resources, DeliveryMethodsCoordinator cart, BagVisibilityController session) {
    // Arguments are passed by position, so reordering the parameters here or in the fragment
    // constructor changes which dependency each slot receives; a swap between two different types
    // fails to compile.
    return new MerchantMenuFragment(menuPresenter, viewModelFactory, menuMapper, analytics, featureFlags, imageLoader, sectionBuilder, dialog, navigator, strings, resources, cart, session);
  }

  @Override
  public MerchantMenuFragment get() {
    // Each call requests all thirteen providers in declaration order and builds a new fragment.
    // Whether the dependencies are shared between fragments depends on how each provider is
    // scoped.
    return newInstance(menuPresenterProvider.get(), viewModelFactoryProvider.get(), menuMapperProvider.get(), analyticsProvider.get(), featureFlagsProvider.get(), imageLoaderProvider.get(), sectionBuilderProvider.get(), dialogProvider.get(), navigatorProvider.get(), stringsProvider.get(), resourcesProvider.get(), cartProvider.get(), sessionProvider.get());
  }
}
