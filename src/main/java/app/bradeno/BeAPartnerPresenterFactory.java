/*
 * Dagger factory that builds a BeAPartnerNavigator from a Navigator2: get pulls a Navigator2 from
 * the held provider and passes it to newInstance, which calls the constructor.
 */
package app.bradeno;

import navigation.Navigator2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BeAPartnerPresenterFactory implements Factory<BeAPartnerNavigator> {
  private final Provider<Navigator2> provider;

  public BeAPartnerPresenterFactory(Provider<Navigator2> provider) {
    this.provider = provider;
  }

  public static BeAPartnerPresenterFactory create(Provider<Navigator2> provider) {
    return new BeAPartnerPresenterFactory(provider);
  }

  public static BeAPartnerNavigator newInstance(Navigator2 appNavigator) {
    return new BeAPartnerNavigator(appNavigator);
  }

  @Override
  public BeAPartnerNavigator get() {
    // Every call asks the provider again and constructs a new navigator, because nothing is cached
    // here.
    return newInstance(provider.get());
  }
}
