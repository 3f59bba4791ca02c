/*
 * Builds DeliveryMethodsCoordinator objects from a DeliveryMethodsFragmentNavigation and a
 * FragmentLauncher. The value from cacheProvider becomes the first constructor argument and the
 * value from currencyProvider the second, matching the order newInstance expects.
 */
package app.delivery.navigation;

import app.deliverymethods.navigation.DeliveryMethodsFragmentNavigation;

import fragmentlauncher.FragmentLauncher;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletFactory implements Factory<DeliveryMethodsCoordinator> {
  private final Provider<DeliveryMethodsFragmentNavigation> cacheProvider;

  private final Provider<FragmentLauncher> currencyProvider;

  public WalletFactory(Provider<DeliveryMethodsFragmentNavigation> cacheProvider,
      Provider<FragmentLauncher> currencyProvider) {
    this.cacheProvider = cacheProvider;
    this.currencyProvider = currencyProvider;
  }

  public static WalletFactory create(Provider<DeliveryMethodsFragmentNavigation> cacheProvider,
      Provider<FragmentLauncher> currencyProvider) {
    return new WalletFactory(cacheProvider, currencyProvider);
  }

  public static DeliveryMethodsCoordinator newInstance(DeliveryMethodsFragmentNavigation cache,
      FragmentLauncher currency) {
    return new DeliveryMethodsCoordinator(cache, currency);
  }

  @Override
  public DeliveryMethodsCoordinator get() {
    // Nothing is cached here: each get asks both providers again and constructs a separate
    // coordinator, so any sharing of one instance depends on how the providers themselves behave.
    return newInstance(cacheProvider.get(), currencyProvider.get());
  }
}
