package app.handler.factory;

import app.checkout.MerchantAboutInfoUseCase;

import app.factory.payment.MerchantAnalyticsApi;

import y63.a_2;

import z53.e_2;

/**
 * Builds a MerchantAboutViewModel from view state, info use case, UI list mapper and analytics
 * API, each taken from its own field.
 */
public final class CompositeFactory implements e_2<MerchantAboutViewModel> {
  private final a_2<MerchantAboutViewState> firstProvider;

  private final a_2<MerchantAboutInfoUseCase> secondProvider;

  private final a_2<MerchantAboutModelToUiListMapper> thirdProvider;

  private final a_2<MerchantAnalyticsApi> fourthProvider;

  public CompositeFactory(a_2<MerchantAboutViewState> firstProvider,
      a_2<MerchantAboutInfoUseCase> secondProvider,
      a_2<MerchantAboutModelToUiListMapper> thirdProvider,
      a_2<MerchantAnalyticsApi> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static CompositeFactory create(a_2<MerchantAboutViewState> firstProvider,
      a_2<MerchantAboutInfoUseCase> secondProvider,
      a_2<MerchantAboutModelToUiListMapper> thirdProvider,
      a_2<MerchantAnalyticsApi> fourthProvider) {
    return new CompositeFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Parameter order mirrors the MerchantAboutViewModel constructor. Swapping same-typed arguments
   * would not compile, but reordering fields must keep this order.
   */
  public static MerchantAboutViewModel newInstance(MerchantAboutViewState viewState,
      MerchantAboutInfoUseCase merchantAboutInfo,
      MerchantAboutModelToUiListMapper merchantAboutMapper, MerchantAnalyticsApi merchantAnalyticsApi) {
    return new MerchantAboutViewModel(viewState, merchantAboutInfo, merchantAboutMapper, merchantAnalyticsApi);
  }

  @Override
  public MerchantAboutViewModel get() {
    // Every call invokes get() on all four fields. Whether the view state is shared depends on
    // what firstProvider returns, not on this factory.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }
}
