/*
 * Supplies a new ListCardUiMapper per get(), built from the ListCardHeaderMapper the stored
 * provider returns at call time.
 */
package discovery.cards.banner;

import dagger.internal.Factory;

import app.pririmex.ListCardHeaderMapper;

import javax.inject.Provider;

public final class ProvidedSessionFactory implements Factory<ListCardUiMapper> {
  /**
   * This provider yields the ListCardHeaderMapper that becomes the only constructor argument of
   * each ListCardUiMapper.
   */
  private final Provider<ListCardHeaderMapper> providedSessionProvider;

  public ProvidedSessionFactory(Provider<ListCardHeaderMapper> providedSessionProvider) {
    this.providedSessionProvider = providedSessionProvider;
  }

  public static ProvidedSessionFactory create(Provider<ListCardHeaderMapper> providedSessionProvider) {
    return new ProvidedSessionFactory(providedSessionProvider);
  }

  public static ListCardUiMapper newInstance(ListCardHeaderMapper providedSession) {
    return new ListCardUiMapper(providedSession);
  }

  @Override
  public ListCardUiMapper get() {
    // No mapper is kept between calls; each call resolves the provider again.
    return newInstance(providedSessionProvider.get());
  }
}
