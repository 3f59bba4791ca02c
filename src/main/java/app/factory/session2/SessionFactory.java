/*
 * Wraps a StringResolver provider and, on each get, resolves it and builds a new
 * ValreDexVisualMapper through newInstance. Callers that already hold a resolver can skip the
 * provider and call newInstance directly.
 */
package app.factory.session2;

import app.ui.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies ValreDexVisualMapper, which needs a StringResolver.
 */
public final class SessionFactory implements Factory<ValreDexVisualMapper> {
  /**
   * Kept unresolved until get runs, so creating the factory requests no StringResolver.
   */
  private final Provider<StringResolver> resourceProvider;

  public SessionFactory(Provider<StringResolver> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public static SessionFactory create(Provider<StringResolver> resourceProvider) {
    return new SessionFactory(resourceProvider);
  }

  public static ValreDexVisualMapper newInstance(StringResolver resourceProvider) {
    return new ValreDexVisualMapper(resourceProvider);
  }

  @Override
  public ValreDexVisualMapper get() {
    return newInstance(resourceProvider.get());
  }
}
