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

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a FavoriteViewModel from its fourteen collaborators, in constructor order; each get()
 * makes a new one.
 */
public final class FavoriteViewModelFactory implements Factory<FavoriteViewModel> {
  private final Provider<CardsViewState> viewStateProvider;
  private final Provider<ListAccessPoint> accessPointProvider;
  private final Provider<SuspendAction> getFavoriteContentProvider;
  private final Provider<AccessPointReporter> viewEventsRouterProvider;
  private final Provider<SectionListMapper> sectionMapperProvider;
  private final Provider<DiscoverySectionEditor> presentationServiceProvider;
  private final Provider<FavoriteSectionUseCase> getFavoriteSectionProvider;
  private final Provider<ObserveSession> sessionAddressFlowProvider;
  private final Provider<ObserveLoggedIn> userLoggedFlowProvider;
  private final Provider<FavoriteIdsSource> favoriteUpdateFlowProvider;
  private final Provider<DispatcherProvider> dispatcherProvider;
  private final Provider<FavoriteSwitcherDelegate> favoriteSwitcherProvider;
  private final Provider<LikeSwitcherDelegate> likeSwitcherProvider;
  private final Provider<SessionIdSource> viewReferenceIdProvider;

  public FavoriteViewModelFactory(Provider<CardsViewState> viewStateProvider,
      Provider<ListAccessPoint> accessPointProvider, Provider<SuspendAction> getFavoriteContentProvider,
      Provider<AccessPointReporter> viewEventsRouterProvider, Provider<SectionListMapper> sectionMapperProvider,
      Provider<DiscoverySectionEditor> presentationServiceProvider,
      Provider<FavoriteSectionUseCase> getFavoriteSectionProvider,
      Provider<ObserveSession> sessionAddressFlowProvider, Provider<ObserveLoggedIn> userLoggedFlowProvider,
      Provider<FavoriteIdsSource> favoriteUpdateFlowProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<FavoriteSwitcherDelegate> favoriteSwitcherProvider,
      Provider<LikeSwitcherDelegate> likeSwitcherProvider, Provider<SessionIdSource> viewReferenceIdProvider) {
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

  public static FavoriteViewModelFactory create(Provider<CardsViewState> viewStateProvider,
      Provider<ListAccessPoint> accessPointProvider, Provider<SuspendAction> getFavoriteContentProvider,
      Provider<AccessPointReporter> viewEventsRouterProvider, Provider<SectionListMapper> sectionMapperProvider,
      Provider<DiscoverySectionEditor> presentationServiceProvider,
      Provider<FavoriteSectionUseCase> getFavoriteSectionProvider,
      Provider<ObserveSession> sessionAddressFlowProvider, Provider<ObserveLoggedIn> userLoggedFlowProvider,
      Provider<FavoriteIdsSource> favoriteUpdateFlowProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<FavoriteSwitcherDelegate> favoriteSwitcherProvider,
      Provider<LikeSwitcherDelegate> likeSwitcherProvider, Provider<SessionIdSource> viewReferenceIdProvider) {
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
