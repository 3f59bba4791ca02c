/*
 * Builds RestaurantNavigatorImpl for Dagger from seven providers: a Navigator2, a showcase
 * card-stack source, merchant flags, a merchant menu router, a bag navigator and two feature-flag
 * sources. Providers are only stored at construction. Each get() resolves all seven in declaration
 * order and forwards them, through newInstance(), to the navigator constructor.
 */
package navigation;

import app.di.usecase.FeatureFlag;

import app.merchant.factory.MerchantMenuRouter;

import app.merchant.flags.MerchantFlags;

import app.showcase.ShowcaseCardstackSource;

import velmeria.BagNavigator;

import lanvito.featureflag.FeatureFlagService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DetailScreenFactory implements Factory<RestaurantNavigatorImpl> {
  private final Provider<Navigator2> repository;

  private final Provider<ShowcaseCardstackSource> mapper;

  private final Provider<MerchantFlags> validator;

  private final Provider<MerchantMenuRouter> resources;

  private final Provider<BagNavigator> analytics;

  /**
   * FeatureFlag and FeatureFlagService are separate types in separate slots, six and seven; the
   * names preferences and tracker don't describe them.
   */
  private final Provider<FeatureFlag> preferences;

  private final Provider<FeatureFlagService> tracker;

  /**
   * Keeps the providers without calling them, so nothing from the seven bindings is created until
   * get().
   */
  public DetailScreenFactory(Provider<Navigator2> repository,
      Provider<ShowcaseCardstackSource> mapper, Provider<MerchantFlags> validator,
      Provider<MerchantMenuRouter> resources, Provider<BagNavigator> analytics,
      Provider<FeatureFlag> preferences, Provider<FeatureFlagService> tracker) {
    this.repository = repository;
    this.mapper = mapper;
    this.validator = validator;
    this.resources = resources;
    this.analytics = analytics;
    this.preferences = preferences;
    this.tracker = tracker;
  }

  public static DetailScreenFactory create(Provider<Navigator2> repository,
      Provider<ShowcaseCardstackSource> mapper, Provider<MerchantFlags> validator,
      Provider<MerchantMenuRouter> resources, Provider<BagNavigator> analytics,
      Provider<FeatureFlag> preferences, Provider<FeatureFlagService> tracker) {
    return new DetailScreenFactory(repository, mapper, validator, resources, analytics, preferences, tracker);
  }

  /**
   * Usable directly with resolved values; the argument order must match the
   * RestaurantNavigatorImpl constructor.
   */
  public static RestaurantNavigatorImpl newInstance(Navigator2 repository,
      ShowcaseCardstackSource mapper, MerchantFlags validator, MerchantMenuRouter resources,
      BagNavigator analytics, FeatureFlag preferences, FeatureFlagService tracker) {
    return new RestaurantNavigatorImpl(repository, mapper, validator, resources, analytics, preferences, tracker);
  }

  @Override
  public RestaurantNavigatorImpl get() {
    return newInstance(repository.get(), mapper.get(), validator.get(), resources.get(), analytics.get(), preferences.get(), tracker.get());
  }
}
