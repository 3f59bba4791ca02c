/*
 * Declares a component that injects dependencies into the four search fragments. A caller gets a
 * builder from the factory, builds the component, and then calls the inject method that matches
 * the fragment type.
 */
package search.di

import br.com.miretec.search.impl.view.SearchFragment
import br.com.miretec.search.impl.view.home.SearchHomeFragment
import br.com.miretec.search.impl.view.result.SearchResultFragment
import br.com.miretec.search.impl.view.result.SearchResultHolderFragment

interface SearchComponent {

    interface SearchComponentFactory {
        fun builder() : SearchComponentBuilder
    }

    interface SearchComponentBuilder {
        fun build() : SearchComponent
    }

    fun injectResult(fragment: SearchResultFragment)

    fun injectHome(fragment: SearchHomeFragment)

    fun injectSearch(fragment: SearchFragment)

    fun injectResultHolder(fragment: SearchResultHolderFragment)
}
