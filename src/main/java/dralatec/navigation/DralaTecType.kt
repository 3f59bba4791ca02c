/*
 * Who the purchase is for, each with a fixed label in flow.
 */
package dralatec.navigation

enum class DralaTecType(val flow: String) {
    PERSONAL("Será para Mim"),
    PRESENT("Será presente")
}
