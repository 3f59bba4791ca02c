/*
 * Builds GarroRexMultiOfferCheckoutFragment instances for dependency injection in two stages. The
 * first two providers supply constructor arguments, then GarroRexMultiOfferInjector writes the
 * other three into fields. The constructor and create only store providers, so nothing is resolved
 * until get runs.
 */
package app.club3;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.garrorex.presentation.view.GarroRexMultiOfferCheckoutFragment;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.di.sets.RouteDispatcher;
import club.zenvinex.GarroRexRouter;
import club.zenvinex.PurchaseDialogNavigator;
import navigation.Navigator2;

/**
 * Each provider is kept unresolved, so its value is fetched again on every get call rather than
 * once when the factory is built.
 */
public final class GarroRexMultiOfferCheckoutFragmentFactory implements Factory<GarroRexMultiOfferCheckoutFragment> {
  private final Provider<Navigator2> presenterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RouteDispatcher> analyticsProvider;

  private final Provider<GarroRexRouter> offerTrackerProvider;

  private final Provider<PurchaseDialogNavigator> offerDetailsProvider;

  public GarroRexMultiOfferCheckoutFragmentFactory(
      Provider<Navigator2> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RouteDispatcher> analyticsProvider,
      Provider<GarroRexRouter> offerTrackerProvider,
      Provider<PurchaseDialogNavigator> offerDetailsProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.offerTrackerProvider = offerTrackerProvider;
    this.offerDetailsProvider = offerDetailsProvider;
  }

  @Override
  public GarroRexMultiOfferCheckoutFragment get() {
    // The fragment's constructor needs the navigator and the view-model factory, so these two are
    // resolved first; the field setters below can only run once the instance exists.
    GarroRexMultiOfferCheckoutFragment instance = newInstance(presenterProvider.get(), viewModelFactoryProvider.get());
    // None of the three injections reads a field another one writes, so their order carries no
    // dependency between them.
    GarroRexMultiOfferInjector.injectAnalytics(instance, analyticsProvider.get());
    GarroRexMultiOfferInjector.injectOfferTracker(instance, offerTrackerProvider.get());
    GarroRexMultiOfferInjector.injectOfferDetails(instance, offerDetailsProvider.get());
    return instance;
  }

  /**
   * Static entry point matching the constructor; each call returns a new factory and resolves none
   * of the providers.
   */
  public static GarroRexMultiOfferCheckoutFragmentFactory create(
      Provider<Navigator2> presenterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RouteDispatcher> analyticsProvider,
      Provider<GarroRexRouter> offerTrackerProvider,
      Provider<PurchaseDialogNavigator> offerDetailsProvider) {
    return new GarroRexMultiOfferCheckoutFragmentFactory(presenterProvider, viewModelFactoryProvider, analyticsProvider, offerTrackerProvider, offerDetailsProvider);
  }

  /**
   * Direct construction without field injection; fields set by GarroRexMultiOfferInjector
   * stay unset here.
   */
  public static GarroRexMultiOfferCheckoutFragment newInstance(Navigator2 presenter,
      ViewModelProvider.Factory viewModelFactory) {
    return new GarroRexMultiOfferCheckoutFragment(presenter, viewModelFactory);
  }
}
