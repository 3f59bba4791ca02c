package app.chat.dialog;

import android.net.ConnectivityManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.d1_2;

import app.photo.PhotoSource;

import br.com.miretec.chat.presentation.chat.view.ChatFragment;

import mimera.MimeRaNavigator;

import chat.navigation.ChatNavigator;
import chat.navigation.CloseChatNavigator;
import chat.navigation.CsatNavigator;

import chat.ui.ChatElementTypeFactory;

import navigation.Navigator2;

import payment.navigation.AuthenticationNavigator;

import y63.a_2;

import z53.e_2;

/**
 * Builds a ChatFragment with eleven dependencies; field names do not match the injected types, so
 * go by the type, not the name.
 */
public final class ChatFragmentFactory implements e_2<ChatFragment> {
  private final a_2<Navigator2> contextProvider;

  /**
   * Holds the view-model factory type d1_2.b_2 used by the fragment.
   */
  private final a_2<d1_2.b_2> viewModelFactoryProvider;

  private final a_2<ChatElementTypeFactory> userRepositoryProvider;

  private final a_2<ChatNavigator> eventsProvider;

  private final a_2<PhotoSource> sessionProvider;

  private final a_2<NotificationManagerCompat> notificationManagerProvider;

  private final a_2<AuthenticationNavigator> navigatorProvider;

  private final a_2<MimeRaNavigator> chatDependenciesProvider;

  private final a_2<ConnectivityManager> connectivityManagerProvider;

  private final a_2<CsatNavigator> mediaProvider;

  private final a_2<CloseChatNavigator> permissionsProvider;

  /**
   * Parameter order is positional and must stay aligned with the ChatFragment constructor; several
   * types differ only in role, so a swap of same-kind navigators would not always fail to compile.
   */
  public ChatFragmentFactory(a_2<Navigator2> contextProvider,
      a_2<d1_2.b_2> viewModelFactoryProvider,
      a_2<ChatElementTypeFactory> userRepositoryProvider,
      a_2<ChatNavigator> eventsProvider, a_2<PhotoSource> sessionProvider,
      a_2<NotificationManagerCompat> notificationManagerProvider,
      a_2<AuthenticationNavigator> navigatorProvider,
      a_2<MimeRaNavigator> chatDependenciesProvider,
      a_2<ConnectivityManager> connectivityManagerProvider,
      a_2<CsatNavigator> mediaProvider,
      a_2<CloseChatNavigator> permissionsProvider) {
    this.contextProvider = contextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.eventsProvider = eventsProvider;
    this.sessionProvider = sessionProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.chatDependenciesProvider = chatDependenciesProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.mediaProvider = mediaProvider;
    this.permissionsProvider = permissionsProvider;
  }

  public static ChatFragmentFactory create(a_2<Navigator2> contextProvider,
      a_2<d1_2.b_2> viewModelFactoryProvider,
      a_2<ChatElementTypeFactory> userRepositoryProvider,
      a_2<ChatNavigator> eventsProvider, a_2<PhotoSource> sessionProvider,
      a_2<NotificationManagerCompat> notificationManagerProvider,
      a_2<AuthenticationNavigator> navigatorProvider,
      a_2<MimeRaNavigator> chatDependenciesProvider,
      a_2<ConnectivityManager> connectivityManagerProvider,
      a_2<CsatNavigator> mediaProvider,
      a_2<CloseChatNavigator> permissionsProvider) {
    return new ChatFragmentFactory(contextProvider, viewModelFactoryProvider, userRepositoryProvider, eventsProvider, sessionProvider, notificationManagerProvider, navigatorProvider, chatDependenciesProvider, connectivityManagerProvider, mediaProvider, permissionsProvider);
  }

  /**
   * Static entry point for building the fragment with already resolved dependencies, bypassing the
   * providers.
   */
  public static ChatFragment newInstance(Navigator2 context,
      d1_2.b_2 viewModelFactory, ChatElementTypeFactory userRepository,
      ChatNavigator events, PhotoSource session, NotificationManagerCompat notificationManager,
      AuthenticationNavigator navigator, MimeRaNavigator chatDependencies,
      ConnectivityManager connectivityManager, CsatNavigator media,
      CloseChatNavigator permissions) {
    return new ChatFragment(context, viewModelFactory, userRepository, events, session, notificationManager, navigator, chatDependencies, connectivityManager, media, permissions);
  }

  /**
   * Each provider is resolved on every call, so each ChatFragment gets whatever instances the
   * providers' scopes hand out.
   */
  @Override
  public ChatFragment get() {
    return newInstance(contextProvider.get(), viewModelFactoryProvider.get(), userRepositoryProvider.get(), eventsProvider.get(), sessionProvider.get(), notificationManagerProvider.get(), navigatorProvider.get(), chatDependenciesProvider.get(), connectivityManagerProvider.get(), mediaProvider.get(), permissionsProvider.get());
  }
}
