/*
 * Assembles a ChatFragment from eleven injected dependencies, including a
 * ViewModelProvider.Factory, a NotificationManagerCompat, a ConnectivityManager, a PhotoSource and
 * several navigators. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() asks every provider for a value in field order and passes the
 * results by position to newInstance. newInstance calls the ChatFragment constructor directly, so
 * each get() yields a new fragment, while the providers decide whether the dependencies themselves
 * are shared.
 */
package app.chat.dialog;

import android.net.ConnectivityManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import app.photo.PhotoSource;

import br.com.miretec.chat.presentation.chat.view.ChatFragment;

import mimera.MimeRaNavigator;

import chat.navigation.ChatNavigator;
import chat.navigation.CloseChatNavigator;
import chat.navigation.CsatNavigator;

import chat.ui.ChatElementTypeFactory;

import navigation.Navigator2;

import payment.navigation.AuthenticationNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ChatFragmentFactory implements Factory<ChatFragment> {
  /**
   * Supplies the Navigator2 passed as the first ChatFragment constructor argument.
   */
  private final Provider<Navigator2> contextProvider;

  /**
   * Holds the view-model factory type ViewModelProvider.Factory used by the fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the ChatElementTypeFactory, which is the third constructor argument.
   */
  private final Provider<ChatElementTypeFactory> userRepositoryProvider;

  /**
   * Supplies the ChatNavigator, which is the fourth constructor argument.
   */
  private final Provider<ChatNavigator> eventsProvider;

  /**
   * Supplies the PhotoSource, which is the fifth constructor argument.
   */
  private final Provider<PhotoSource> sessionProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<AuthenticationNavigator> navigatorProvider;

  /**
   * Supplies the MimeRaNavigator, which is the eighth constructor argument.
   */
  private final Provider<MimeRaNavigator> chatDependenciesProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Supplies the CsatNavigator, which is the tenth constructor argument.
   */
  private final Provider<CsatNavigator> mediaProvider;

  /**
   * Supplies the CloseChatNavigator, which is the eleventh and last constructor argument.
   */
  private final Provider<CloseChatNavigator> permissionsProvider;

  public ChatFragmentFactory(Provider<Navigator2> contextProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatElementTypeFactory> userRepositoryProvider,
      Provider<ChatNavigator> eventsProvider, Provider<PhotoSource> sessionProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<AuthenticationNavigator> navigatorProvider,
      Provider<MimeRaNavigator> chatDependenciesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CsatNavigator> mediaProvider,
      Provider<CloseChatNavigator> permissionsProvider) {
    // Only stores the providers. No dependency is requested here, so building the factory does not
    // create any of them.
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

  /**
   * Static shortcut that gives the same result as calling the constructor with the same eleven
   * providers.
   */
  public static ChatFragmentFactory create(Provider<Navigator2> contextProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChatElementTypeFactory> userRepositoryProvider,
      Provider<ChatNavigator> eventsProvider, Provider<PhotoSource> sessionProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<AuthenticationNavigator> navigatorProvider,
      Provider<MimeRaNavigator> chatDependenciesProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<CsatNavigator> mediaProvider,
      Provider<CloseChatNavigator> permissionsProvider) {
    return new ChatFragmentFactory(contextProvider, viewModelFactoryProvider, userRepositoryProvider, eventsProvider, sessionProvider, notificationManagerProvider, navigatorProvider, chatDependenciesProvider, connectivityManagerProvider, mediaProvider, permissionsProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build a fragment without providers. The
   * arguments go to the ChatFragment constructor unchanged and in the same order.
   */
  public static ChatFragment newInstance(Navigator2 context,
      ViewModelProvider.Factory viewModelFactory, ChatElementTypeFactory userRepository,
      ChatNavigator events, PhotoSource session, NotificationManagerCompat notificationManager,
      AuthenticationNavigator navigator, MimeRaNavigator chatDependencies,
      ConnectivityManager connectivityManager, CsatNavigator media,
      CloseChatNavigator permissions) {
    return new ChatFragment(context, viewModelFactory, userRepository, events, session, notificationManager, navigator, chatDependencies, connectivityManager, media, permissions);
  }

  @Override
  public ChatFragment get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written. A
    // provider that throws stops the call before any later provider is touched and before the
    // fragment is built.
    return newInstance(contextProvider.get(), viewModelFactoryProvider.get(), userRepositoryProvider.get(), eventsProvider.get(), sessionProvider.get(), notificationManagerProvider.get(), navigatorProvider.get(), chatDependenciesProvider.get(), connectivityManagerProvider.get(), mediaProvider.get(), permissionsProvider.get());
  }
}
