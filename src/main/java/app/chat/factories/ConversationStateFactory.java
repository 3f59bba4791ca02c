package app.chat.factories;

import app.chat.di.ChatMessageMapper;
import provider.Provider2;
import inject.Factory;

/**
 * Both providers are read on every get(), so each ChatEventMapper receives whatever instances they
 * return at that moment.
 */
public final class ConversationStateFactory implements Factory<ChatEventMapper> {
  private final Provider2<ChatMapper> chatModelMapperProvider;

  private final Provider2<ChatMessageMapper> chatMessageEventModelMapperProvider;

  public ConversationStateFactory(Provider2<ChatMapper> chatModelMapperProvider,
      Provider2<ChatMessageMapper> chatMessageEventModelMapperProvider) {
    this.chatModelMapperProvider = chatModelMapperProvider;
    this.chatMessageEventModelMapperProvider = chatMessageEventModelMapperProvider;
  }

  @Override
  public ChatEventMapper get() {
    // Argument order must match the ChatEventMapper constructor: the chat mapper first, then the
    // message mapper.
    return newInstance(chatModelMapperProvider.get(), chatMessageEventModelMapperProvider.get());
  }

  public static ConversationStateFactory create(Provider2<ChatMapper> chatModelMapperProvider,
      Provider2<ChatMessageMapper> chatMessageEventModelMapperProvider) {
    return new ConversationStateFactory(chatModelMapperProvider, chatMessageEventModelMapperProvider);
  }

  /**
   * Static path for callers that already hold both mappers and need no providers.
   */
  public static ChatEventMapper newInstance(ChatMapper chatModelMapper,
      ChatMessageMapper chatMessageEventModelMapper) {
    return new ChatEventMapper(chatModelMapper, chatMessageEventModelMapper);
  }
}
