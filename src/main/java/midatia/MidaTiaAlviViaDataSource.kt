/*
 * Declares read-only timeout and retry-interval settings, both Long values in milliseconds.
 */
package midatia

interface MidaTiaAlviViaDataSource {
    val timeoutMillis: Long
    val retryIntervalMillis: Long
}
