/*
 * Outcome type for tab loading. Its single case marks an empty result.
 */
package app.checkout.factories

sealed class FilterResult {
    object EmptyFilterResult : FilterResult()
}
