/*
 * A boolean flag read by calling the instance like a function, through the invoke operator.
 */
package app.version

interface FlagSupplier {
    operator fun invoke(): Boolean
}
