package app.factory.checkout3;

import api.request.ViewActionDelegateFactory;

import app.action.handler.CardActionDispatcher;
import app.discovery.section.SectionListMapper;
import app.factories.items.GetPromotionSectionUseCase;
import app.factories.items.HomeSectionUseCase;
import app.factories.items.PromotionByAliasUseCase;
import app.feed.factory.CheckSession;
import app.feed.factory.FetchSession;
import app.injection.singleton.DiscoverySectionEditor;

import accesspointtracking.AccessPointReporter;

import viewstate.PromotionViewState;

import app.session.ArgsProvider;

import inject.Provider2;

import app.config.RemoteConfigService;

import app.logging.Factory;

/**
 * Builds a PromotionViewModel from fourteen dependencies. Field names do not describe their types,
 * for example priceProvider supplies PromotionByAliasUseCase, so match by type, not name.
 */
public final class CheckoutPresenterFactory implements Factory<PromotionViewModel> {
  private final Provider2<PromotionViewState> cartProvider;

  private final Provider2<PromotionByAliasUseCase> priceProvider;

  private final Provider2<GetPromotionSectionUseCase> couponProvider;

  private final Provider2<SectionListMapper> analyticsProvider;

  private final Provider2<AccessPointReporter> navigatorProvider;

  private final Provider2<HomeSectionUseCase> addressProvider;

  private final Provider2<DiscoverySectionEditor> paymentProvider;

  private final Provider2<FetchSession> userProvider;

  private final Provider2<CheckSession> storeProvider;

  private final Provider2<RemoteConfigService> orderProvider;

  /**
   * A plain String dependency; any String binding the container has will be injected here, so keep
   * it distinguishable.
   */
  private final Provider2<String> stringProvider;

  private final Provider2<ArgsProvider> tipProvider;

  private final Provider2<ViewActionDelegateFactory> errorProvider;

  private final Provider2<CardActionDispatcher> tagProvider;

  public CheckoutPresenterFactory(Provider2<PromotionViewState> cartProvider,
      Provider2<PromotionByAliasUseCase> priceProvider,
      Provider2<GetPromotionSectionUseCase> couponProvider,
      Provider2<SectionListMapper> analyticsProvider,
      Provider2<AccessPointReporter> navigatorProvider,
      Provider2<HomeSectionUseCase> addressProvider,
      Provider2<DiscoverySectionEditor> paymentProvider, Provider2<FetchSession> userProvider,
      Provider2<CheckSession> storeProvider, Provider2<RemoteConfigService> orderProvider,
      Provider2<String> stringProvider, Provider2<ArgsProvider> tipProvider,
      Provider2<ViewActionDelegateFactory> errorProvider,
      Provider2<CardActionDispatcher> tagProvider) {
    this.cartProvider = cartProvider;
    this.priceProvider = priceProvider;
    this.couponProvider = couponProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.addressProvider = addressProvider;
    this.paymentProvider = paymentProvider;
    this.userProvider = userProvider;
    this.storeProvider = storeProvider;
    this.orderProvider = orderProvider;
    this.stringProvider = stringProvider;
    this.tipProvider = tipProvider;
    this.errorProvider = errorProvider;
    this.tagProvider = tagProvider;
  }

  public static CheckoutPresenterFactory create(
      Provider2<PromotionViewState> cartProvider,
      Provider2<PromotionByAliasUseCase> priceProvider,
      Provider2<GetPromotionSectionUseCase> couponProvider,
      Provider2<SectionListMapper> analyticsProvider,
      Provider2<AccessPointReporter> navigatorProvider,
      Provider2<HomeSectionUseCase> addressProvider,
      Provider2<DiscoverySectionEditor> paymentProvider, Provider2<FetchSession> userProvider,
      Provider2<CheckSession> storeProvider, Provider2<RemoteConfigService> orderProvider,
      Provider2<String> stringProvider, Provider2<ArgsProvider> tipProvider,
      Provider2<ViewActionDelegateFactory> errorProvider,
      Provider2<CardActionDispatcher> tagProvider) {
    // Argument order must stay identical to the constructor's.
    return new CheckoutPresenterFactory(cartProvider, priceProvider, couponProvider, analyticsProvider, navigatorProvider, addressProvider, paymentProvider, userProvider, storeProvider, orderProvider, stringProvider, tipProvider, errorProvider, tagProvider);
  }

  /**
   * Parameters are passed positionally to PromotionViewModel; reordering here or in its
   * constructor silently mismatches arguments of equal type.
   */
  public static PromotionViewModel newInstance(PromotionViewState promotionViewState,
      PromotionByAliasUseCase promotionByAliasUseCase,
      GetPromotionSectionUseCase getPromotionSectionUseCase,
      SectionListMapper sectionListMapper, AccessPointReporter viewAnalyticsRouter,
      HomeSectionUseCase homeSectionUseCase, DiscoverySectionEditor discoverySectionEditor,
      FetchSession fetchSession, CheckSession checkSession,
      RemoteConfigService remoteConfigService, String string,
      ArgsProvider attributesFactory, ViewActionDelegateFactory viewActionDelegateFactory,
      CardActionDispatcher cardActionDispatcher) {
    return new PromotionViewModel(promotionViewState, promotionByAliasUseCase, getPromotionSectionUseCase, sectionListMapper, viewAnalyticsRouter, homeSectionUseCase, discoverySectionEditor, fetchSession, checkSession, remoteConfigService, string, attributesFactory, viewActionDelegateFactory, cardActionDispatcher);
  }

  @Override
  public PromotionViewModel get() {
    // Every provider is resolved on each call, so each view model gets dependencies per their own
    // scope.
    return newInstance(cartProvider.get(), priceProvider.get(), couponProvider.get(), analyticsProvider.get(), navigatorProvider.get(), addressProvider.get(), paymentProvider.get(), userProvider.get(), storeProvider.get(), orderProvider.get(), stringProvider.get(), tipProvider.get(), errorProvider.get(), tagProvider.get());
  }
}
