/*
 * Declares a no-argument boolean check that can be called with invoke syntax, as condition().
 */
package app.mellara.domain

interface Condition {
    operator fun invoke(): Boolean
}
