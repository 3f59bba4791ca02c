/*
 * Builds SaveMoneyPlugin instances for Dagger from a PluginContext2 provider and a
 * SaveMoneyPluginViewModel provider. get() resolves both providers on every call, the context
 * first, and passes the results to newInstance, so each call yields a new plugin. create and
 * newInstance let callers build the factory or the plugin directly.
 */
package app.di.factory2;

import dagger.internal.Factory;
import checkout.plugin.PluginContext2;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<SaveMoneyPlugin> {

  private final Provider<PluginContext2> appProvider;
  private final Provider<SaveMoneyPluginViewModel> presenterProvider;

  public ControllerFactory(Provider<PluginContext2> appProvider,
      Provider<SaveMoneyPluginViewModel> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SaveMoneyPlugin get() {
    return newInstance(appProvider.get(), presenterProvider.get());
  }

  public static ControllerFactory create(Provider<PluginContext2> appProvider,
      Provider<SaveMoneyPluginViewModel> presenterProvider) {
    return new ControllerFactory(appProvider, presenterProvider);
  }

  public static SaveMoneyPlugin newInstance(PluginContext2 app, SaveMoneyPluginViewModel presenter) {
    return new SaveMoneyPlugin(app, presenter);
  }
}
