/*
 * Dependency-free Dagger factory for CreateChatParamsModelToChatRequestMapper. get() and
 * newInstance() both construct a fresh mapper, while create() hands out a shared factory.
 */
package br.com.miretec.chat.data.mapper;

import dagger.internal.Factory;

public final class CreateChatParamsModelToChatRequestMapper_Factory
    implements Factory<CreateChatParamsModelToChatRequestMapper> {
  @Override
  public CreateChatParamsModelToChatRequestMapper get() {
    return newInstance();
  }

  public static CreateChatParamsModelToChatRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateChatParamsModelToChatRequestMapper newInstance() {
    return new CreateChatParamsModelToChatRequestMapper();
  }

  /**
   * Created on first access through create(); JVM class initialization makes this thread-safe
   * without locks.
   */
  private static final class InstanceHolder {
    private static final CreateChatParamsModelToChatRequestMapper_Factory INSTANCE = new CreateChatParamsModelToChatRequestMapper_Factory();
  }
}
