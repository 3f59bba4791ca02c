/*
 * Builds FeedNavigatorImpl from a Navigator2 provider and a NavTabResolver provider. get()
 * resolves both, Navigator2 first, and passes them to newInstance, which calls the
 * FeedNavigatorImpl constructor in that order. create mirrors the constructor, and no instance is
 * cached between calls.
 */
package app.feed;

import lordeno.NavTabResolver;
import navigation.Navigator2;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ItemViewModelFactory implements Factory<FeedNavigatorImpl> {
  private final Provider<Navigator2> dataProvider;

  private final Provider<NavTabResolver> settingsProvider;

  public ItemViewModelFactory(Provider<Navigator2> dataProvider,
      Provider<NavTabResolver> settingsProvider) {
    this.dataProvider = dataProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FeedNavigatorImpl get() {
    return newInstance(
        dataProvider.get(),
        settingsProvider.get());
  }

  public static ItemViewModelFactory create(Provider<Navigator2> dataProvider,
      Provider<NavTabResolver> settingsProvider) {
    return new ItemViewModelFactory(dataProvider, settingsProvider);
  }

  public static FeedNavigatorImpl newInstance(Navigator2 dataProvider,
      NavTabResolver settingsProvider) {
    return new FeedNavigatorImpl(dataProvider, settingsProvider);
  }
}
