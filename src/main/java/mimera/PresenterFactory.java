/*
 * Supplies MimeRaNavigatorImpl instances. The factory holds one Navigator2 provider, and get()
 * resolves it and passes the result through newInstance to the MimeRaNavigatorImpl constructor.
 */
package mimera;

import navigation.Navigator2;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new MimeRaNavigatorImpl, with no caching at this
 * level.
 */
public final class PresenterFactory implements Factory<MimeRaNavigatorImpl> {
  private final Provider<Navigator2> provider;

  public PresenterFactory(Provider<Navigator2> provider) {
    this.provider = provider;
  }

  public static PresenterFactory create(Provider<Navigator2> provider) {
      return new PresenterFactory(provider);
  }

  /**
   * Direct builder for callers that already hold a Navigator2; it bypasses the provider.
   */
  public static MimeRaNavigatorImpl newInstance(Navigator2 navigator) {
      return new MimeRaNavigatorImpl(navigator);
  }

  @Override
  public MimeRaNavigatorImpl get() {
      return newInstance(provider.get());
  }
}
