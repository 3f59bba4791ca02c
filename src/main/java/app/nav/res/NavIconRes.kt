package app.nav.res

import br.com.miretec.R

/**
 * Static drawable ids of the central bottom navigation tab that LordeNoBarItemProvider adds
 * (promotion or feed).
 */
object NavIconRes {
    val promotion: Int = R.drawable.nav_tab_promotion
    val feed: Int = R.drawable.nav_tab_feed
}
