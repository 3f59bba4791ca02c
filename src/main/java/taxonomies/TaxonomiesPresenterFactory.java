/*
 * Creates a GroceriesAisleViewModel from an AislesFetcher, a CategoryMapper, an AisleEventRouter
 * and a VoucherEventsRouter, each held as a Provider from construction. get resolves the four
 * Providers in that order and passes the values to newInstance. newInstance calls the view model
 * constructor, so every get returns a new view model.
 */
package taxonomies;

import app.aisles.AislesFetcher;
import app.profile.di3.VoucherEventsRouter;
import category.mapping.CategoryMapper;
import ixvolia.AisleEventRouter;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TaxonomiesPresenterFactory implements Factory<GroceriesAisleViewModel> {
  private final Provider<AislesFetcher> aislesFetcherProvider;

  private final Provider<CategoryMapper> categoryMapperProvider;

  private final Provider<AisleEventRouter> aisleEventRouterProvider;

  private final Provider<VoucherEventsRouter> voucherEventsRouterProvider;

  public TaxonomiesPresenterFactory(Provider<AislesFetcher> aislesFetcherProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<AisleEventRouter> aisleEventRouterProvider,
      Provider<VoucherEventsRouter> voucherEventsRouterProvider) {
    this.aislesFetcherProvider = aislesFetcherProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.aisleEventRouterProvider = aisleEventRouterProvider;
    this.voucherEventsRouterProvider = voucherEventsRouterProvider;
  }

  public static TaxonomiesPresenterFactory create(
      Provider<AislesFetcher> aislesFetcherProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<AisleEventRouter> aisleEventRouterProvider,
      Provider<VoucherEventsRouter> voucherEventsRouterProvider) {
    return new TaxonomiesPresenterFactory(aislesFetcherProvider, categoryMapperProvider, aisleEventRouterProvider, voucherEventsRouterProvider);
  }

  /**
   * Bypasses the Providers; the four arguments go unchanged and in the same order to the
   * constructor, so a null argument is passed on rather than rejected here.
   */
  public static GroceriesAisleViewModel newInstance(AislesFetcher aislesFetcher, CategoryMapper categoryMapper, AisleEventRouter aisleEventRouter, VoucherEventsRouter voucherEventsRouter) {
    return new GroceriesAisleViewModel(aislesFetcher, categoryMapper, aisleEventRouter, voucherEventsRouter);
  }

  @Override
  public GroceriesAisleViewModel get() {
    // Unlike the network factories, nothing wraps the result in a null check, since a constructor
    // call cannot yield null.
    return newInstance(aislesFetcherProvider.get(), categoryMapperProvider.get(), aisleEventRouterProvider.get(), voucherEventsRouterProvider.get());
  }
}
