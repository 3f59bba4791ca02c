/*
 * Feeds BridaNixPluginView construction. get() resolves the PluginContext2 provider and then the
 * view model provider, and newInstance passes both to the view's constructor in that order.
 */
package bridanix;

import dagger.internal.Factory;

import javax.inject.Provider;

import checkout.plugin.PluginContext2;

/**
 * Builds BridaNixPluginView from plugin context and a BridaNixPluginViewModel, both
 * resolved per get().
 */
public final class ManagerFactory implements Factory<BridaNixPluginView> {
  /**
   * Supplies the PluginContext2, the first constructor argument.
   */
  private final Provider<PluginContext2> clientProvider;

  /**
   * Supplies the BridaNixPluginViewModel, the second constructor argument.
   */
  private final Provider<BridaNixPluginViewModel> storeProvider;

  public ManagerFactory(Provider<PluginContext2> clientProvider,
      Provider<BridaNixPluginViewModel> storeProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  public static ManagerFactory create(Provider<PluginContext2> clientProvider,
      Provider<BridaNixPluginViewModel> storeProvider) {
    return new ManagerFactory(clientProvider, storeProvider);
  }

  public static BridaNixPluginView newInstance(PluginContext2 clientProvider,
      BridaNixPluginViewModel storeProvider) {
    return new BridaNixPluginView(clientProvider, storeProvider);
  }

  /**
   * Both dependencies are fetched again on each call, so no view or view model is held here.
   */
  @Override
  public BridaNixPluginView get() {
    return newInstance(clientProvider.get(), storeProvider.get());
  }
}
