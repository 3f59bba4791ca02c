/*
 * Builds ButtonGroupTemplateMessageMapper objects from three providers:
 * MessageBelongsToCurrentUser, ChatMessageStatusMapper and RichMessageConfig. The constructor and
 * create() only keep the providers. get() resolves them in that order, and newInstance() passes
 * them positionally into the mapper's constructor.
 */
package app.chat.messages;

import app.chat.factories.ChatMessageStatusMapper;
import chat.remoteconfig.RichMessageConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderSummaryFactory implements Factory<ButtonGroupTemplateMessageMapper> {
  private final Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider;

  /**
   * Supplies the ChatMessageStatusMapper. It is called statusMapperProvider here, and its value is
   * passed as the mapper's second argument.
   */
  private final Provider<ChatMessageStatusMapper> statusMapperProvider;

  private final Provider<RichMessageConfig> remoteConfigServiceProvider;

  public OrderSummaryFactory(Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider, Provider<ChatMessageStatusMapper> statusMapperProvider, Provider<RichMessageConfig> remoteConfigServiceProvider) {
    this.messageBelongsToCurrentUserProvider = messageBelongsToCurrentUserProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  public static OrderSummaryFactory create(
      Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider,
      Provider<ChatMessageStatusMapper> statusMapperProvider,
      Provider<RichMessageConfig> remoteConfigServiceProvider) {
    return new OrderSummaryFactory(messageBelongsToCurrentUserProvider, statusMapperProvider, remoteConfigServiceProvider);
  }

  public static ButtonGroupTemplateMessageMapper newInstance(
      MessageBelongsToCurrentUser messageBelongsToCurrentUser,
      ChatMessageStatusMapper statusMapper, RichMessageConfig remoteConfigService) {
    return new ButtonGroupTemplateMessageMapper(messageBelongsToCurrentUser, statusMapper, remoteConfigService);
  }

  /**
   * Each call queries all three providers, left to right, and constructs a new mapper. An
   * exception from any provider stops the call before the later ones are asked.
   */
  @Override
  public ButtonGroupTemplateMessageMapper get() {
    return newInstance(messageBelongsToCurrentUserProvider.get(), statusMapperProvider.get(), remoteConfigServiceProvider.get());
  }
}
