/*
 * Holds the navigation source of an address as a single immutable value.
 */
package app.catalog.context

import app.tracking6.NavigationSource

data class AddressContext(
    val addressOrigin: NavigationSource,
)
