package app.factory.account;

import navigation.Navigator;
import y63.a_2;
import z53.e_2;

/**
 * Every get() returns a fresh MerchantMenuSearchNavigator, so any sharing of the Navigator is
 * decided by the provider, not here.
 */
public final class AccountFactory implements e_2<MerchantMenuSearchNavigator> {
  private final a_2<Navigator> kotlinProvider;

  public AccountFactory(final a_2<Navigator> pProvider) {
    this.kotlinProvider = pProvider;
  }

  public static AccountFactory create(final a_2<Navigator> pProvider) {
    return new AccountFactory(pProvider);
  }

  public static MerchantMenuSearchNavigator newInstance(final Navigator pNavigator) {
    return new MerchantMenuSearchNavigator(pNavigator);
  }

  @Override
  public MerchantMenuSearchNavigator get() {
    return newInstance(kotlinProvider.get());
  }
}
