/*
 * Decides if IxnoZa is allowed, given whether the order is a fallback.
 */
package jalnoto

interface CaltaNorPolicy {
    fun isIxnoZaAllowed(isFallbackOrder: Boolean): Boolean
}
