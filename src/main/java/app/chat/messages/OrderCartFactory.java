/*
 * Produces ImageMessageMapper instances for Dagger from two providers, one for
 * MessageBelongsToCurrentUser and one for ChatMessageStatusMapper. The constructor and create()
 * only keep the providers. get() resolves both and passes them to newInstance(), which calls the
 * mapper constructor with the arguments in the same order.
 */
package app.chat.messages;

import app.chat.factories.ChatMessageStatusMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderCartFactory implements Factory<ImageMessageMapper> {
  private final Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider;

  private final Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider;

  public OrderCartFactory(Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider, Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    this.messageBelongsToCurrentUserProvider = messageBelongsToCurrentUserProvider;
    this.chatMessageStatusMapperProvider = chatMessageStatusMapperProvider;
  }

  public static OrderCartFactory create(
      Provider<MessageBelongsToCurrentUser> messageBelongsToCurrentUserProvider,
      Provider<ChatMessageStatusMapper> chatMessageStatusMapperProvider) {
    return new OrderCartFactory(messageBelongsToCurrentUserProvider, chatMessageStatusMapperProvider);
  }

  public static ImageMessageMapper newInstance(
      MessageBelongsToCurrentUser messageBelongsToCurrentUser,
      ChatMessageStatusMapper chatMessageStatusMapper) {
    return new ImageMessageMapper(messageBelongsToCurrentUser, chatMessageStatusMapper);
  }

  /**
   * Each call asks both providers again and builds a new mapper, so no two calls return the same
   * ImageMessageMapper object.
   */
  @Override
  public ImageMessageMapper get() {
    return newInstance(messageBelongsToCurrentUserProvider.get(), chatMessageStatusMapperProvider.get());
  }
}
