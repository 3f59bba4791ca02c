/*
 * Supplies an optional string through a call-style invoke operator.
 */
package app.cart3

interface StringProvider {
    operator fun invoke(): String?
}
