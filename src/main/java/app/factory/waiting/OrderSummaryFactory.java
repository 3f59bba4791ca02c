/*
 * Dagger factory that turns a WaitingSettings provider into a CoSnackbarProvider. get() reads the
 * provider each time and builds a fresh instance through newInstance.
 */
package app.factory.waiting;

import app.waiting.remoteconfig.WaitingSettings;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrderSummaryFactory implements Factory<CoSnackbarProvider> {
  private final Provider<WaitingSettings> provider;

  public OrderSummaryFactory(Provider<WaitingSettings> provider) {
    this.provider = provider;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static OrderSummaryFactory create(Provider<WaitingSettings> provider) {
    return new OrderSummaryFactory(provider);
  }

  public static CoSnackbarProvider newInstance(WaitingSettings waitingSettings) {
    return new CoSnackbarProvider(waitingSettings);
  }

  @Override
  public CoSnackbarProvider get() {
    return newInstance(provider.get());
  }
}
