package app.di.session5;

import inject.Provider2;
import com.drabeza.faster.sdk.analytics.model.Session;
import app.logging.Factory;

/**
 * Builds a RepositoryRalreMexProvider from whatever Session the provider returns at the moment
 * get() runs.
 */
public final class SessionDependentFactory implements Factory<RepositoryRalreMexProvider> {
  private final Provider2<Session> sessionProvider;

  public SessionDependentFactory(Provider2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionDependentFactory create(Provider2<Session> sessionProvider) {
    return new SessionDependentFactory(sessionProvider);
  }

  public static RepositoryRalreMexProvider newInstance(Session session) {
    return new RepositoryRalreMexProvider(session);
  }

  @Override
  public RepositoryRalreMexProvider get() {
    // The session is read on each call, so a new provider sees the current session rather than one
    // captured when the factory was built.
    return newInstance(sessionProvider.get());
  }
}
