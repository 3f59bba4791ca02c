/*
 * Keeps the label in memory: it starts as Home, applyFilter switches it to Filter, and resetFilter
 * restores Home.
 */
package app.homefilter

class HomeFilterStoreImpl : HomeFilterStore {

    private var label: String = "Home"

    override fun applyFilter() {
        label = "Filter"
    }

    override fun resetFilter() {
        label = "Home"
    }

    override fun getLabel(): String = label
}
