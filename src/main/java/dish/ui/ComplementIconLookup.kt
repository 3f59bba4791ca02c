/*
 * Marker subtype of IconLookup that declares no members of its own.
 */
package dish.ui

interface ComplementIconLookup : IconLookup
