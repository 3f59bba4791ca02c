/*
 * Creates DriverPinActionProvider objects from WaitingSettings. get() fetches the settings from
 * modelProvider, and newInstance builds a new DriverPinActionProvider on each call. create is the
 * static entry point that wraps the provider.
 */
package app.factory.waiting;

import app.waiting.remoteconfig.WaitingSettings;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelListFactory implements Factory<DriverPinActionProvider> {
  private final Provider<WaitingSettings> modelProvider;

  public ModelListFactory(Provider<WaitingSettings> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static ModelListFactory create(Provider<WaitingSettings> modelProvider) {
    return new ModelListFactory(modelProvider);
  }

  public static DriverPinActionProvider newInstance(WaitingSettings modelStateProvider) {
    return new DriverPinActionProvider(modelStateProvider);
  }

  @Override
  public DriverPinActionProvider get() {
    return newInstance(modelProvider.get());
  }
}
