/*
 * Provides new ChatMessageTypeMapper objects, the dependency MessageModelFactory passes into
 * ChatLastMessageMapper. The factory object itself is shared and comes from a lazily loaded
 * holder.
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class FooterModelFactory implements Factory<ChatMessageTypeMapper> {
  @Override
  public ChatMessageTypeMapper get() {
    return newInstance();
  }

  public static FooterModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChatMessageTypeMapper newInstance() {
    return new ChatMessageTypeMapper();
  }

  private static final class Holder {
    private static final FooterModelFactory INSTANCE = new FooterModelFactory();

    static FooterModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
