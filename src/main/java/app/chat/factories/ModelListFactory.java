/*
 * Supplies StoreChatContactReasonMapper objects. The factory needs no inputs, so one shared
 * instance from Holder serves all callers, and each get() constructs a new mapper.
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class ModelListFactory implements Factory<StoreChatContactReasonMapper> {
  @Override
  public StoreChatContactReasonMapper get() {
    return newInstance();
  }

  public static ModelListFactory getInstance() {
    return Holder.getInstance();
  }

  public static StoreChatContactReasonMapper newInstance() {
    return new StoreChatContactReasonMapper();
  }

  private static final class Holder {
    private static final ModelListFactory INSTANCE = new ModelListFactory();

    static ModelListFactory getInstance() {
      return INSTANCE;
    }
  }
}
