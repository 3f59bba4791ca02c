/*
 * Hands out ChatCapabilitiesMapper objects, one of the inputs ChatScreenModelFactory requires. The
 * factory comes from a lazily created shared holder. Both get() and newInstance() construct a new
 * mapper on every call, so no two callers receive the same mapper.
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class AttachmentModelFactory implements Factory<ChatCapabilitiesMapper> {
  @Override
  public ChatCapabilitiesMapper get() {
    return newInstance();
  }

  public static AttachmentModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChatCapabilitiesMapper newInstance() {
    return new ChatCapabilitiesMapper();
  }

  private static final class Holder {
    private static final AttachmentModelFactory INSTANCE = new AttachmentModelFactory();

    static AttachmentModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
