/*
 * Assembles a DeliveryMethodsPluginViewModel from nine collaborators. Among them are
 * DeliveryMethodsPlugin, DeliveryOptionsMapper and DeliveryMethodLabelFactory, which are types
 * that other factories in this package can build. The constructor or create() only records the
 * providers. get() asks each provider for a value in field order and hands the values to
 * newInstance(), which calls the view model constructor by position. Each get() therefore yields a
 * separate view model instance.
 */
package checkout.deliverymethods;

import app.cards4.DeliveryMethodValidator;
import app.cards4.DefaultMethodSelector;
import app.cards4.SelectedDeliveryMethodUseCase;
import app.cards4.TakeAwayDeliveryMethodUseCase;
import checkout.plugin.PluginContext2;
import delivery.DeliveryMethodUpdater;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderScreenState_Factory implements Factory<DeliveryMethodsPluginViewModel> {
  private final Provider<PluginContext2> pluginContextProvider;

  /**
   * trackingProvider supplies the DeliveryMethodsPlugin. Other field names here also differ from
   * their types; for example, navigatorProvider holds a DeliveryMethodValidator.
   */
  private final Provider<DeliveryMethodsPlugin> trackingProvider;

  private final Provider<DeliveryOptionsMapper> itemMapperProvider;

  private final Provider<DeliveryMethodLabelFactory> summaryProvider;

  private final Provider<DefaultMethodSelector> statusProvider;

  private final Provider<SelectedDeliveryMethodUseCase> eventProvider;

  private final Provider<TakeAwayDeliveryMethodUseCase> resourceProvider;

  private final Provider<DeliveryMethodValidator> navigatorProvider;

  private final Provider<DeliveryMethodUpdater> schedulerProvider;

  /**
   * Stores the providers only and invokes none of them, so dependency creation, and any failure in
   * it, happens on get().
   */
  public OrderScreenState_Factory(Provider<PluginContext2> pluginContextProvider,
      Provider<DeliveryMethodsPlugin> trackingProvider,
      Provider<DeliveryOptionsMapper> itemMapperProvider,
      Provider<DeliveryMethodLabelFactory> summaryProvider,
      Provider<DefaultMethodSelector> statusProvider,
      Provider<SelectedDeliveryMethodUseCase> eventProvider,
      Provider<TakeAwayDeliveryMethodUseCase> resourceProvider,
      Provider<DeliveryMethodValidator> navigatorProvider,
      Provider<DeliveryMethodUpdater> schedulerProvider) {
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

  public static OrderScreenState_Factory create(Provider<PluginContext2> pluginContextProvider,
      Provider<DeliveryMethodsPlugin> trackingProvider,
      Provider<DeliveryOptionsMapper> itemMapperProvider,
      Provider<DeliveryMethodLabelFactory> summaryProvider,
      Provider<DefaultMethodSelector> statusProvider,
      Provider<SelectedDeliveryMethodUseCase> eventProvider,
      Provider<TakeAwayDeliveryMethodUseCase> resourceProvider,
      Provider<DeliveryMethodValidator> navigatorProvider,
      Provider<DeliveryMethodUpdater> schedulerProvider) {
    // Forwards the nine providers unchanged to the constructor, in declaration order.
    return new OrderScreenState_Factory(pluginContextProvider, trackingProvider, itemMapperProvider, summaryProvider, statusProvider, eventProvider, resourceProvider, navigatorProvider, schedulerProvider);
  }

  /**
   * Parameter order must match the DeliveryMethodsPluginViewModel constructor: context, plugin,
   * options mapper, label factory, selector, selected-method use case, take-away use case,
   * validator, updater.
   */
  public static DeliveryMethodsPluginViewModel newInstance(PluginContext2 pluginContextProvider,
      DeliveryMethodsPlugin trackingProvider, DeliveryOptionsMapper itemMapperProvider,
      DeliveryMethodLabelFactory summaryProvider, DefaultMethodSelector statusProvider,
      SelectedDeliveryMethodUseCase eventProvider,
      TakeAwayDeliveryMethodUseCase resourceProvider, DeliveryMethodValidator navigatorProvider,
      DeliveryMethodUpdater schedulerProvider) {
    return new DeliveryMethodsPluginViewModel(pluginContextProvider, trackingProvider, itemMapperProvider, summaryProvider, statusProvider, eventProvider, resourceProvider, navigatorProvider, schedulerProvider);
  }

  @Override
  public DeliveryMethodsPluginViewModel get() {
    // Providers are called left to right, pluginContextProvider first and schedulerProvider last.
    // An exception from one stops the remaining calls, and no view model is returned.
    return newInstance(pluginContextProvider.get(), trackingProvider.get(), itemMapperProvider.get(), summaryProvider.get(), statusProvider.get(), eventProvider.get(), resourceProvider.get(), navigatorProvider.get(), schedulerProvider.get());
  }
}
