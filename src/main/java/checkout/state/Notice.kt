/*
 * Sealed type whose only case is the singleton Acknowledged.
 */
package checkout.state

sealed class Notice {
    object Acknowledged : Notice()
}
