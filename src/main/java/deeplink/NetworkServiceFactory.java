package deeplink;

import navigation.Navigator2;
import y63.a_2;
import z53.e_2;

/**
 * Wraps a Navigator2 provider, resolved per get() call, so each InboxDeepLinkNavigator receives
 * the provider's current instance.
 */
public final class NetworkServiceFactory implements e_2<InboxDeepLinkNavigator> {
  private final a_2<Navigator2> retrofit;

  public NetworkServiceFactory(a_2<Navigator2> retrofit) {
    this.retrofit = retrofit;
  }

  public static NetworkServiceFactory create(a_2<Navigator2> retrofit) {
    return new NetworkServiceFactory(retrofit);
  }

  public static InboxDeepLinkNavigator newInstance(Navigator2 retrofit) {
    return new InboxDeepLinkNavigator(retrofit);
  }

  @Override
  public InboxDeepLinkNavigator get() {
    return newInstance(retrofit.get());
  }
}
