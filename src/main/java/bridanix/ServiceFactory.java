/*
 * Assembles BridaNixPluginViewModel from five dependencies. The constructor and create store five
 * providers. get() resolves them in order, plugin context, mapper, items source, add-item use
 * case, set-items contract, and newInstance passes them positionally to the view model
 * constructor. Any change to that constructor's parameter list must be reflected in the same
 * position in all four places.
 */
package bridanix;

import checkout.items.AddItemToCurrentCheckoutUseCase;

import checkout.bridanix.BridaNixItemsSource;
import checkout.bridanix.SetBridaNixItemsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import checkout.plugin.PluginContext2;

/**
 * Builds BridaNixPluginViewModel from plugin context, mapper, items source, add-item use case
 * and set-items contract, new per get().
 */
public final class ServiceFactory implements Factory<BridaNixPluginViewModel> {
  /**
   * Slot 1 of the view model constructor: the PluginContext2.
   */
  private final Provider<PluginContext2> clientProvider;

  /**
   * Slot 2: the BridaNixPluginMapper.
   */
  private final Provider<BridaNixPluginMapper> storeProvider;

  /**
   * Slot 3: the BridaNixItemsSource.
   */
  private final Provider<BridaNixItemsSource> repositoryProvider;

  /**
   * Slot 4: the AddItemToCurrentCheckoutUseCase.
   */
  private final Provider<AddItemToCurrentCheckoutUseCase> mapperProvider;

  /**
   * Slot 5: the SetBridaNixItemsContract.
   */
  private final Provider<SetBridaNixItemsContract> settingsProvider;

  public ServiceFactory(Provider<PluginContext2> clientProvider,
      Provider<BridaNixPluginMapper> storeProvider,
      Provider<BridaNixItemsSource> repositoryProvider,
      Provider<AddItemToCurrentCheckoutUseCase> mapperProvider,
      Provider<SetBridaNixItemsContract> settingsProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ServiceFactory create(Provider<PluginContext2> clientProvider,
      Provider<BridaNixPluginMapper> storeProvider,
      Provider<BridaNixItemsSource> repositoryProvider,
      Provider<AddItemToCurrentCheckoutUseCase> mapperProvider,
      Provider<SetBridaNixItemsContract> settingsProvider) {
    return new ServiceFactory(clientProvider, storeProvider, repositoryProvider, mapperProvider, settingsProvider);
  }

  /**
   * For callers with resolved dependencies. It skips the providers and calls the constructor with
   * the five arguments in slot order.
   */
  public static BridaNixPluginViewModel newInstance(PluginContext2 clientProvider,
      BridaNixPluginMapper storeProvider, BridaNixItemsSource repositoryProvider,
      AddItemToCurrentCheckoutUseCase mapperProvider,
      SetBridaNixItemsContract settingsProvider) {
    return new BridaNixPluginViewModel(clientProvider, storeProvider, repositoryProvider, mapperProvider, settingsProvider);
  }

  /**
   * Providers are asked left to right. A throw from one stops the rest, and no view model is
   * created.
   */
  @Override
  public BridaNixPluginViewModel get() {
    return newInstance(clientProvider.get(), storeProvider.get(), repositoryProvider.get(), mapperProvider.get(), settingsProvider.get());
  }
}
