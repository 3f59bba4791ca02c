/*
 * Creates a FeedDetailMapper backed by a SectionResponseParser, which is looked up from its
 * Provider when get() runs.
 */
package feed.detail.mapping;

import discovery4.SectionResponseParser;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SessionFactory implements Factory<FeedDetailMapper> {
  private final Provider<SectionResponseParser> sessionStore;

  public SessionFactory(Provider<SectionResponseParser> sessionStore) {
    this.sessionStore = sessionStore;
  }

  public static SessionFactory create(Provider<SectionResponseParser> sessionStore) {
    return new SessionFactory(sessionStore);
  }

  /**
   * For callers that already have a SectionResponseParser and want the mapper without a Provider.
   */
  public static FeedDetailMapper newInstance(SectionResponseParser sessionStore) {
    return new FeedDetailMapper(sessionStore);
  }

  @Override
  public FeedDetailMapper get() {
    // A new mapper is built on each call, so sharing of the parser depends only on how its
    // provider is scoped.
    return newInstance(sessionStore.get());
  }
}
