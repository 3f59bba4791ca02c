/*
 * Builds ChatLastMessageMapper objects around a ChatMessageTypeMapper, the type FooterModelFactory
 * produces. get() resolves the stored provider once per call. The resulting ChatLastMessageMapper
 * is one of the five inputs ChatScreenModelFactory requires.
 */
package app.chat.factories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MessageModelFactory implements Factory<ChatLastMessageMapper> {
  private final Provider<ChatMessageTypeMapper> chatMessageTypeModelMapperProvider;

  public MessageModelFactory(Provider<ChatMessageTypeMapper> chatMessageTypeModelMapperProvider) {
    this.chatMessageTypeModelMapperProvider = chatMessageTypeModelMapperProvider;
  }

  @Override
  public ChatLastMessageMapper get() {
    // Whatever the provider returns, null included, goes to the constructor unchecked.
    return newInstance(chatMessageTypeModelMapperProvider.get());
  }

  public static MessageModelFactory create(
      Provider<ChatMessageTypeMapper> chatMessageTypeModelMapperProvider) {
    return new MessageModelFactory(chatMessageTypeModelMapperProvider);
  }

  public static ChatLastMessageMapper newInstance(
      ChatMessageTypeMapper chatMessageTypeModelMapper) {
    return new ChatLastMessageMapper(chatMessageTypeModelMapper);
  }
}
