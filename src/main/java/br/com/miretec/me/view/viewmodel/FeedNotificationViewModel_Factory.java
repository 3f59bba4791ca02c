/*
 * Builds FeedNotificationViewModel objects from a FeedNotificationSharedPreferences store and an
 * IAppboy client, each obtained from its own provider when get runs.
 */
package br.com.miretec.me.view.viewmodel;

import br.com.miretec.me.data.FeedNotificationSharedPreferences;

import com.appboy.IAppboy;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("PMD")
public final class FeedNotificationViewModel_Factory
    implements Factory<FeedNotificationViewModel> {
  private final Provider<FeedNotificationSharedPreferences> feedNotificationSharedPreferencesProvider;

  /**
   * Provider of the IAppboy client, which is handed to the view model as its second argument.
   */
  private final Provider<IAppboy> appBoyProvider;

  public FeedNotificationViewModel_Factory(
      Provider<FeedNotificationSharedPreferences> feedNotificationSharedPreferencesProvider,
      Provider<IAppboy> appBoyProvider) {
    this.feedNotificationSharedPreferencesProvider = feedNotificationSharedPreferencesProvider;
    this.appBoyProvider = appBoyProvider;
  }

  @Override
  public FeedNotificationViewModel get() {
    // Both providers are consulted on every call, so this factory caches no value between view
    // models.
    return new FeedNotificationViewModel(feedNotificationSharedPreferencesProvider.get(), appBoyProvider.get());
  }

  public static FeedNotificationViewModel_Factory create(
      Provider<FeedNotificationSharedPreferences> feedNotificationSharedPreferencesProvider,
      Provider<IAppboy> appBoyProvider) {
    return new FeedNotificationViewModel_Factory(feedNotificationSharedPreferencesProvider, appBoyProvider);
  }
}
