/*
 * Creates ChatEventMapper objects from a ChatMapper and a ChatMessageMapper, the same inputs
 * ConversationItemFactory uses for ChatMessageEventMapper. The constructor just keeps the two
 * providers; get() resolves each once per call, in field order, and hands them to newInstance.
 */
package app.chat.factories;

import app.chat.di.ChatMessageMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConversationStateFactory implements Factory<ChatEventMapper> {
  private final Provider<ChatMapper> chatModelMapperProvider;

  private final Provider<ChatMessageMapper> chatMessageEventModelMapperProvider;

  public ConversationStateFactory(Provider<ChatMapper> chatModelMapperProvider,
      Provider<ChatMessageMapper> chatMessageEventModelMapperProvider) {
    this.chatModelMapperProvider = chatModelMapperProvider;
    this.chatMessageEventModelMapperProvider = chatMessageEventModelMapperProvider;
  }

  @Override
  public ChatEventMapper get() {
    // Each call yields a distinct ChatEventMapper, even if the providers return shared mappers.
    return newInstance(chatModelMapperProvider.get(), chatMessageEventModelMapperProvider.get());
  }

  public static ConversationStateFactory create(Provider<ChatMapper> chatModelMapperProvider,
      Provider<ChatMessageMapper> chatMessageEventModelMapperProvider) {
    return new ConversationStateFactory(chatModelMapperProvider, chatMessageEventModelMapperProvider);
  }

  /**
   * Callable directly with already-built mappers, which bypasses the providers entirely.
   */
  public static ChatEventMapper newInstance(ChatMapper chatModelMapper,
      ChatMessageMapper chatMessageEventModelMapper) {
    return new ChatEventMapper(chatModelMapper, chatMessageEventModelMapper);
  }
}
