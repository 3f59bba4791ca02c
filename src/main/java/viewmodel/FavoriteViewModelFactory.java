package viewmodel;

import accesspointtracking.AccessPointReporter;

import app.cards2.CardsViewState;
import app.discovery.section.SectionListMapper;
import app.favorite.FavoriteIdsSource;
import app.feature.cards.FavoriteSwitcherDelegate;
import app.feed.factory.ObserveLoggedIn;
import app.feed.factory.ObserveSession;
import app.injection.singleton.DiscoverySectionEditor;
import app.merchant.errors.LikeSwitcherDelegate;
import app.payment.suspend.SuspendAction;
import app.session10.SessionIdSource;

import createfolder.FavoriteViewModel;

import dispatchers.DispatcherProvider;

import favorite.domain.FavoriteSectionUseCase;

import tracking.accesspoint.ListAccessPoint;

import y63.a_2;

import z53.e_2;

/**
 * Builds a FavoriteViewModel from its fourteen collaborators, in constructor order; each get()
 * makes a new one.
 */
public final class FavoriteViewModelFactory implements e_2<FavoriteViewModel> {
  private final a_2<CardsViewState> viewStateProvider;
  private final a_2<ListAccessPoint> accessPointProvider;
  private final a_2<SuspendAction> getFavoriteContentProvider;
  private final a_2<AccessPointReporter> viewEventsRouterProvider;
  private final a_2<SectionListMapper> sectionMapperProvider;
  private final a_2<DiscoverySectionEditor> presentationServiceProvider;
  private final a_2<FavoriteSectionUseCase> getFavoriteSectionProvider;
  private final a_2<ObserveSession> sessionAddressFlowProvider;
  private final a_2<ObserveLoggedIn> userLoggedFlowProvider;
  private final a_2<FavoriteIdsSource> favoriteUpdateFlowProvider;
  private final a_2<DispatcherProvider> dispatcherProvider;
  private final a_2<FavoriteSwitcherDelegate> favoriteSwitcherProvider;
  private final a_2<LikeSwitcherDelegate> likeSwitcherProvider;
  private final a_2<SessionIdSource> viewReferenceIdProvider;

  public FavoriteViewModelFactory(a_2<CardsViewState> viewStateProvider,
      a_2<ListAccessPoint> accessPointProvider, a_2<SuspendAction> getFavoriteContentProvider,
      a_2<AccessPointReporter> viewEventsRouterProvider, a_2<SectionListMapper> sectionMapperProvider,
      a_2<DiscoverySectionEditor> presentationServiceProvider,
      a_2<FavoriteSectionUseCase> getFavoriteSectionProvider,
      a_2<ObserveSession> sessionAddressFlowProvider, a_2<ObserveLoggedIn> userLoggedFlowProvider,
      a_2<FavoriteIdsSource> favoriteUpdateFlowProvider, a_2<DispatcherProvider> dispatcherProvider,
      a_2<FavoriteSwitcherDelegate> favoriteSwitcherProvider,
      a_2<LikeSwitcherDelegate> likeSwitcherProvider, a_2<SessionIdSource> viewReferenceIdProvider) {
    this.viewStateProvider = viewStateProvider;
    this.accessPointProvider = accessPointProvider;
    this.getFavoriteContentProvider = getFavoriteContentProvider;
    this.viewEventsRouterProvider = viewEventsRouterProvider;
    this.sectionMapperProvider = sectionMapperProvider;
    this.presentationServiceProvider = presentationServiceProvider;
    this.getFavoriteSectionProvider = getFavoriteSectionProvider;
    this.sessionAddressFlowProvider = sessionAddressFlowProvider;
    this.userLoggedFlowProvider = userLoggedFlowProvider;
    this.favoriteUpdateFlowProvider = favoriteUpdateFlowProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.favoriteSwitcherProvider = favoriteSwitcherProvider;
    this.likeSwitcherProvider = likeSwitcherProvider;
    this.viewReferenceIdProvider = viewReferenceIdProvider;
  }

  public static FavoriteViewModelFactory create(a_2<CardsViewState> viewStateProvider,
      a_2<ListAccessPoint> accessPointProvider, a_2<SuspendAction> getFavoriteContentProvider,
      a_2<AccessPointReporter> viewEventsRouterProvider, a_2<SectionListMapper> sectionMapperProvider,
      a_2<DiscoverySectionEditor> presentationServiceProvider,
      a_2<FavoriteSectionUseCase> getFavoriteSectionProvider,
      a_2<ObserveSession> sessionAddressFlowProvider, a_2<ObserveLoggedIn> userLoggedFlowProvider,
      a_2<FavoriteIdsSource> favoriteUpdateFlowProvider, a_2<DispatcherProvider> dispatcherProvider,
      a_2<FavoriteSwitcherDelegate> favoriteSwitcherProvider,
      a_2<LikeSwitcherDelegate> likeSwitcherProvider, a_2<SessionIdSource> viewReferenceIdProvider) {
    return new FavoriteViewModelFactory(viewStateProvider, accessPointProvider,
        getFavoriteContentProvider, viewEventsRouterProvider, sectionMapperProvider,
        presentationServiceProvider, getFavoriteSectionProvider, sessionAddressFlowProvider,
        userLoggedFlowProvider, favoriteUpdateFlowProvider, dispatcherProvider,
        favoriteSwitcherProvider, likeSwitcherProvider, viewReferenceIdProvider);
  }

  @Override
  public FavoriteViewModel get() {
    return new FavoriteViewModel(viewStateProvider.get(), accessPointProvider.get(),
        getFavoriteContentProvider.get(), viewEventsRouterProvider.get(), sectionMapperProvider.get(),
        presentationServiceProvider.get(), getFavoriteSectionProvider.get(),
        sessionAddressFlowProvider.get(), userLoggedFlowProvider.get(),
        favoriteUpdateFlowProvider.get(), dispatcherProvider.get(), favoriteSwitcherProvider.get(),
        likeSwitcherProvider.get(), viewReferenceIdProvider.get());
  }
}
