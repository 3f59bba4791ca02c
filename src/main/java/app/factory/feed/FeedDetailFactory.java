/*
 * Assembles FeedProfileNavigatorImpl from two dependencies supplied by Dagger providers. get()
 * resolves both and forwards them to newInstance, which builds a fresh navigator on every call.
 */
package app.factory.feed;

import dagger.internal.Factory;
import lordeno.NavTabResolver;
import javax.inject.Provider;
import navigation.Navigator2;

public final class FeedDetailFactory implements Factory<FeedProfileNavigatorImpl> {
  private final Provider<Navigator2> sourceProvider;

  private final Provider<NavTabResolver> detailProvider;

  public FeedDetailFactory(Provider<Navigator2> sourceProvider,
      Provider<NavTabResolver> detailProvider) {
    this.sourceProvider = sourceProvider;
    this.detailProvider = detailProvider;
  }

  public static FeedDetailFactory create(Provider<Navigator2> sourceProvider,
      Provider<NavTabResolver> detailProvider) {
    return new FeedDetailFactory(sourceProvider, detailProvider);
  }

  public static FeedProfileNavigatorImpl newInstance(Navigator2 deepLinkNavigator,
      NavTabResolver tabNavigatorHub) {
    return new FeedProfileNavigatorImpl(deepLinkNavigator, tabNavigatorHub);
  }

  @Override
  public FeedProfileNavigatorImpl get() {
    // The argument order must match newInstance: sourceProvider supplies the Navigator2 and
    // detailProvider the NavTabResolver. Both are resolved again each time get() runs.
    return newInstance(sourceProvider.get(), detailProvider.get());
  }
}
