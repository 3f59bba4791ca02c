package app.factories.network;

import navigation.Navigator2;

import y63.a_2;

import z53.e_2;

/**
 * Supplies a DonationNavigator that wraps the navigator from the provider.
 */
public final class NetworkFactory implements e_2<DonationNavigator> {
  private final a_2<Navigator2> provider;

  public NetworkFactory(a_2<Navigator2> provider) {
    this.provider = provider;
  }

  public static NetworkFactory create(a_2<Navigator2> provider) {
    return new NetworkFactory(provider);
  }

  public static DonationNavigator newInstance(Navigator2 navigator) {
    return new DonationNavigator(navigator);
  }

  @Override
  public DonationNavigator get() {
    // The navigator is fetched per call, so two get calls may wrap different navigators if the
    // provider does not reuse one.
    return newInstance(provider.get());
  }
}
