package app.club3;

import androidx.lifecycle.d1_2;

import br.com.miretec.garrorex.presentation.view.GarroRexMultiOfferCheckoutFragment;

import app.di.factory.Factory;
import app.di.provider.Provider2;
import app.di.sets.RouteDispatcher;
import club.zenvinex.GarroRexRouter;
import club.zenvinex.PurchaseDialogNavigator;
import navigation.Navigator2;

/**
 * Builds the multi-offer fragment with constructor dependencies, then field-injects the rest. A
 * new fragment is created on every get().
 */
public final class GarroRexMultiOfferCheckoutFragmentFactory implements Factory<GarroRexMultiOfferCheckoutFragment> {
  private final Provider2<Navigator2> presenterProvider;

  private final Provider2<d1_2.b_2> viewModelFactoryProvider;

  private final Provider2<RouteDispatcher> analyticsProvider;

  private final Provider2<GarroRexRouter> offerTrackerProvider;

  private final Provider2<PurchaseDialogNavigator> offerDetailsProvider;

  public GarroRexMultiOfferCheckoutFragmentFactory(
      Provider2<Navigator2> presenterProvider,
      Provider2<d1_2.b_2> viewModelFactoryProvider,
      Provider2<RouteDispatcher> analyticsProvider,
      Provider2<GarroRexRouter> offerTrackerProvider,
      Provider2<PurchaseDialogNavigator> offerDetailsProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.offerTrackerProvider = offerTrackerProvider;
    this.offerDetailsProvider = offerDetailsProvider;
  }

  @Override
  public GarroRexMultiOfferCheckoutFragment get() {
    // Constructor arguments must be resolved before field injection, since the setters need an
    // existing instance.
    GarroRexMultiOfferCheckoutFragment instance = newInstance(presenterProvider.get(), viewModelFactoryProvider.get());
    // Each provider is queried per get() call, so scoping depends on how each provider was
    // configured.
    GarroRexMultiOfferInjector.injectAnalytics(instance, analyticsProvider.get());
    GarroRexMultiOfferInjector.injectOfferTracker(instance, offerTrackerProvider.get());
    GarroRexMultiOfferInjector.injectOfferDetails(instance, offerDetailsProvider.get());
    return instance;
  }

  /**
   * Static creation entry point; argument order must match the constructor, as several providers
   * share one type parameter pattern.
   */
  public static GarroRexMultiOfferCheckoutFragmentFactory create(
      Provider2<Navigator2> presenterProvider,
      Provider2<d1_2.b_2> viewModelFactoryProvider,
      Provider2<RouteDispatcher> analyticsProvider,
      Provider2<GarroRexRouter> offerTrackerProvider,
      Provider2<PurchaseDialogNavigator> offerDetailsProvider) {
    return new GarroRexMultiOfferCheckoutFragmentFactory(presenterProvider, viewModelFactoryProvider, analyticsProvider, offerTrackerProvider, offerDetailsProvider);
  }

  /**
   * Direct construction without field injection; fields set by GarroRexMultiOfferInjector
   * stay unset here.
   */
  public static GarroRexMultiOfferCheckoutFragment newInstance(Navigator2 presenter,
      d1_2.b_2 viewModelFactory) {
    return new GarroRexMultiOfferCheckoutFragment(presenter, viewModelFactory);
  }
}
