/*
 * Builds TextTemplateMessageMapper objects from three providers: ChatMessageStatusMapper,
 * MessageBelongsToCurrentUser and RichMessageConfig. The constructor and create() only store the
 * providers. get() resolves them in that order and passes them through newInstance() to the mapper
 * constructor.
 */
package app.chat.messages;

import app.chat.factories.ChatMessageStatusMapper;
import chat.remoteconfig.RichMessageConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderReceiptFactory implements Factory<TextTemplateMessageMapper> {
  private final Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider;

  private final Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider;

  private final Provider<RichMessageConfig> remoteConfigServiceProvider;

  public OrderReceiptFactory(Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider, Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider, Provider<RichMessageConfig> remoteConfigServiceProvider) {
    this.chatMessageStatusMapperProvider = chatMessageStatusMapperProvider;
    this.messageBelongsToCurrentUserProvider = messageBelongsToCurrentUserProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static OrderReceiptFactory create(
      Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider,
      Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider,
      Provider<RichMessageConfig> remoteConfigServiceProvider) {
    return new OrderReceiptFactory(chatMessageStatusMapperProvider, messageBelongsToCurrentUserProvider, remoteConfigServiceProvider);
  }

  /**
   * This factory puts the status mapper first, unlike the other message mapper factories in this
   * package, which lead with MessageBelongsToCurrentUser. The order here must match
   * TextTemplateMessageMapper's own constructor.
   */
  public static TextTemplateMessageMapper newInstance(
      ChatMessageStatusMapper chatMessageStatusMapper,
      MessageBelongsToCurrentUser messageBelongsToCurrentUser,
      RichMessageConfig remoteConfigService) {
    return new TextTemplateMessageMapper(chatMessageStatusMapper, messageBelongsToCurrentUser, remoteConfigService);
  }

  /**
   * Fetches the status mapper, the ownership check and the remote config in that sequence, then
   * returns a new mapper.
   */
  @Override
  public TextTemplateMessageMapper get() {
    return newInstance(chatMessageStatusMapperProvider.get(), messageBelongsToCurrentUserProvider.get(), remoteConfigServiceProvider.get());
  }
}
