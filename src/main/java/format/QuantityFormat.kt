package format

import java.text.NumberFormat

/**
 * Formats an item quantity with the default locale's digit grouping; a null quantity gives an
 * empty string.
 */
fun formatQuantity(quantity: Int?): String =
    quantity?.let { NumberFormat.getIntegerInstance().format(it.toLong()) }.orEmpty()
