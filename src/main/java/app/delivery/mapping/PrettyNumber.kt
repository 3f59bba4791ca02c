/*
 * Zero-pads numbers below ten to two digits, so 7 becomes "07".
 */
package app.delivery.mapping

fun Int.asPrettyNumber(): String {
    return if (this < 10) "0${this}" else "$this"
}
