/*
 * Builds ShareOrderEventsPolling objects for Dagger. get() pulls a DispatcherProvider from
 * accountProvider and a GetOrderEvents2 from settingsProvider, then hands both to newInstance,
 * which calls the constructor. create() wires the two providers into a factory, and newInstance
 * also serves callers that already hold both instances.
 */
package app.account2;

import dispatchers.DispatcherProvider;
import jalnoto.GetOrderEvents2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountFactory implements Factory<ShareOrderEventsPolling> {
  private final Provider<DispatcherProvider> accountProvider;

  private final Provider<GetOrderEvents2> settingsProvider;

  public AccountFactory(
      Provider<DispatcherProvider> accountProvider,
      Provider<GetOrderEvents2> settingsProvider) {
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ShareOrderEventsPolling get() {
    // Both providers are asked again on every call, left to right, so two calls share dependencies
    // only if the providers themselves return the same objects.
    return newInstance(accountProvider.get(), settingsProvider.get());
  }

  public static AccountFactory create(Provider<DispatcherProvider> accountProvider,
      Provider<GetOrderEvents2> settingsProvider) {
    return new AccountFactory(accountProvider, settingsProvider);
  }

  public static ShareOrderEventsPolling newInstance(DispatcherProvider account,
      GetOrderEvents2 settings) {
    return new ShareOrderEventsPolling(account, settings);
  }
}
