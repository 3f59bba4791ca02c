/*
 * Builds ChannelMessageResponseToChatMessageTypeMapper instances for Dagger. get() delegates to
 * newInstance(), so each call yields a new mapper, while create() returns one shared factory.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChannelMessageResponseToChatMessageTypeMapper_Factory
    implements Factory<ChannelMessageResponseToChatMessageTypeMapper> {
  @Override
  public ChannelMessageResponseToChatMessageTypeMapper get() {
    return newInstance();
  }

  public static ChannelMessageResponseToChatMessageTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChannelMessageResponseToChatMessageTypeMapper newInstance() {
    return new ChannelMessageResponseToChatMessageTypeMapper();
  }

  /**
   * The JVM initializes this holder once, thread-safely, on the first create() call, so all
   * callers share the same factory.
   */
  private static final class InstanceHolder {
    private static final ChannelMessageResponseToChatMessageTypeMapper_Factory INSTANCE = new ChannelMessageResponseToChatMessageTypeMapper_Factory();
  }
}
