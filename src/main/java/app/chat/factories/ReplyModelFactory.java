/*
 * Supplies ChatMessageStatusMapper objects built with no arguments. getInstance() returns one
 * lazily created factory, and get() and newInstance() each make a fresh mapper.
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class ReplyModelFactory implements Factory<ChatMessageStatusMapper> {
  @Override
  public ChatMessageStatusMapper get() {
    return newInstance();
  }

  public static ReplyModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChatMessageStatusMapper newInstance() {
    return new ChatMessageStatusMapper();
  }

  private static final class Holder {
    private static final ReplyModelFactory INSTANCE = new ReplyModelFactory();

    static ReplyModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
