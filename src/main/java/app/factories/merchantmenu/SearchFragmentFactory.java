/*
 * Creates MerchantMenuSearchFragment instances whose dependencies go in through the constructor: a
 * Navigator2, a ViewModelProvider.Factory and a CardStackConfig. create stores one provider for
 * each, and get resolves them in that order before newInstance calls the fragment constructor.
 */
package app.factories.merchantmenu;

import androidx.lifecycle.ViewModelProvider;

import app.catalog.context.CardStackConfig;

import br.com.miretec.merchant.menu.search.view.MerchantMenuSearchFragment;

import navigation.Navigator2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchFragmentFactory implements Factory<MerchantMenuSearchFragment> {
  /**
   * Supplies the Navigator2 that becomes the fragment's first constructor argument.
   */
  private final Provider<Navigator2> factoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the CardStackConfig passed as the third constructor argument.
   */
  private final Provider<CardStackConfig> argsProvider;

  public SearchFragmentFactory(Provider<Navigator2> factoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardStackConfig> argsProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.argsProvider = argsProvider;
  }

  public static SearchFragmentFactory create(Provider<Navigator2> factoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CardStackConfig> argsProvider) {
    return new SearchFragmentFactory(factoryProvider, viewModelFactoryProvider, argsProvider);
  }

  public static MerchantMenuSearchFragment newInstance(Navigator2 navigator,
      ViewModelProvider.Factory viewModelFactory, CardStackConfig args) {
    return new MerchantMenuSearchFragment(navigator, viewModelFactory, args);
  }

  @Override
  public MerchantMenuSearchFragment get() {
    // Each call builds a new fragment and re-reads all three providers; none of them is read when
    // the factory is constructed.
    return newInstance(factoryProvider.get(), viewModelFactoryProvider.get(), argsProvider.get());
  }
}
