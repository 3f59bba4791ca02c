/*
 * Supplies ChatRecipientMapper objects, the second input ChatScreenModelFactory hands to
 * ChatMapper. The shared factory builds a new mapper on each get().
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class TypingModelFactory implements Factory<ChatRecipientMapper> {
  @Override
  public ChatRecipientMapper get() {
    return newInstance();
  }

  public static TypingModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChatRecipientMapper newInstance() {
    return new ChatRecipientMapper();
  }

  private static final class Holder {
    private static final TypingModelFactory INSTANCE = new TypingModelFactory();

    static TypingModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
