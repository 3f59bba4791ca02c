/*
 * Assembles MerchantAboutViewModel from four collaborators: a MerchantAboutViewState, a
 * MerchantAboutInfoUseCase, a MerchantAboutModelToUiListMapper and a MerchantAnalyticsApi. The
 * providers are stored in that order as first to fourth, and get() resolves them in the same order
 * before calling newInstance. The view state comes from whatever supplies firstProvider; in this
 * package HandlerFactory can produce one with no dependencies.
 */
package app.handler.factory;

import app.checkout.MerchantAboutInfoUseCase;

import app.factory.payment.MerchantAnalyticsApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompositeFactory implements Factory<MerchantAboutViewModel> {
  private final Provider<MerchantAboutViewState> firstProvider;

  private final Provider<MerchantAboutInfoUseCase> secondProvider;

  private final Provider<MerchantAboutModelToUiListMapper> thirdProvider;

  private final Provider<MerchantAnalyticsApi> fourthProvider;

  public CompositeFactory(Provider<MerchantAboutViewState> firstProvider,
      Provider<MerchantAboutInfoUseCase> secondProvider,
      Provider<MerchantAboutModelToUiListMapper> thirdProvider,
      Provider<MerchantAnalyticsApi> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static CompositeFactory create(Provider<MerchantAboutViewState> firstProvider,
      Provider<MerchantAboutInfoUseCase> secondProvider,
      Provider<MerchantAboutModelToUiListMapper> thirdProvider,
      Provider<MerchantAnalyticsApi> fourthProvider) {
    return new CompositeFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static MerchantAboutViewModel newInstance(MerchantAboutViewState viewState,
      MerchantAboutInfoUseCase merchantAboutInfo,
      MerchantAboutModelToUiListMapper merchantAboutMapper, MerchantAnalyticsApi merchantAnalyticsApi) {
    return new MerchantAboutViewModel(viewState, merchantAboutInfo, merchantAboutMapper, merchantAnalyticsApi);
  }

  @Override
  public MerchantAboutViewModel get() {
    // Providers are resolved left to right; if any one throws, construction stops before the view
    // model exists.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
