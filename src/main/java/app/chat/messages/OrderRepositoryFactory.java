/*
 * Builds SystemMessageMapper objects from a single ChatMessageStatusMapper provider. Unlike the
 * other mappers in this package, it takes no MessageBelongsToCurrentUser dependency.
 */
package app.chat.messages;

import app.chat.factories.ChatMessageStatusMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderRepositoryFactory implements Factory<SystemMessageMapper> {
  private final Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider;

  public OrderRepositoryFactory(Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    this.chatMessageStatusMapperProvider = chatMessageStatusMapperProvider;
  }

  public static OrderRepositoryFactory create(
      Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    return new OrderRepositoryFactory(chatMessageStatusMapperProvider);
  }

  public static SystemMessageMapper newInstance(ChatMessageStatusMapper chatMessageStatusMapper) {
    return new SystemMessageMapper(chatMessageStatusMapper);
  }

  /**
   * Resolves the provider once per call and wraps the result in a new SystemMessageMapper.
   */
  @Override
  public SystemMessageMapper get() {
    return newInstance(chatMessageStatusMapperProvider.get());
  }
}
