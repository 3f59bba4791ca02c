/*
 * Builds ChatInboxViewModel instances for Dagger from six injected providers. The constructor and
 * create() only store the providers. Each call to get() pulls one value from every provider, in
 * constructor-parameter order, and passes them to newInstance(), which calls the view model
 * constructor directly. Whether those values are shared between calls depends on how each Provider
 * is scoped, not on this class. Callers that already hold the dependencies can call newInstance()
 * without providers.
 */
package app.chat.inbox;

import analytics6.ChatSubscriber;

import app.chat.factory.GetPatchOrder;
import app.chat.factory.LocalCachingPolicy;

import app.chat2.ChatTrackingEvents;

import chat.inbox.InboxToChatMapper;

import chat.remoteconfig.RemoteConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationViewModelFactory implements Factory<ChatInboxViewModel> {
  /**
   * The provider fields are read only in get(), and none is null-checked, so a null provider fails
   * there with a NullPointerException.
   */
  private final Provider<InboxToChatMapper> inboxToChatMapperProvider;

  private final Provider<GetPatchOrder> getPatchOrderProvider;

  private final Provider<ChatTrackingEvents> chatTrackingEventsProvider;

  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<ChatSubscriber> chatSubscriberProvider;

  private final Provider<LocalCachingPolicy> localCachingPolicyProvider;

  public NotificationViewModelFactory(Provider<InboxToChatMapper> inboxToChatMapperProvider,
      Provider<GetPatchOrder> getPatchOrderProvider, Provider<ChatTrackingEvents> chatTrackingEventsProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<ChatSubscriber> chatSubscriberProvider,
      Provider<LocalCachingPolicy> localCachingPolicyProvider) {
    this.inboxToChatMapperProvider = inboxToChatMapperProvider;
    this.getPatchOrderProvider = getPatchOrderProvider;
    this.chatTrackingEventsProvider = chatTrackingEventsProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.chatSubscriberProvider = chatSubscriberProvider;
    this.localCachingPolicyProvider = localCachingPolicyProvider;
  }

  @Override
  public ChatInboxViewModel get() {
    // If a provider throws, construction stops before any later provider in this list is called.
    return newInstance(inboxToChatMapperProvider.get(), getPatchOrderProvider.get(), chatTrackingEventsProvider.get(), remoteConfigServiceProvider.get(), chatSubscriberProvider.get(), localCachingPolicyProvider.get());
  }

  public static NotificationViewModelFactory create(Provider<InboxToChatMapper> inboxToChatMapperProvider,
      Provider<GetPatchOrder> getPatchOrderProvider, Provider<ChatTrackingEvents> chatTrackingEventsProvider,
      Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<ChatSubscriber> chatSubscriberProvider,
      Provider<LocalCachingPolicy> localCachingPolicyProvider) {
    return new NotificationViewModelFactory(inboxToChatMapperProvider, getPatchOrderProvider, chatTrackingEventsProvider, remoteConfigServiceProvider, chatSubscriberProvider, localCachingPolicyProvider);
  }

  public static ChatInboxViewModel newInstance(InboxToChatMapper inboxToChatMapper, GetPatchOrder getPatchOrder, ChatTrackingEvents chatTracking, RemoteConfigService remoteConfigService, ChatSubscriber notificationSubscriber, LocalCachingPolicy localCachingPolicy) {
    // The ChatSubscriber argument is named notificationSubscriber here, but it fills the same
    // constructor slot that chatSubscriberProvider supplies in get().
    return new ChatInboxViewModel(inboxToChatMapper, getPatchOrder, chatTracking, remoteConfigService, notificationSubscriber, localCachingPolicy);
  }
}
