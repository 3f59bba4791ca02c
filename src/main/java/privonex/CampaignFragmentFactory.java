/*
 * Assembles a PrivoNexFragment from four injected dependencies: a Navigator2, an androidx
 * ViewModelProvider.Factory, an AnalyticsTracker and a RouteDispatcher. The constructor or
 * create() only captures the providers. get() resolves them and routes the values through
 * newInstance, which can also be called directly with ready-made values. Adding a dependency to
 * the fragment means adding a provider field, a parameter to both the constructor and create(),
 * and an argument in newInstance and get(), all kept in the same order.
 */
package privonex;

import androidx.lifecycle.ViewModelProvider;

import br.com.miretec.campaign.view.PrivoNexFragment;

import app.di.sets.RouteDispatcher;

import navigation.Navigator2;

import app.wiring2.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a new PrivoNexFragment on every get(); no instance is cached, so each call pulls
 * fresh values from all four providers.
 */
public final class CampaignFragmentFactory implements Factory<PrivoNexFragment> {
  /**
   * Supplies the Navigator2 that becomes the fragment's first constructor argument.
   */
  private final Provider<Navigator2> dependencyProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory passed second to the fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the AnalyticsTracker passed third to the fragment.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the RouteDispatcher that becomes the fragment's fourth constructor argument.
   */
  private final Provider<RouteDispatcher> resourcesProvider;

  public CampaignFragmentFactory(
      Provider<Navigator2> dependencyProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RouteDispatcher> resourcesProvider) {
    this.dependencyProvider = dependencyProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static CampaignFragmentFactory create(
      Provider<Navigator2> dependencyProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<RouteDispatcher> resourcesProvider) {
    return new CampaignFragmentFactory(dependencyProvider, viewModelFactoryProvider, analyticsProvider, resourcesProvider);
  }

  /**
   * Argument order must match the PrivoNexFragment constructor: navigator, view model
   * factory, analytics tracker, route dispatcher.
   */
  public static PrivoNexFragment newInstance(Navigator2 dependency,
      ViewModelProvider.Factory viewModelFactory, AnalyticsTracker analytics, RouteDispatcher resources) {
    return new PrivoNexFragment(dependency, viewModelFactory, analytics, resources);
  }

  @Override
  public PrivoNexFragment get() {
    // Providers are called left to right, so one that throws stops the later ones from being
    // queried, and no fragment is created.
    return newInstance(dependencyProvider.get(), viewModelFactoryProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }
}
