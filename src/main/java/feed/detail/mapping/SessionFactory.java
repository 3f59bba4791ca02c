package feed.detail.mapping;

import discovery4.SectionResponseParser;
import y63.a_2;
import z53.e_2;

/**
 * Field name does not match its type; a SectionResponseParser provider is resolved on each get()
 * to build a new FeedDetailMapper.
 */
public final class SessionFactory implements e_2<FeedDetailMapper> {
  private final a_2<SectionResponseParser> sessionStore;

  public SessionFactory(a_2<SectionResponseParser> sessionStore) {
    this.sessionStore = sessionStore;
  }

  public static SessionFactory create(a_2<SectionResponseParser> sessionStore) {
    return new SessionFactory(sessionStore);
  }

  public static FeedDetailMapper newInstance(SectionResponseParser sessionStore) {
    return new FeedDetailMapper(sessionStore);
  }

  @Override
  public FeedDetailMapper get() {
    return newInstance(sessionStore.get());
  }
}
