package idle

import br.com.miretec.R

/**
 * Images for the search screen's idle view, as drawable resources.
 */
object IdleImage {
    val FOOD_STORE: Int = R.drawable.groceries_menu_store_icon
}
