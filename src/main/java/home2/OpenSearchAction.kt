/*
 * A HomeError case with no data; EmptyHomeError is an alias for it.
 */
package home2

object OpenSearchAction : HomeError()
