/*
 * Contract for applying and resetting a home filter and reading its display label.
 */
package app.homefilter

interface HomeFilterStore {
    fun applyFilter()
    fun resetFilter()
    fun getLabel(): String
}
