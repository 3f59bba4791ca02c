package bridanix;

import dagger.internal.Factory;

import javax.inject.Provider;

import checkout.plugin.PluginContext2;

/**
 * Builds ClearKeyPairListUseCase from plugin context and a BridaNixPluginViewModel, both
 * resolved per get().
 */
public final class ManagerFactory implements Factory<ClearKeyPairListUseCase> {
  private final Provider<PluginContext2> clientProvider;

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

  public static ClearKeyPairListUseCase newInstance(PluginContext2 clientProvider,
      BridaNixPluginViewModel storeProvider) {
    return new ClearKeyPairListUseCase(clientProvider, storeProvider);
  }

  /**
   * The view model provider runs here, so without scoping each use case holds its own view model
   * instance.
   */
  @Override
  public ClearKeyPairListUseCase get() {
    return newInstance(clientProvider.get(), storeProvider.get());
  }
}
