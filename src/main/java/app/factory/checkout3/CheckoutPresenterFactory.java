/*
 * Supplies PromotionViewModel objects from fourteen injected dependencies. The constructor and
 * create() only store the providers. Each get() calls every provider once, in the order of
 * PromotionViewModel's constructor parameters, and passes the results to newInstance, which builds
 * a new view model. Nothing is cached between calls, so whether dependencies are shared across
 * view models depends only on how the supplied providers behave. newInstance can be called
 * directly when the caller already holds all fourteen values.
 */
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

import javax.inject.Provider;

import app.config.RemoteConfigService;

import dagger.internal.Factory;

public final class CheckoutPresenterFactory implements Factory<PromotionViewModel> {
  /**
   * Field names do not describe what they supply; go by the generic type. For example,
   * cartProvider yields the PromotionViewState, navigatorProvider the AccessPointReporter,
   * orderProvider the RemoteConfigService and tagProvider the CardActionDispatcher.
   */
  private final Provider<PromotionViewState> cartProvider;

  private final Provider<PromotionByAliasUseCase> priceProvider;

  private final Provider<GetPromotionSectionUseCase> couponProvider;

  private final Provider<SectionListMapper> analyticsProvider;

  private final Provider<AccessPointReporter> navigatorProvider;

  private final Provider<HomeSectionUseCase> addressProvider;

  private final Provider<DiscoverySectionEditor> paymentProvider;

  private final Provider<FetchSession> userProvider;

  private final Provider<CheckSession> storeProvider;

  private final Provider<RemoteConfigService> orderProvider;

  /**
   * This is the only plain String dependency; it is passed through unchanged as the eleventh
   * constructor argument.
   */
  private final Provider<String> stringProvider;

  private final Provider<ArgsProvider> tipProvider;

  private final Provider<ViewActionDelegateFactory> errorProvider;

  private final Provider<CardActionDispatcher> tagProvider;

  /**
   * Providers are stored without being called, so nothing is resolved until get(). A null provider
   * would only throw there, when its get() is invoked.
   */
  public CheckoutPresenterFactory(Provider<PromotionViewState> cartProvider,
      Provider<PromotionByAliasUseCase> priceProvider,
      Provider<GetPromotionSectionUseCase> couponProvider,
      Provider<SectionListMapper> analyticsProvider,
      Provider<AccessPointReporter> navigatorProvider,
      Provider<HomeSectionUseCase> addressProvider,
      Provider<DiscoverySectionEditor> paymentProvider, Provider<FetchSession> userProvider,
      Provider<CheckSession> storeProvider, Provider<RemoteConfigService> orderProvider,
      Provider<String> stringProvider, Provider<ArgsProvider> tipProvider,
      Provider<ViewActionDelegateFactory> errorProvider,
      Provider<CardActionDispatcher> tagProvider) {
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

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order as
   * the fields.
   */
  public static CheckoutPresenterFactory create(
      Provider<PromotionViewState> cartProvider,
      Provider<PromotionByAliasUseCase> priceProvider,
      Provider<GetPromotionSectionUseCase> couponProvider,
      Provider<SectionListMapper> analyticsProvider,
      Provider<AccessPointReporter> navigatorProvider,
      Provider<HomeSectionUseCase> addressProvider,
      Provider<DiscoverySectionEditor> paymentProvider, Provider<FetchSession> userProvider,
      Provider<CheckSession> storeProvider, Provider<RemoteConfigService> orderProvider,
      Provider<String> stringProvider, Provider<ArgsProvider> tipProvider,
      Provider<ViewActionDelegateFactory> errorProvider,
      Provider<CardActionDispatcher> tagProvider) {
    return new CheckoutPresenterFactory(cartProvider, priceProvider, couponProvider, analyticsProvider, navigatorProvider, addressProvider, paymentProvider, userProvider, storeProvider, orderProvider, stringProvider, tipProvider, errorProvider, tagProvider);
  }

  /**
   * Arguments are positional and must match PromotionViewModel's constructor order. Some parameter
   * names do not name their types: viewAnalyticsRouter is an AccessPointReporter and
   * attributesFactory is an ArgsProvider.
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
    // Java evaluates these arguments left to right, so cartProvider is called first and
    // tagProvider last. If one provider throws, the later ones are not called and no view model is
    // built.
    return newInstance(cartProvider.get(), priceProvider.get(), couponProvider.get(), analyticsProvider.get(), navigatorProvider.get(), addressProvider.get(), paymentProvider.get(), userProvider.get(), storeProvider.get(), orderProvider.get(), stringProvider.get(), tipProvider.get(), errorProvider.get(), tagProvider.get());
  }
}
