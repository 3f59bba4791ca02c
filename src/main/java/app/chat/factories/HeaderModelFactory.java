/*
 * Provides CreateChatParamsMapper objects built with no arguments. The factory is a lazily created
 * single instance held by Holder, while each get() returns a new mapper.
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class HeaderModelFactory implements Factory<CreateChatParamsMapper> {
  @Override
  public CreateChatParamsMapper get() {
    return newInstance();
  }

  public static HeaderModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static CreateChatParamsMapper newInstance() {
    return new CreateChatParamsMapper();
  }

  private static final class Holder {
    private static final HeaderModelFactory INSTANCE = new HeaderModelFactory();

    static HeaderModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
