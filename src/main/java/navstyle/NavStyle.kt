package navstyle

import br.com.miretec.R

/**
 * String id of the express tab's name in the bottom navigation (ExpressCartCoordinator's domain).
 */
val NavName: Int = R.string.nav_tab_express

/**
 * Drawable ids of the express tab's icon, by size.
 */
object IconType {
    val M: Int = R.drawable.nav_tab_express
}
