package kotlin.metadata.util

/**
 * @return a [ByteArray] that contains all low bytes of each char, not a UTF-8 string.
 */
internal fun concatToBytes(strings: Array<String>): ByteArray {
    val bytes = ByteArray(strings.sumOf { it.length })
    var i = 0

    for (s in strings) {
        for (j in s.indices) {
            // toByte keeps only the low 8 bits, so 'A' gives 65, and a char above 255 loses its
            // high byte.
            bytes[i++] = s[j].toByte()
        }
    }

    return bytes
}
