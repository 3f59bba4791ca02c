package app.factory.waiting;

import app.waiting.remoteconfig.WaitingSettings;
import y63.a_2;
import z53.e_2;

/**
 * Supplies a CoSnackbarProvider built from WaitingSettings.
 */
public final class OrderSummaryFactory implements e_2<CoSnackbarProvider> {
  private final a_2<WaitingSettings> provider;

  public OrderSummaryFactory(a_2<WaitingSettings> provider) {
    this.provider = provider;
  }

  public static OrderSummaryFactory create(a_2<WaitingSettings> provider) {
    return new OrderSummaryFactory(provider);
  }

  public static CoSnackbarProvider newInstance(WaitingSettings waitingSettings) {
    return new CoSnackbarProvider(waitingSettings);
  }

  @Override
  public CoSnackbarProvider get() {
    // WaitingSettings is fetched from the provider on each get(), not cached here.
    return newInstance(provider.get());
  }
}
