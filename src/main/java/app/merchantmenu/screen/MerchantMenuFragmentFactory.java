package app.merchantmenu.screen;

import androidx.lifecycle.d1_2;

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

import provider.Provider2;

import factory.Factory;

/**
 * Injection factory that builds the merchant menu fragment from thirteen providers, one per
 * constructor argument.
 */
public final class MerchantMenuFragmentFactory implements Factory<MerchantMenuFragment> {
  /**
   * Field names do not match the provided types. The type, not the name, decides which constructor
   * argument each provider fills.
   */
  private final Provider2<Navigator> menuPresenterProvider;

  private final Provider2<d1_2.b_2> viewModelFactoryProvider;

  private final Provider2<MerchantMenuNavigator> menuMapperProvider;

  private final Provider2<CardStackConfig> analyticsProvider;

  private final Provider2<FavoriteButtonFactory> featureFlagsProvider;

  private final Provider2<FavoriteClickHandler> imageLoaderProvider;

  private final Provider2<MerchantMenuAppBarFactory> sectionBuilderProvider;

  private final Provider2<BrandImageLoader> dialogProvider;

  private final Provider2<ContextCardPaddingHandler> navigatorProvider;

  private final Provider2<CampaignNavigator> stringsProvider;

  private final Provider2<FlvNavigator> resourcesProvider;

  private final Provider2<DeliveryMethodsCoordinator> cartProvider;

  private final Provider2<BagVisibilityController> sessionProvider;

  /**
   * The parameter order must match the fragment constructor's order exactly, because several
   * arguments are passed positionally.
   */
  public MerchantMenuFragmentFactory(Provider2<Navigator> menuPresenterProvider,
      Provider2<d1_2.b_2> viewModelFactoryProvider,
      Provider2<MerchantMenuNavigator> menuMapperProvider,
      Provider2<CardStackConfig> analyticsProvider,
      Provider2<FavoriteButtonFactory> featureFlagsProvider,
      Provider2<FavoriteClickHandler> imageLoaderProvider,
      Provider2<MerchantMenuAppBarFactory> sectionBuilderProvider,
      Provider2<BrandImageLoader> dialogProvider,
      Provider2<ContextCardPaddingHandler> navigatorProvider, Provider2<CampaignNavigator> stringsProvider,
      Provider2<FlvNavigator> resourcesProvider,
      Provider2<DeliveryMethodsCoordinator> cartProvider,
      Provider2<BagVisibilityController> sessionProvider) {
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

  public static MerchantMenuFragmentFactory create(Provider2<Navigator> menuPresenterProvider,
      Provider2<d1_2.b_2> viewModelFactoryProvider,
      Provider2<MerchantMenuNavigator> menuMapperProvider,
      Provider2<CardStackConfig> analyticsProvider,
      Provider2<FavoriteButtonFactory> featureFlagsProvider,
      Provider2<FavoriteClickHandler> imageLoaderProvider,
      Provider2<MerchantMenuAppBarFactory> sectionBuilderProvider,
      Provider2<BrandImageLoader> dialogProvider,
      Provider2<ContextCardPaddingHandler> navigatorProvider, Provider2<CampaignNavigator> stringsProvider,
      Provider2<FlvNavigator> resourcesProvider,
      Provider2<DeliveryMethodsCoordinator> cartProvider,
      Provider2<BagVisibilityController> sessionProvider) {
    return new MerchantMenuFragmentFactory(menuPresenterProvider, viewModelFactoryProvider, menuMapperProvider, analyticsProvider, featureFlagsProvider, imageLoaderProvider, sectionBuilderProvider, dialogProvider, navigatorProvider, stringsProvider, resourcesProvider, cartProvider, sessionProvider);
  }

  public static MerchantMenuFragment newInstance(Navigator menuPresenter,
      d1_2.b_2 viewModelFactory, MerchantMenuNavigator menuMapper,
      CardStackConfig analytics, FavoriteButtonFactory featureFlags,
      FavoriteClickHandler imageLoader, MerchantMenuAppBarFactory sectionBuilder,
      BrandImageLoader dialog, ContextCardPaddingHandler navigator, CampaignNavigator strings,
      FlvNavigator resources, DeliveryMethodsCoordinator cart, BagVisibilityController session) {
    // Arguments are passed straight through in declaration order. Reordering them breaks the
    // wiring with no compile error only where the types coincide.
    return new MerchantMenuFragment(menuPresenter, viewModelFactory, menuMapper, analytics, featureFlags, imageLoader, sectionBuilder, dialog, navigator, strings, resources, cart, session);
  }

  @Override
  public MerchantMenuFragment get() {
    // Each provider is queried on every call, so every call returns a new fragment built from
    // whatever each provider yields at that moment.
    return newInstance(menuPresenterProvider.get(), viewModelFactoryProvider.get(), menuMapperProvider.get(), analyticsProvider.get(), featureFlagsProvider.get(), imageLoaderProvider.get(), sectionBuilderProvider.get(), dialogProvider.get(), navigatorProvider.get(), stringsProvider.get(), resourcesProvider.get(), cartProvider.get(), sessionProvider.get());
  }
}
