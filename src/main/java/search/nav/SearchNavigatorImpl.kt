/*
 * Opens the search screen through Navigator2, with each method building a SearchFragment from
 * SearchScreenArgs. getSearchFragment only returns the fragment for the caller to host. showSearch
 * pushes it with a fade transition. showSearchWithFilter and showResults route it as a deep link
 * under the given AppDestination with a slide transition.
 */
package search.nav

import app.bag.AppDestination
import app.search5.SearchScreenArgs
import br.com.miretec.search.impl.view.SearchFragment
import navigation.Navigator2
import search.navigation.SearchNavigator
import tracking.EntryPoint

/**
 * Implementação do [SearchNavigator]
 *
 * @property navigator Instância de [Navigator2], usada para realizar a navegação da app
 */
class SearchNavigatorImpl(
    private val navigator: Navigator2
) : SearchNavigator {

    /**
     * Nothing is navigated here. SearchScreenArgs fields other than accessPoint and showSoftInput
     * keep their defaults.
     */
    override fun getSearchFragment(accessPoint: EntryPoint, showSoftInput: Boolean): SearchFragment {
        return SearchFragment.newInstance(args = SearchScreenArgs(accessPoint, showSoftInput = showSoftInput))
    }

    override fun showSearchWithFilter(
        accessPoint: EntryPoint,
        query: String,
        filterIndex: Int,
        showSoftInput: Boolean,
        navDomainType: AppDestination
    ) {
        navigator.showDeepLinkFragment(
            navDomainType,
            SearchFragment.newInstance(args = SearchScreenArgs(accessPoint, query, showSoftInput)),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun showSearch(
        accessPoint: EntryPoint,
        query: String?,
        showSoftInput: Boolean,
        searchContext: String?,
        placeholder: String?
    ) {
        // All five arguments are passed by name, so this is the only method here that hands
        // searchContext and placeholder to the screen. Null values pass through as given.
        navigator.showFragment(
            fragment = SearchFragment.newInstance(
                args = SearchScreenArgs(
                    accessPoint = accessPoint,
                    query = query,
                    showSoftInput = showSoftInput,
                    searchContext = searchContext,
                    placeholder = placeholder
                )
            ),
            transitionType = Navigator2.TransitionType.FADE
        )
    }

    override fun showResults(accessPoint: EntryPoint, navDomainType: AppDestination) {
        // Only accessPoint is set, so the screen opens with no query and every other
        // SearchScreenArgs field at its default.
        navigator.showDeepLinkFragment(
            navDomainType,
            SearchFragment.newInstance(args = SearchScreenArgs(accessPoint)),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }
}
