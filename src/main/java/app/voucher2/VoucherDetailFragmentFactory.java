/*
 * Dagger factory that creates VoucherDetailFragment through its constructor rather than by field
 * injection. get() asks each of the four providers for a value, in field order, and passes them
 * positionally to newInstance, which builds a new fragment every time. Code that already holds the
 * dependencies can use the static newInstance to create the fragment without providers.
 */
package app.voucher2;

import androidx.lifecycle.ViewModelProvider;
import app.navigation6.DiscoveryPageNavigator;
import app.wiring2.AnalyticsTracker;
import br.com.miretec.wellaria.view.detail.VoucherDetailFragment;
import navigation.Navigator2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class VoucherDetailFragmentFactory implements Factory<VoucherDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the Navigator2 that is passed as applicationNavigator.
   */
  private final Provider<Navigator2> navigatorProvider;

  /**
   * Supplies the DiscoveryPageNavigator, which the fragment receives as discoveryAnalytics.
   */
  private final Provider<DiscoveryPageNavigator> analyticsProvider;

  /**
   * Supplies the app.wiring2 AnalyticsTracker, which is passed as analyticsTracker; the name
   * resourcesProvider does not reflect this.
   */
  private final Provider<AnalyticsTracker> resourcesProvider;

  public VoucherDetailFragmentFactory(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<DiscoveryPageNavigator> analyticsProvider,
      Provider<AnalyticsTracker> resourcesProvider) {
    // The providers are kept as given and are queried only inside get().
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static VoucherDetailFragmentFactory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<DiscoveryPageNavigator> analyticsProvider,
      Provider<AnalyticsTracker> resourcesProvider) {
    return new VoucherDetailFragmentFactory(viewModelFactoryProvider, navigatorProvider, analyticsProvider, resourcesProvider);
  }

  public static VoucherDetailFragment newInstance(
      ViewModelProvider.Factory modelFactory, Navigator2 applicationNavigator,
      DiscoveryPageNavigator discoveryAnalytics, AnalyticsTracker analyticsTracker) {
    return new VoucherDetailFragment(modelFactory, applicationNavigator, discoveryAnalytics, analyticsTracker);
  }

  @Override
  public VoucherDetailFragment get() {
    return newInstance(viewModelFactoryProvider.get(), navigatorProvider.get(), analyticsProvider.get(), resourcesProvider.get());
  }
}
