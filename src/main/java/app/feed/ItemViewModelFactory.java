package app.feed;

import lordeno.NavTabResolver;
import navigation.Navigator2;

import y63.a_2;
import z53.e_2;

/**
 * Builds FeedNavigatorImpl, resolving both providers on every get().
 */
public final class ItemViewModelFactory implements e_2<FeedNavigatorImpl> {
  private final a_2<Navigator2> dataProvider;

  private final a_2<NavTabResolver> settingsProvider;

  public ItemViewModelFactory(a_2<Navigator2> dataProvider,
      a_2<NavTabResolver> settingsProvider) {
    this.dataProvider = dataProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FeedNavigatorImpl get() {
    // Providers are resolved in declaration order, which matters only if their creation has side
    // effects.
    return newInstance(
        dataProvider.get(),
        settingsProvider.get());
  }

  public static ItemViewModelFactory create(a_2<Navigator2> dataProvider,
      a_2<NavTabResolver> settingsProvider) {
    return new ItemViewModelFactory(dataProvider, settingsProvider);
  }

  /**
   * Direct construction path that bypasses providers, for callers that already hold both
   * instances.
   */
  public static FeedNavigatorImpl newInstance(Navigator2 dataProvider,
      NavTabResolver settingsProvider) {
    return new FeedNavigatorImpl(dataProvider, settingsProvider);
  }
}
