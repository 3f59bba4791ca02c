/*
 * Fills the dependency fields of a HomeActivity for Dagger. The constructor or create stores four
 * providers. injectMembers resolves them, passing the view-model factory, deck and image loader to
 * the static methods of BaseActivity_MembersInjector, and the ApptimizeSdk to this class's own
 * helper.
 */
package br.com.miretec.home.view;

import android.arch.lifecycle.ViewModelProvider;

import br.com.miretec.core.apptimize.ApptimizeSdk;
import br.com.miretec.core.base.BaseActivity_MembersInjector;
import br.com.miretec.core.deck.DeckUseCases;
import br.com.miretec.core.image.ImageLoaderUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Keeping providers rather than resolved objects means every injectMembers call fetches fresh
   * values from them.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeckUseCases> deckProvider;

  private final Provider<ImageLoaderUseCases> imageLoaderProvider;

  private final Provider<ApptimizeSdk> apptimizeSdkProvider;

  public HomeActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ApptimizeSdk> apptimizeSdkProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deckProvider = deckProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.apptimizeSdkProvider = apptimizeSdkProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeckUseCases> deckProvider,
      Provider<ImageLoaderUseCases> imageLoaderProvider,
      Provider<ApptimizeSdk> apptimizeSdkProvider) {
    return new HomeActivity_MembersInjector(
        viewModelFactoryProvider, deckProvider, imageLoaderProvider, apptimizeSdkProvider);
  }

  /**
   * Providers are read one at a time in the order shown. If one throws, the fields set before it
   * keep their new values and the rest are left untouched.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectDeck(instance, deckProvider.get());
    BaseActivity_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    injectApptimizeSdk(instance, apptimizeSdkProvider.get());
  }

  /**
   * Assigns the field directly, so apptimizeSdk must be reachable from this package. It can be
   * called alone to set just this dependency. A null instance throws a NullPointerException.
   */
  public static void injectApptimizeSdk(HomeActivity instance, ApptimizeSdk apptimizeSdk) {
    instance.apptimizeSdk = apptimizeSdk;
  }
}
