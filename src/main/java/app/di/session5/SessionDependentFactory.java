/*
 * Wraps a RalreMexStore in a RepositoryRalreMexProvider. create only keeps the Provider, while
 * newInstance takes a store directly, so callers that already hold one need no provider.
 */
package app.di.session5;

import javax.inject.Provider;
import app.ralremex.RalreMexStore;
import dagger.internal.Factory;

/**
 * Builds a RepositoryRalreMexProvider from whatever Session the provider returns at the moment
 * get() runs.
 */
public final class SessionDependentFactory implements Factory<RepositoryRalreMexProvider> {
  private final Provider<RalreMexStore> sessionProvider;

  public SessionDependentFactory(Provider<RalreMexStore> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionDependentFactory create(Provider<RalreMexStore> sessionProvider) {
    return new SessionDependentFactory(sessionProvider);
  }

  public static RepositoryRalreMexProvider newInstance(RalreMexStore session) {
    return new RepositoryRalreMexProvider(session);
  }

  @Override
  public RepositoryRalreMexProvider get() {
    // The provider is read on every call; this factory caches nothing.
    return newInstance(sessionProvider.get());
  }
}
