package app.search5;

import app.search.viewmodel.SearchViewModel;

import br.com.miretec.search.impl.view.SearchFragment;

import navigation.Navigator;

public final class SearchFragmentInjector {

    /**
     * Despite the parameter name, the value given is a Navigator and goes into the navigator
     * field.
     */
    public static void injectFragmentDependency(SearchFragment fragment,
                               Navigator  searchViewModelFactory) {
        fragment.navigator = searchViewModelFactory;
    }

    public static void injectFragmentCallback(SearchFragment fragment,
                                              SearchViewModel.Factory  searchViewModelFactory) {
        // Must run before the fragment first uses its view-model factory.
        fragment.searchViewModelFactory = searchViewModelFactory;
    }
}
