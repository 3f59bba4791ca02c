package session;

import app.session10.RandomSessionIdSource;

import dagger.internal.Factory;

/**
 * Supplies the favorites screen's view reference id source; each get() makes a new one.
 */
public final class SessionIdSourceFactory implements Factory<RandomSessionIdSource> {
  private static final SessionIdSourceFactory INSTANCE = new SessionIdSourceFactory();

  public static SessionIdSourceFactory create() {
    return INSTANCE;
  }

  public static RandomSessionIdSource newInstance() {
    return new RandomSessionIdSource();
  }

  @Override
  public RandomSessionIdSource get() {
    return newInstance();
  }
}
