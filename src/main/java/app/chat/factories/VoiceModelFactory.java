/*
 * Provides ChannelStatusMapper objects built without arguments. One lazily created factory object
 * is reused, while each get() returns a new mapper.
 */
package app.chat.factories;

import dagger.internal.Factory;

public final class VoiceModelFactory implements Factory<ChannelStatusMapper> {
  @Override
  public ChannelStatusMapper get() {
    return newInstance();
  }

  public static VoiceModelFactory getInstance() {
    return Holder.getInstance();
  }

  public static ChannelStatusMapper newInstance() {
    return new ChannelStatusMapper();
  }

  private static final class Holder {
    private static final VoiceModelFactory INSTANCE = new VoiceModelFactory();

    static VoiceModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
