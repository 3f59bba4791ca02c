package app.di.factory2;

import factory.Factory;
import checkout.plugin.PluginContext2;
import provider.Provider2;

/**
 * Builds a new SaveMoneyPlugin on each get call, so each plugin gets a view model freshly taken
 * from presenterProvider.
 */
public final class ControllerFactory implements Factory<SaveMoneyPlugin> {

  private final Provider2<PluginContext2> appProvider;
  private final Provider2<SaveMoneyPluginViewModel> presenterProvider;

  public ControllerFactory(Provider2<PluginContext2> appProvider,
      Provider2<SaveMoneyPluginViewModel> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SaveMoneyPlugin get() {
    return newInstance(appProvider.get(), presenterProvider.get());
  }

  public static ControllerFactory create(Provider2<PluginContext2> appProvider,
      Provider2<SaveMoneyPluginViewModel> presenterProvider) {
    return new ControllerFactory(appProvider, presenterProvider);
  }

  /**
   * Builds the plugin directly from resolved instances without any providers.
   */
  public static SaveMoneyPlugin newInstance(PluginContext2 app, SaveMoneyPluginViewModel presenter) {
    return new SaveMoneyPlugin(app, presenter);
  }
}
