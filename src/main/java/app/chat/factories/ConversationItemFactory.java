/*
 * Creates ChatMessageEventMapper objects that combine a ChatMapper with a ChatMessageMapper from
 * app.chat.di. Both providers stay unresolved until get(), which asks each one once and passes the
 * chat mapper first and the message mapper second. ConversationStateFactory has the same shape but
 * builds ChatEventMapper instead.
 */
package app.chat.factories;

import app.chat.di.ChatMessageMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConversationItemFactory implements Factory<ChatMessageEventMapper> {
  private final Provider<ChatMapper> chatModelMapperProvider;

  private final Provider<ChatMessageMapper> chatMessageEventModelMapperProvider;

  public ConversationItemFactory(Provider<ChatMapper> chatModelMapperProvider,
      Provider<ChatMessageMapper> chatMessageEventModelMapperProvider) {
    this.chatModelMapperProvider = chatModelMapperProvider;
    this.chatMessageEventModelMapperProvider = chatMessageEventModelMapperProvider;
  }

  @Override
  public ChatMessageEventMapper get() {
    // A new ChatMessageEventMapper comes back per call; whether its two inputs are new or shared
    // depends on the providers given to the constructor.
    return newInstance(chatModelMapperProvider.get(), chatMessageEventModelMapperProvider.get());
  }

  public static ConversationItemFactory create(Provider<ChatMapper> chatModelMapperProvider,
      Provider<ChatMessageMapper> chatMessageEventModelMapperProvider) {
    return new ConversationItemFactory(chatModelMapperProvider, chatMessageEventModelMapperProvider);
  }

  public static ChatMessageEventMapper newInstance(ChatMapper chatModelMapper,
      ChatMessageMapper chatMessageEventModelMapper) {
    return new ChatMessageEventMapper(chatModelMapper, chatMessageEventModelMapper);
  }
}
