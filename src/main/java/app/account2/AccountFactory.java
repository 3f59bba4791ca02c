package app.account2;

import dispatchers.DispatcherProvider;
import jalnoto.GetOrderEvents2;

import y63.a_2;
import z53.e_2;

/**
 * The account slot carries a DispatcherProvider and the settings slot a GetOrderEvents2. The
 * polling object receives the dispatchers first.
 */
public final class AccountFactory implements e_2<ShareOrderEventsPolling> {
  private final a_2<DispatcherProvider> accountProvider;

  private final a_2<GetOrderEvents2> settingsProvider;

  public AccountFactory(
      a_2<DispatcherProvider> accountProvider,
      a_2<GetOrderEvents2> settingsProvider) {
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ShareOrderEventsPolling get() {
    return newInstance(accountProvider.get(), settingsProvider.get());
  }

  public static AccountFactory create(a_2<DispatcherProvider> accountProvider,
      a_2<GetOrderEvents2> settingsProvider) {
    return new AccountFactory(accountProvider, settingsProvider);
  }

  public static ShareOrderEventsPolling newInstance(DispatcherProvider account,
      GetOrderEvents2 settings) {
    return new ShareOrderEventsPolling(account, settings);
  }
}
