package app.chat.factories;

import provider.Provider2;
import inject.Factory;

/**
 * ChatLastMessageMapper is built on top of ChatMessageTypeMapper, which FooterModelFactory can
 * supply.
 */
public final class MessageModelFactory implements Factory<ChatLastMessageMapper> {
  private final Provider2<ChatMessageTypeMapper> chatMessageTypeModelMapperProvider;

  public MessageModelFactory(Provider2<ChatMessageTypeMapper> chatMessageTypeModelMapperProvider) {
    this.chatMessageTypeModelMapperProvider = chatMessageTypeModelMapperProvider;
  }

  @Override
  public ChatLastMessageMapper get() {
    // The provider is resolved on every call, so the type mapper's lifetime is governed by the
    // provider.
    return newInstance(chatMessageTypeModelMapperProvider.get());
  }

  public static MessageModelFactory create(
      Provider2<ChatMessageTypeMapper> chatMessageTypeModelMapperProvider) {
    return new MessageModelFactory(chatMessageTypeModelMapperProvider);
  }

  /**
   * Static path for callers that already hold a type mapper.
   */
  public static ChatLastMessageMapper newInstance(
      ChatMessageTypeMapper chatMessageTypeModelMapper) {
    return new ChatLastMessageMapper(chatMessageTypeModelMapper);
  }
}
