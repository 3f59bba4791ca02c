package app.bradeno;

import navigation.Navigator2;

import y63.a_2;
import z53.e_2;

/**
 * Builds a new BeAPartnerNavigator on every get(); nothing here caches the result, so each caller
 * gets its own instance.
 */
public final class BeAPartnerPresenterFactory implements e_2<BeAPartnerNavigator> {
  private final a_2<Navigator2> provider;

  public BeAPartnerPresenterFactory(a_2<Navigator2> provider) {
    this.provider = provider;
  }

  public static BeAPartnerPresenterFactory create(a_2<Navigator2> provider) {
    return new BeAPartnerPresenterFactory(provider);
  }

  /**
   * Static entry point that lets callers build the navigator without holding a provider.
   */
  public static BeAPartnerNavigator newInstance(Navigator2 appNavigator) {
    return new BeAPartnerNavigator(appNavigator);
  }

  @Override
  public BeAPartnerNavigator get() {
    return newInstance(provider.get());
  }
}
