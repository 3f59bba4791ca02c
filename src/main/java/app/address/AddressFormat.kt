package app.address

import text.TextUtils2

/**
 * Example: street "Rua A", number "10" gives "Rua A, 10"; a null or empty number gives just the
 * street.
 */
fun Address.formatAddress(): String {
    return StringBuilder().apply {
        append(formatStreet())
        // The street number is only appended after a non-empty street
        if (street.length > 0 && streetNumber?.isNotEmpty() == true) {
            append(", ")
            append(streetNumber)
        }
    }.toString()
}

fun Address.formatStreet(): String {
    return TextUtils2.format(this.street)
}
