package deeplink;

import navigation.Navigator2;
import y63.a_2;
import z53.e_2;

/**
 * Field name does not reflect its type: a Navigator2 provider is injected and resolved anew on
 * each get().
 */
public final class NetworkClientFactory implements e_2<ChatDeepLinkNavigator> {
  private final a_2<Navigator2> retrofit;

  public NetworkClientFactory(a_2<Navigator2> retrofit) {
    this.retrofit = retrofit;
  }

  public static NetworkClientFactory create(a_2<Navigator2> retrofit) {
    return new NetworkClientFactory(retrofit);
  }

  /**
   * Static path for building the navigator directly from an already resolved Navigator2.
   */
  public static ChatDeepLinkNavigator newInstance(Navigator2 retrofit) {
    return new ChatDeepLinkNavigator(retrofit);
  }

  @Override
  public ChatDeepLinkNavigator get() {
    return newInstance(retrofit.get());
  }
}
