package checkout.deliverymethods;

import app.cards4.DeliveryMethodValidator;
import app.cards4.DefaultMethodSelector;
import app.cards4.SelectedDeliveryMethodUseCase;
import app.cards4.TakeAwayDeliveryMethodUseCase;
import checkout.plugin.PluginContext2;
import delivery.DeliveryMethodUpdater;
import inject.Provider2;
import factory.Factory;

/**
 * Produces the DeliveryMethodsPluginViewModel from nine dependencies, including the plugin,
 * options mapper and label factory built by the sibling factories in this package. Field names
 * like statusProvider or schedulerProvider do not describe their types, so match by type, not
 * name.
 */
public final class OrderScreenState_Factory implements Factory<DeliveryMethodsPluginViewModel> {
  private final Provider2<PluginContext2> pluginContextProvider;

  private final Provider2<DeliveryMethodsPlugin> trackingProvider;

  private final Provider2<DeliveryOptionsMapper> itemMapperProvider;

  private final Provider2<DeliveryMethodLabelFactory> summaryProvider;

  private final Provider2<DefaultMethodSelector> statusProvider;

  private final Provider2<SelectedDeliveryMethodUseCase> eventProvider;

  private final Provider2<TakeAwayDeliveryMethodUseCase> resourceProvider;

  private final Provider2<DeliveryMethodValidator> navigatorProvider;

  private final Provider2<DeliveryMethodUpdater> schedulerProvider;

  public OrderScreenState_Factory(Provider2<PluginContext2> pluginContextProvider,
      Provider2<DeliveryMethodsPlugin> trackingProvider,
      Provider2<DeliveryOptionsMapper> itemMapperProvider,
      Provider2<DeliveryMethodLabelFactory> summaryProvider,
      Provider2<DefaultMethodSelector> statusProvider,
      Provider2<SelectedDeliveryMethodUseCase> eventProvider,
      Provider2<TakeAwayDeliveryMethodUseCase> resourceProvider,
      Provider2<DeliveryMethodValidator> navigatorProvider,
      Provider2<DeliveryMethodUpdater> schedulerProvider) {
    this.pluginContextProvider = pluginContextProvider;
    this.trackingProvider = trackingProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.summaryProvider = summaryProvider;
    this.statusProvider = statusProvider;
    this.eventProvider = eventProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static OrderScreenState_Factory create(Provider2<PluginContext2> pluginContextProvider,
      Provider2<DeliveryMethodsPlugin> trackingProvider,
      Provider2<DeliveryOptionsMapper> itemMapperProvider,
      Provider2<DeliveryMethodLabelFactory> summaryProvider,
      Provider2<DefaultMethodSelector> statusProvider,
      Provider2<SelectedDeliveryMethodUseCase> eventProvider,
      Provider2<TakeAwayDeliveryMethodUseCase> resourceProvider,
      Provider2<DeliveryMethodValidator> navigatorProvider,
      Provider2<DeliveryMethodUpdater> schedulerProvider) {
    return new OrderScreenState_Factory(pluginContextProvider, trackingProvider, itemMapperProvider, summaryProvider, statusProvider, eventProvider, resourceProvider, navigatorProvider, schedulerProvider);
  }

  /**
   * Parameter order is the view model constructor order: context, plugin, options mapper, label
   * factory, default selector, selected method use case, take away use case, validator, updater.
   * Several of these are distinct types, so a misordering shows up as a compile error rather than
   * a silent swap.
   */
  public static DeliveryMethodsPluginViewModel newInstance(PluginContext2 pluginContextProvider,
      DeliveryMethodsPlugin trackingProvider, DeliveryOptionsMapper itemMapperProvider,
      DeliveryMethodLabelFactory summaryProvider, DefaultMethodSelector statusProvider,
      SelectedDeliveryMethodUseCase eventProvider,
      TakeAwayDeliveryMethodUseCase resourceProvider, DeliveryMethodValidator navigatorProvider,
      DeliveryMethodUpdater schedulerProvider) {
    return new DeliveryMethodsPluginViewModel(pluginContextProvider, trackingProvider, itemMapperProvider, summaryProvider, statusProvider, eventProvider, resourceProvider, navigatorProvider, schedulerProvider);
  }

  /**
   * All nine providers are resolved on each call; any scoping of shared instances such as the
   * plugin lives in the providers.
   */
  @Override
  public DeliveryMethodsPluginViewModel get() {
    return newInstance(pluginContextProvider.get(), trackingProvider.get(), itemMapperProvider.get(), summaryProvider.get(), statusProvider.get(), eventProvider.get(), resourceProvider.get(), navigatorProvider.get(), schedulerProvider.get());
  }
}
