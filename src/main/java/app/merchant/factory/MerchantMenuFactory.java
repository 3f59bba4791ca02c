/*
 * Builds a MerchantMenuNavigator from a Navigator2 and a provider of MerchantMenuFragment. get()
 * resolves only the navigator.
 */
package app.merchant.factory;

import br.com.miretec.merchant.menu.view.MerchantMenuFragment;

import navigation.Navigator2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantMenuFactory implements Factory<MerchantMenuNavigator> {
  /**
   * Despite its name, menuRepositoryProvider supplies the Navigator2.
   */
  private final Provider<Navigator2> menuRepositoryProvider;

  private final Provider<MerchantMenuFragment> fragmentProvider;

  public MerchantMenuFactory(Provider<Navigator2> menuRepositoryProvider,
      Provider<MerchantMenuFragment> fragmentProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static MerchantMenuFactory create(Provider<Navigator2> menuRepositoryProvider,
      Provider<MerchantMenuFragment> fragmentProvider) {
    return new MerchantMenuFactory(menuRepositoryProvider, fragmentProvider);
  }

  public static MerchantMenuNavigator newInstance(Navigator2 navigator,
      Provider<MerchantMenuFragment> merchantMenuFragmentProvider) {
    return new MerchantMenuNavigator(navigator, merchantMenuFragmentProvider);
  }

  @Override
  public MerchantMenuNavigator get() {
    // fragmentProvider is passed on unresolved, so no MerchantMenuFragment is obtained while the
    // navigator is built. Whether and when one is created depends on when the navigator calls that
    // provider.
    return newInstance(menuRepositoryProvider.get(), fragmentProvider);
  }
}
