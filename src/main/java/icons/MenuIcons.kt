package icons

import br.com.miretec.R

/**
 * Icons of the groceries catalog's header menu options.
 */
object MenuIcons {
    val storeIcon: Int = R.drawable.groceries_menu_store_icon
    val paymentIcon: Int = R.drawable.groceries_menu_payment_icon
    val evaluationsIcon: Int = R.drawable.groceries_menu_evaluations_icon
    val schedulesIcon: Int = R.drawable.groceries_menu_schedules_icon
    val favoriteIcon: Int = R.drawable.groceries_menu_favorite_icon
}
