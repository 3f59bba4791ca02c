package app.navigation

import br.com.miretec.R

/**
 * Static drawable ids of the bottom navigation tabs that NavTabsProvider lists (the icon shown
 * while a tab's Lottie animation is not playing).
 */
object NavIconRes {
    val HOME: Int = R.drawable.nav_tab_home
    val SEARCH: Int = R.drawable.nav_tab_search
    val ORDERS: Int = R.drawable.nav_tab_orders
    val PROFILE: Int = R.drawable.nav_tab_profile
}
