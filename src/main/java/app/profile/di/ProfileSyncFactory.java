package app.profile.di;

import app.context.factory.BankPartnerMapper;
import app.json.converter.JsonConverter;
import app.network4.PixBankSelectionConfigProvider;
import y63.a_2;
import z53.e_2;

/**
 * Builds a WaitingPaymentInfoDataSource. contextProvider yields a JsonConverter and storeProvider
 * a BankPartnerMapper, not what the names imply.
 */
public final class ProfileSyncFactory implements e_2<WaitingPaymentInfoDataSource> {
  private final a_2<PixBankSelectionConfigProvider> syncClientProvider;

  private final a_2<JsonConverter> contextProvider;

  private final a_2<BankPartnerMapper> storeProvider;

  public ProfileSyncFactory(a_2<PixBankSelectionConfigProvider> syncClientProvider,
      a_2<JsonConverter> contextProvider, a_2<BankPartnerMapper> storeProvider) {
    this.syncClientProvider = syncClientProvider;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Resolves sync client, converter and mapper in that order and returns a new data source per
   * call.
   */
  @Override
  public WaitingPaymentInfoDataSource get() {
    return newInstance(syncClientProvider.get(), contextProvider.get(), storeProvider.get());
  }

  public static ProfileSyncFactory create(a_2<PixBankSelectionConfigProvider> syncClientProvider,
      a_2<JsonConverter> contextProvider, a_2<BankPartnerMapper> storeProvider) {
    return new ProfileSyncFactory(syncClientProvider, contextProvider, storeProvider);
  }

  /**
   * The order must match the WaitingPaymentInfoDataSource constructor: client, converter, mapper.
   */
  public static WaitingPaymentInfoDataSource newInstance(PixBankSelectionConfigProvider syncClient,
      JsonConverter context, BankPartnerMapper store) {
    return new WaitingPaymentInfoDataSource(syncClient, context, store);
  }
}
