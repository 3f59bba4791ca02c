/*
 * Supplies ChatAuthenticationMapper objects. Holder creates the single factory on first use, and
 * each get() or newInstance() call returns a newly constructed mapper.
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class ZModelFactory implements Factory<ChatAuthenticationMapper> {
  @Override
  public ChatAuthenticationMapper get() {
    return newInstance();
  }

  public static ZModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChatAuthenticationMapper newInstance() {
    return new ChatAuthenticationMapper();
  }

  private static final class Holder {
    private static final ZModelFactory INSTANCE = new ZModelFactory();

    static ZModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
