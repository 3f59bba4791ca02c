/*
 * Supplies ChatConfigurationToChannelConfigurationMapper objects to Dagger without dependencies:
 * both get() and newInstance() construct a new mapper each time.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class ChatConfigurationToChannelConfigurationMapper_Factory
    implements Factory<ChatConfigurationToChannelConfigurationMapper> {
  @Override
  public ChatConfigurationToChannelConfigurationMapper get() {
    return newInstance();
  }

  public static ChatConfigurationToChannelConfigurationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatConfigurationToChannelConfigurationMapper newInstance() {
    return new ChatConfigurationToChannelConfigurationMapper();
  }

  /**
   * Lazy-initialization holder: the JVM creates INSTANCE once, when create() first touches this
   * class, so create() always returns the same factory.
   */
  private static final class InstanceHolder {
    private static final ChatConfigurationToChannelConfigurationMapper_Factory INSTANCE = new ChatConfigurationToChannelConfigurationMapper_Factory();
  }
}
