/*
 * Builds TextMessageMapper objects for Dagger out of two stored providers:
 * MessageBelongsToCurrentUser and ChatMessageStatusMapper. Nothing is resolved when the factory is
 * made through the constructor or create(). Each get() call fetches one value from each provider
 * and passes both through newInstance() to the mapper constructor.
 */
package app.chat.messages;

import app.chat.factories.ChatMessageStatusMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailFactory implements Factory<TextMessageMapper> {
  private final Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider;

  private final Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider;

  public OrderDetailFactory(Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider, Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    this.messageBelongsToCurrentUserProvider = messageBelongsToCurrentUserProvider;
    this.chatMessageStatusMapperProvider = chatMessageStatusMapperProvider;
  }

  public static OrderDetailFactory create(
      Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider,
      Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    return new OrderDetailFactory(messageBelongsToCurrentUserProvider, chatMessageStatusMapperProvider);
  }

  public static TextMessageMapper newInstance(
      MessageBelongsToCurrentUser messageBelongsToCurrentUser,
      ChatMessageStatusMapper chatMessageStatusMapper) {
    return new TextMessageMapper(messageBelongsToCurrentUser, chatMessageStatusMapper);
  }

  /**
   * The MessageBelongsToCurrentUser provider is asked first, because Java evaluates arguments left
   * to right. A provider that throws ends the call with no mapper built.
   */
  @Override
  public TextMessageMapper get() {
    return newInstance(messageBelongsToCurrentUserProvider.get(), chatMessageStatusMapperProvider.get());
  }
}
