/*
 * Builds SessionMessageBelongsToCurrentUser objects from a SessionPrefs provider. The provider is
 * stored at construction and read once per get() call.
 */
package app.chat.messages;

import app.session7.SessionPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderTrackingFactory implements Factory<SessionMessageBelongsToCurrentUser> {
  private final Provider<SessionPrefs> sessionPrefsProvider;

  public OrderTrackingFactory(Provider<SessionPrefs> sessionPrefsProvider) {
    this.sessionPrefsProvider = sessionPrefsProvider;
  }

  public static OrderTrackingFactory create(Provider<SessionPrefs> sessionPrefsProvider) {
    return new OrderTrackingFactory(sessionPrefsProvider);
  }

  public static SessionMessageBelongsToCurrentUser newInstance(SessionPrefs sessionPrefs) {
    return new SessionMessageBelongsToCurrentUser(sessionPrefs);
  }

  /**
   * Returns a new SessionMessageBelongsToCurrentUser, built from whatever SessionPrefs the
   * provider supplies at the time of the call.
   */
  @Override
  public SessionMessageBelongsToCurrentUser get() {
    return newInstance(sessionPrefsProvider.get());
  }
}
