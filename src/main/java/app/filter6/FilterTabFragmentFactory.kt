/*
 * Builds a FilterTabFragment for one FilterTab by delegating to its newInstance.
 */
package app.filter6

import app.filter.FilterTab
import br.com.miretec.filter.screen.FilterTabFragment

object FilterTabFragmentFactory {

    fun createFragment(filterTab: FilterTab): FilterTabFragment =
        FilterTabFragment.newInstance(filterTab)
}
