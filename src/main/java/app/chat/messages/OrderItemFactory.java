/*
 * Builds SafetyMessageAppender objects from a ChatMessageFilter provider and a
 * SafetyAwarenessConfig provider. Both are held from construction and resolved together in get(),
 * filter first. They are then passed through newInstance() into the appender's constructor.
 */
package app.chat.messages;

import app.chat.factory.ChatMessageFilter;
import chat.remoteconfig.SafetyAwarenessConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderItemFactory implements Factory<SafetyMessageAppender> {
  private final Provider<ChatMessageFilter> shouldShowSafetyMessageProvider;

  private final Provider<SafetyAwarenessConfig> chatSafetyConfigServiceProvider;

  public OrderItemFactory(Provider<ChatMessageFilter> shouldShowSafetyMessageProvider,
      Provider<SafetyAwarenessConfig> chatSafetyConfigServiceProvider) {
    this.shouldShowSafetyMessageProvider = shouldShowSafetyMessageProvider;
    this.chatSafetyConfigServiceProvider = chatSafetyConfigServiceProvider;
  }

  public static OrderItemFactory create(
      Provider<ChatMessageFilter> shouldShowSafetyMessageProvider,
      Provider<SafetyAwarenessConfig> chatSafetyConfigServiceProvider) {
    return new OrderItemFactory(shouldShowSafetyMessageProvider, chatSafetyConfigServiceProvider);
  }

  public static SafetyMessageAppender newInstance(
      ChatMessageFilter shouldShowSafetyMessage, SafetyAwarenessConfig chatSafetyConfigService) {
    return new SafetyMessageAppender(shouldShowSafetyMessage, chatSafetyConfigService);
  }

  /**
   * Calls the filter provider before the config provider, since arguments are evaluated left to
   * right, and yields a new appender on every call.
   */
  @Override
  public SafetyMessageAppender get() {
    return newInstance(shouldShowSafetyMessageProvider.get(), chatSafetyConfigServiceProvider.get());
  }
}
