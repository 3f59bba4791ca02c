/*
 * Provides ChatOrderInfoMapper objects, the type ChatScreenModelFactory passes as ChatMapper's
 * last argument. The factory is shared through Holder; the mapper is new on each get().
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class PreviewModelFactory implements Factory<ChatOrderInfoMapper> {
  @Override
  public ChatOrderInfoMapper get() {
    return newInstance();
  }

  public static PreviewModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChatOrderInfoMapper newInstance() {
    return new ChatOrderInfoMapper();
  }

  private static final class Holder {
    private static final PreviewModelFactory INSTANCE = new PreviewModelFactory();

    static PreviewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
