package tabnavigation

import app.bag.AppDestination

/**
 * A bottom-bar tab: its position in the bar and the destination it shows.
 */
data class TabDestination(val tabIndex: Int, val type: AppDestination)
