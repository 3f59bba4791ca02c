/*
 * Supplies a ChatDeepLinkNavigator wrapped around a Navigator2 fetched from its Provider at the
 * time of each get() call.
 */
package deeplink;

import navigation.Navigator2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkClientFactory implements Factory<ChatDeepLinkNavigator> {
  private final Provider<Navigator2> retrofit;

  public NetworkClientFactory(Provider<Navigator2> retrofit) {
    this.retrofit = retrofit;
  }

  public static NetworkClientFactory create(Provider<Navigator2> retrofit) {
    return new NetworkClientFactory(retrofit);
  }

  public static ChatDeepLinkNavigator newInstance(Navigator2 retrofit) {
    return new ChatDeepLinkNavigator(retrofit);
  }

  @Override
  public ChatDeepLinkNavigator get() {
    // Queries the provider anew on every call, so each navigator gets whatever Navigator2 the
    // provider returns at that moment.
    return newInstance(retrofit.get());
  }
}
