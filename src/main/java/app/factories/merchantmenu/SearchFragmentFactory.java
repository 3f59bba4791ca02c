package app.factories.merchantmenu;

import androidx.lifecycle.d1_2;

import app.catalog.context.CardStackConfig;

import br.com.miretec.merchant.menu.search.view.MerchantMenuSearchFragment;

import navigation.Navigator2;

import y63.a_2;

import z53.e_2;

/**
 * Builds the merchant menu search fragment from three providers.
 */
public final class SearchFragmentFactory implements e_2<MerchantMenuSearchFragment> {
  private final a_2<Navigator2> factoryProvider;

  private final a_2<d1_2.b_2> viewModelFactoryProvider;

  private final a_2<CardStackConfig> argsProvider;

  public SearchFragmentFactory(a_2<Navigator2> factoryProvider,
      a_2<d1_2.b_2> viewModelFactoryProvider,
      a_2<CardStackConfig> argsProvider) {
    this.factoryProvider = factoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.argsProvider = argsProvider;
  }

  public static SearchFragmentFactory create(a_2<Navigator2> factoryProvider,
      a_2<d1_2.b_2> viewModelFactoryProvider,
      a_2<CardStackConfig> argsProvider) {
    // Arguments are passed in constructor order; swapping two of the same type would still
    // compile.
    return new SearchFragmentFactory(factoryProvider, viewModelFactoryProvider, argsProvider);
  }

  public static MerchantMenuSearchFragment newInstance(Navigator2 navigator,
      d1_2.b_2 viewModelFactory, CardStackConfig args) {
    // The parameters must keep the order navigator, view model factory, args to match the fragment
    // constructor.
    return new MerchantMenuSearchFragment(navigator, viewModelFactory, args);
  }

  @Override
  public MerchantMenuSearchFragment get() {
    // Each provider is read in turn on every call, so every fragment gets whatever its providers
    // hand out at that moment.
    return newInstance(factoryProvider.get(), viewModelFactoryProvider.get(), argsProvider.get());
  }
}
