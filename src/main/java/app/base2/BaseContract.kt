/*
 * Adds no members; the two interfaces only extend the search component and its builder.
 */
package app.base2

import search.di.SearchComponent

interface BaseContract : SearchComponent {

    interface BaseContractCallback : SearchComponent.SearchComponentBuilder
}
