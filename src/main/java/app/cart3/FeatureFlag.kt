/*
 * Marks a check that answers yes or no when invoked.
 */
package app.cart3

interface FeatureFlag {
    operator fun invoke(): Boolean
}
