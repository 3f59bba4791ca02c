/*
 * Builds a WaitingPaymentInfoDataSource from a Pix bank selection config provider, a JSON
 * converter and a bank partner mapper. Construction waits until get(), which resolves the three
 * providers and hands them to newInstance.
 */
package app.profile.di;

import app.context.factory.BankPartnerMapper;
import app.json.converter.JsonConverter;
import app.network4.PixBankSelectionConfigProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProfileSyncFactory implements Factory<WaitingPaymentInfoDataSource> {
  private final Provider<PixBankSelectionConfigProvider> syncClientProvider;

  private final Provider<JsonConverter> contextProvider;

  private final Provider<BankPartnerMapper> storeProvider;

  public ProfileSyncFactory(Provider<PixBankSelectionConfigProvider> syncClientProvider,
      Provider<JsonConverter> contextProvider, Provider<BankPartnerMapper> storeProvider) {
    this.syncClientProvider = syncClientProvider;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public WaitingPaymentInfoDataSource get() {
    // Providers are resolved left to right on each call, so every call yields a new data source.
    return newInstance(syncClientProvider.get(), contextProvider.get(), storeProvider.get());
  }

  public static ProfileSyncFactory create(Provider<PixBankSelectionConfigProvider> syncClientProvider,
      Provider<JsonConverter> contextProvider, Provider<BankPartnerMapper> storeProvider) {
    return new ProfileSyncFactory(syncClientProvider, contextProvider, storeProvider);
  }

  /**
   * Order is config provider, converter, mapper, matching the constructor; if a dependency is
   * added, reorder the fields, get() and this method together.
   */
  public static WaitingPaymentInfoDataSource newInstance(PixBankSelectionConfigProvider syncClient,
      JsonConverter context, BankPartnerMapper store) {
    return new WaitingPaymentInfoDataSource(syncClient, context, store);
  }
}
