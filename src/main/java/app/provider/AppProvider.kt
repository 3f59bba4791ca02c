/*
 * Declares a provider interface that exposes one DataProvider as delegate.
 */
package app.provider

import scanandgomodel.DataProvider

interface AppProvider {

    val delegate : DataProvider

}
