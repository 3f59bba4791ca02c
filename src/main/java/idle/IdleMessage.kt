package idle

import br.com.miretec.R

/**
 * Prompts for the search screen's idle view, as string resources.
 */
object IdleMessage {
    val ENTER_PRODUCT: Int = R.string.groceries_search_idle_enter_product
}
