package checkout.deliverymethods

/** Writes a minute or hour count with at least two digits, e.g. 5 as "05", for the delivery windows. */
internal fun Int.toTwoDigitString(): String = String.format("%02d", this)
