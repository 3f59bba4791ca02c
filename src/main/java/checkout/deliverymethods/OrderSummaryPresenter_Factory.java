/*
 * Builds a DeliveryMethodsPlugin2 that wraps a PluginContext2 and a
 * DeliveryMethodsPluginViewModel, both pulled from providers when get() runs.
 */
package checkout.deliverymethods;

import checkout.plugin.PluginContext2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderSummaryPresenter_Factory implements Factory<DeliveryMethodsPlugin2> {
  private final Provider<PluginContext2> presenterConfigProvider;

  /**
   * stateProvider supplies the DeliveryMethodsPluginViewModel; whether two plugins share a view
   * model depends only on what this provider returns.
   */
  private final Provider<DeliveryMethodsPluginViewModel> stateProvider;

  public OrderSummaryPresenter_Factory(Provider<PluginContext2> presenterConfigProvider,
      Provider<DeliveryMethodsPluginViewModel> stateProvider) {
    this.presenterConfigProvider = presenterConfigProvider;
    this.stateProvider = stateProvider;
  }

  public static OrderSummaryPresenter_Factory create(
      Provider<PluginContext2> presenterConfigProvider,
      Provider<DeliveryMethodsPluginViewModel> stateProvider) {
    return new OrderSummaryPresenter_Factory(presenterConfigProvider, stateProvider);
  }

  public static DeliveryMethodsPlugin2 newInstance(PluginContext2 pluginContext,
      DeliveryMethodsPluginViewModel viewModel) {
    return new DeliveryMethodsPlugin2(pluginContext, viewModel);
  }

  @Override
  public DeliveryMethodsPlugin2 get() {
    // The context provider is called before the view model provider, and both values go straight
    // to the DeliveryMethodsPlugin2 constructor.
    return newInstance(presenterConfigProvider.get(), stateProvider.get());
  }
}
