/*
 * Builds an InboxDeepLinkNavigator around a Navigator2; the Provider is only stored here and read
 * later in get().
 */
package deeplink;

import navigation.Navigator2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class NetworkServiceFactory implements Factory<InboxDeepLinkNavigator> {
  private final Provider<Navigator2> retrofit;

  public NetworkServiceFactory(Provider<Navigator2> retrofit) {
    this.retrofit = retrofit;
  }

  public static NetworkServiceFactory create(Provider<Navigator2> retrofit) {
    return new NetworkServiceFactory(retrofit);
  }

  public static InboxDeepLinkNavigator newInstance(Navigator2 retrofit) {
    return new InboxDeepLinkNavigator(retrofit);
  }

  @Override
  public InboxDeepLinkNavigator get() {
    // A new navigator is created per call, and the Navigator2 comes from the provider right then,
    // so nothing is held between calls.
    return newInstance(retrofit.get());
  }
}
