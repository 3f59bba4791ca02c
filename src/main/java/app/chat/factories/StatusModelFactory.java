/*
 * Provides new ChatTypeEventMapper objects with no dependencies. Its single factory instance is
 * created the first time getInstance() loads Holder.
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class StatusModelFactory implements Factory<ChatTypeEventMapper> {
  @Override
  public ChatTypeEventMapper get() {
    return newInstance();
  }

  public static StatusModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChatTypeEventMapper newInstance() {
    return new ChatTypeEventMapper();
  }

  private static final class Holder {
    private static final StatusModelFactory INSTANCE = new StatusModelFactory();

    static StatusModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
