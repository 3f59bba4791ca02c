/*
 * Assembles a ChatMapper from five sub-mappers. The constructor only stores five providers and
 * resolves nothing. get() pulls one object from each provider and passes them in a fixed order to
 * newInstance, and from there to the ChatMapper constructor. Shown no-argument factories here also
 * produce three of the five types: ChatRecipientMapper, ChatCapabilitiesMapper and
 * ChatOrderInfoMapper.
 */
package app.chat.factories;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChatScreenModelFactory implements Factory<ChatMapper> {
  private final Provider<ChatStatusMapper> chatStatusModelMapperProvider;

  private final Provider<ChatRecipientMapper> chatRecipientModelMapperProvider;

  private final Provider<ChatLastMessageMapper> chatLastMessageModelMapperProvider;

  private final Provider<ChatCapabilitiesMapper> chatCapabilitiesModelMapperProvider;

  /**
   * Despite the field name, this provider yields ChatOrderInfoMapper, the fifth ChatMapper
   * argument.
   */
  private final Provider<ChatOrderInfoMapper> chatPreviewPhotoModelMapperProvider;

  public ChatScreenModelFactory(Provider<ChatStatusMapper> chatStatusModelMapperProvider,
      Provider<ChatRecipientMapper> chatRecipientModelMapperProvider,
      Provider<ChatLastMessageMapper> chatLastMessageModelMapperProvider,
      Provider<ChatCapabilitiesMapper> chatCapabilitiesModelMapperProvider,
      Provider<ChatOrderInfoMapper> chatPreviewPhotoModelMapperProvider) {
    this.chatStatusModelMapperProvider = chatStatusModelMapperProvider;
    this.chatRecipientModelMapperProvider = chatRecipientModelMapperProvider;
    this.chatLastMessageModelMapperProvider = chatLastMessageModelMapperProvider;
    this.chatCapabilitiesModelMapperProvider = chatCapabilitiesModelMapperProvider;
    this.chatPreviewPhotoModelMapperProvider = chatPreviewPhotoModelMapperProvider;
  }

  @Override
  public ChatMapper get() {
    // Each provider is asked once per call, left to right, so a provider that throws stops the
    // later ones from being asked. Since all five parameter types differ, the compiler rejects a
    // misordered argument list.
    return newInstance(chatStatusModelMapperProvider.get(), chatRecipientModelMapperProvider.get(), chatLastMessageModelMapperProvider.get(), chatCapabilitiesModelMapperProvider.get(), chatPreviewPhotoModelMapperProvider.get());
  }

  public static ChatScreenModelFactory create(
      Provider<ChatStatusMapper> chatStatusModelMapperProvider,
      Provider<ChatRecipientMapper> chatRecipientModelMapperProvider,
      Provider<ChatLastMessageMapper> chatLastMessageModelMapperProvider,
      Provider<ChatCapabilitiesMapper> chatCapabilitiesModelMapperProvider,
      Provider<ChatOrderInfoMapper> chatPreviewPhotoModelMapperProvider) {
    return new ChatScreenModelFactory(chatStatusModelMapperProvider, chatRecipientModelMapperProvider, chatLastMessageModelMapperProvider, chatCapabilitiesModelMapperProvider, chatPreviewPhotoModelMapperProvider);
  }

  /**
   * Lets callers with ready-made mappers skip the providers. ConversationItemFactory and
   * ConversationStateFactory both take a Provider of the ChatMapper type built here.
   */
  public static ChatMapper newInstance(ChatStatusMapper chatStatusModelMapper,
      ChatRecipientMapper chatRecipientModelMapper,
      ChatLastMessageMapper chatLastMessageModelMapper,
      ChatCapabilitiesMapper chatCapabilitiesModelMapper,
      ChatOrderInfoMapper chatPreviewPhotoModelMapper) {
    return new ChatMapper(chatStatusModelMapper, chatRecipientModelMapper, chatLastMessageModelMapper, chatCapabilitiesModelMapper, chatPreviewPhotoModelMapper);
  }
}
