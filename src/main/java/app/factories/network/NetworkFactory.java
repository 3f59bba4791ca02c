/*
 * Builds DonationNavigator objects around a Navigator2; get resolves the stored provider and
 * delegates to newInstance, which calls the constructor.
 */
package app.factories.network;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkFactory implements Factory<DonationNavigator> {
  private final Provider<Navigator2> provider;

  public NetworkFactory(Provider<Navigator2> provider) {
    this.provider = provider;
  }

  public static NetworkFactory create(Provider<Navigator2> provider) {
    return new NetworkFactory(provider);
  }

  public static DonationNavigator newInstance(Navigator2 navigator) {
    return new DonationNavigator(navigator);
  }

  @Override
  public DonationNavigator get() {
    // A fresh DonationNavigator is made on each call; nothing is cached.
    return newInstance(provider.get());
  }
}
