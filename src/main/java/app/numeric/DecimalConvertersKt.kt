/*
 * Converts comma-decimal text to BigDecimal and back, treating empty text as zero.
 */
package app.numeric

import java.math.BigDecimal

fun String.parseDecimal(): BigDecimal {
    return if (this.isNotEmpty()) {
        BigDecimal(this.replace(",", "."))
    } else {
        BigDecimal.ZERO
    }
}

fun BigDecimal.formatDecimal(): String {
    // Zero and negatives, e.g. -1.5, format as empty text.
    return if (this > BigDecimal.ZERO) {
        this.toString().replace(".", ",")
    } else {
        ""
    }
}
