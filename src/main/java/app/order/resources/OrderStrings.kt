package app.order.resources

import br.com.miretec.R

/**
 * String ids of the order mappers (only the ones their callers use).
 */
object OrderStrings {
    val order__cart_group_description_text_value: Int = R.string.order__cart_group_description_text_value
}
