/*
 * A single stateless object with no members.
 */
package common

object EmptyMarker
