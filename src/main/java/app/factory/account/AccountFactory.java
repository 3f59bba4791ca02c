/*
 * Creates MerchantMenuSearchNavigator objects, each wrapping the Navigator that kotlinProvider
 * yields when get() runs.
 */
package app.factory.account;

import navigation.Navigator;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountFactory implements Factory<MerchantMenuSearchNavigator> {
  private final Provider<Navigator> kotlinProvider;

  public AccountFactory(final Provider<Navigator> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static AccountFactory create(final Provider<Navigator> pProvider) {
    return new AccountFactory(pProvider);
  }

  /**
   * Static form lets callers build the navigator from a Navigator they already hold, bypassing the
   * provider.
   */
  public static MerchantMenuSearchNavigator newInstance(final Navigator pNavigator) {
    return new MerchantMenuSearchNavigator(pNavigator);
  }

  @Override
  public MerchantMenuSearchNavigator get() {
    return newInstance(kotlinProvider.get());
  }
}
